/*
 * Adapts the frame's static save-image handler to ActionListener, giving it the frame fixed at
 * construction along with each ActionEvent.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes actions to HearingTestFrame.saveImageButtonActionPerformed unchanged.
 */
final class SaveImageListener implements ActionListener {

    private HearingTestFrame frame;

    SaveImageListener(HearingTestFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        HearingTestFrame.saveImageButtonActionPerformed(frame, e);
    }
}
