package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes actions to HearingTestFrame.drawBothCheckBoxActionPerformed unchanged.
 */
final class DrawBothListener implements ActionListener {

    // === FIELDS ===
    private HearingTestFrame frame;

    // === CONSTRUCTOR ===
    DrawBothListener(HearingTestFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        HearingTestFrame.drawBothCheckBoxActionPerformed(frame, e);
    }
}
