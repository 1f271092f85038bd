/*
 * Lets any action source trigger the frame's static clear handler; the frame reference is set once
 * in the constructor and not reassigned afterwards.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes actions to HearingTestFrame.clearButtonActionPerformed unchanged.
 */
final class ClearListener implements ActionListener {

    private HearingTestFrame frame;

    ClearListener(HearingTestFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        HearingTestFrame.clearButtonActionPerformed(frame, e);
    }
}
