/*
 * Disposes the disclaimer dialog when OK is pressed, but only if the accept box is still ticked,
 * so acceptance is checked at the moment of dismissal.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DisclaimerOkListener implements ActionListener {
    private DisclaimerDialog dialog;

    DisclaimerOkListener(DisclaimerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        if (dialog.acceptCheckBox.isSelected()) {
            dialog.dispose();
        }
    }
}
