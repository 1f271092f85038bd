/*
 * Turns each ActionEvent into a call to the frame's static audible-button handler, pairing the
 * event with the one frame stored at construction.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes actions to HearingTestFrame.audibleButtonActionPerformed with the original event.
 */
final class AudibleActionListener implements ActionListener {

    private HearingTestFrame frame;

    AudibleActionListener(HearingTestFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        HearingTestFrame.audibleButtonActionPerformed(frame, e);
    }
}
