/*
 * Scrolls the table view to its end; JScrollBar clamps the maximum to maximum minus extent, so the
 * last rows show.
 */
package unnamed;

import javax.swing.JScrollBar;

final class TableScrollToBottomTask implements Runnable {

    private HearingTestFrame frame;

    TableScrollToBottomTask(HearingTestFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void run() {
        JScrollBar vertical = frame.tableScrollPane.getVerticalScrollBar();
        vertical.setValue(vertical.getMaximum());
    }
}
