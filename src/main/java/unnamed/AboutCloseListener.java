/*
 * Button listener that closes the about dialog by disposing it; the dialog's window adapter then
 * reacts to the closed window.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class AboutCloseListener implements ActionListener {
    private AboutDialog dialog;

    AboutCloseListener(AboutDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        dialog.dispose();
    }
}
