/*
 * Bridges ActionEvents to the frame's static handler for the left draw check box; which frame
 * receives them is decided once, in the constructor.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes actions to HearingTestFrame.drawLeftCheckBoxActionPerformed unchanged.
 */
final class DrawLeftListener implements ActionListener {

    private HearingTestFrame frame;

    DrawLeftListener(HearingTestFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        HearingTestFrame.drawLeftCheckBoxActionPerformed(frame, e);
    }
}
