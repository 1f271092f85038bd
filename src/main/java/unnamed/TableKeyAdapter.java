/*
 * Overrides only keyPressed, so typed and released keys are ignored; each press goes to the
 * frame's static data-table key handler.
 */
package unnamed;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Passes key presses to HearingTestFrame.dataTableKeyPressed with the event.
 */
final class TableKeyAdapter extends KeyAdapter {

    private HearingTestFrame frame;

    TableKeyAdapter(HearingTestFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void keyPressed(KeyEvent e) {
        HearingTestFrame.dataTableKeyPressed(frame, e);
    }
}
