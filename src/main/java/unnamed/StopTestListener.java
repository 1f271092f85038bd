/*
 * Exposes the frame's static stop-test handler as an ActionListener; the bound frame and the
 * incoming event go to it directly.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes actions to HearingTestFrame.stopTestButtonActionPerformed unchanged.
 */
final class StopTestListener implements ActionListener {

    private HearingTestFrame frame;

    StopTestListener(HearingTestFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        HearingTestFrame.stopTestButtonActionPerformed(frame, e);
    }
}
