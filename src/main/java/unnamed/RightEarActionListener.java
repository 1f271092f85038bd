/*
 * Bridges an ActionListener callback to a static handler on the frame, passing along the frame
 * kept from construction together with each event.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes actions to HearingTestFrame.rightEarButtonActionPerformed unchanged.
 */
final class RightEarActionListener implements ActionListener {

    private HearingTestFrame frame;

    RightEarActionListener(HearingTestFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        HearingTestFrame.rightEarButtonActionPerformed(frame, e);
    }
}
