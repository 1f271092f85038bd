/*
 * Bridges an ActionListener callback to a static frame handler, passing the stored frame and the
 * event on each action.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes actions to HearingTestFrame.heardButtonActionPerformed unchanged.
 */
final class HeardActionListener implements ActionListener {

    private HearingTestFrame frame;

    HeardActionListener(HearingTestFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        HearingTestFrame.heardButtonActionPerformed(frame, e);
    }
}
