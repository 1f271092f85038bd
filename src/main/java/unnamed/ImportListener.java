/*
 * Makes the frame's static import handler usable as an ActionListener by storing the target frame
 * and supplying it with every event.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes actions to HearingTestFrame.importButtonActionPerformed unchanged.
 */
final class ImportListener implements ActionListener {

    private HearingTestFrame frame;

    ImportListener(HearingTestFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        HearingTestFrame.importButtonActionPerformed(frame, e);
    }
}
