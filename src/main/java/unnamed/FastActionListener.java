package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes actions to HearingTestFrame.onFastAction unchanged.
 */
final class FastActionListener implements ActionListener {

    // === FIELDS ===
    private HearingTestFrame frame;

    // === CONSTRUCTOR ===
    FastActionListener(HearingTestFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        HearingTestFrame.onFastAction(frame, e);
    }
}
