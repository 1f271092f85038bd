package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes the button event to stopButtonActionPerformed, unlike the null from StopIfEnabledTask.
 */
final class StopActionListener implements ActionListener {

    private HearingTestFrame frame;

    StopActionListener(HearingTestFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        HearingTestFrame.stopButtonActionPerformed(frame, e);
    }
}
