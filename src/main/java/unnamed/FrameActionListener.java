package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes actions to HearingTestFrame.leftEarButtonActionPerformed unchanged.
 */
final class FrameActionListener implements ActionListener {

    // === FIELDS ===
    private HearingTestFrame frame;

    // === CONSTRUCTOR ===
    FrameActionListener(HearingTestFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        HearingTestFrame.leftEarButtonActionPerformed(frame, e);
    }
}
