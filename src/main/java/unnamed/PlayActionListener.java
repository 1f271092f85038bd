package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes the button event to playButtonActionPerformed, unlike the null from PlayIfEnabledTask.
 */
final class PlayActionListener implements ActionListener {

    private HearingTestFrame frame;

    PlayActionListener(HearingTestFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        HearingTestFrame.playButtonActionPerformed(frame, e);
    }
}
