/*
 * Keeps the disclaimer's OK button enabled exactly while the accept check box is ticked, updating
 * on each toggle of the box.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DisclaimerCheckListener implements ActionListener {
    private DisclaimerDialog dialog;

    DisclaimerCheckListener(DisclaimerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        dialog.okButton.setEnabled(dialog.acceptCheckBox.isSelected());
    }
}
