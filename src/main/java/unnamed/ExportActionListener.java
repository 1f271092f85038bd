/*
 * Bridges an ActionListener callback to a static handler on the frame, passing along the frame
 * kept from construction together with each event.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes actions to HearingTestFrame.exportButtonActionPerformed unchanged.
 */
final class ExportActionListener implements ActionListener {

    private HearingTestFrame frame;

    ExportActionListener(HearingTestFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        HearingTestFrame.exportButtonActionPerformed(frame, e);
    }
}
