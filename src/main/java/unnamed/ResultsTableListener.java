/*
 * Repaints the frame's chart after every table model event, so edits, inserts and deletes all
 * trigger a redraw.
 */
package unnamed;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

final class ResultsTableListener implements TableModelListener {

    private HearingTestFrame frame;

    ResultsTableListener(HearingTestFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void tableChanged(TableModelEvent e) {
        frame.chartPanel.repaint();
    }
}
