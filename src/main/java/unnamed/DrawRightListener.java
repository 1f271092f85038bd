package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes actions to HearingTestFrame.drawRightCheckBoxActionPerformed unchanged.
 */
final class DrawRightListener implements ActionListener {

    // === FIELDS ===
    private HearingTestFrame frame;

    // === CONSTRUCTOR ===
    DrawRightListener(HearingTestFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        HearingTestFrame.drawRightCheckBoxActionPerformed(frame, e);
    }
}
