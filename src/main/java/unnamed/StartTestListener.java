/*
 * Triggers the frame's static start-test handler from any action source that registers it, using
 * the frame chosen when the listener was created.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes actions to HearingTestFrame.startTestButtonActionPerformed unchanged.
 */
final class StartTestListener implements ActionListener {

    private HearingTestFrame frame;

    StartTestListener(HearingTestFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        HearingTestFrame.startTestButtonActionPerformed(frame, e);
    }
}
