/*
 * Routes each action to the static right-draw handler on HearingTestFrame, supplying the frame
 * given at construction because a static handler needs it passed.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes actions to HearingTestFrame.drawRightCheckBoxActionPerformed unchanged.
 */
final class DrawRightListener implements ActionListener {

    private HearingTestFrame frame;

    DrawRightListener(HearingTestFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        HearingTestFrame.drawRightCheckBoxActionPerformed(frame, e);
    }
}
