/*
 * Connects an ActionListener slot to the frame's static handler for the draw-both check box,
 * passing along the bound frame and each event.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes actions to HearingTestFrame.drawBothCheckBoxActionPerformed unchanged.
 */
final class DrawBothListener implements ActionListener {

    private HearingTestFrame frame;

    DrawBothListener(HearingTestFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        HearingTestFrame.drawBothCheckBoxActionPerformed(frame, e);
    }
}
