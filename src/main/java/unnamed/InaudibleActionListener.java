package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes the real event to inaudibleButtonActionPerformed, unlike the null from RecordInaudibleTask.
 */
final class InaudibleActionListener implements ActionListener {

    private HearingTestFrame frame;

    InaudibleActionListener(HearingTestFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        HearingTestFrame.inaudibleButtonActionPerformed(frame, e);
    }
}
