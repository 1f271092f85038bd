/*
 * Window listener for the about dialog that ends the whole program with status 0 once the dialog
 * has been closed.
 */
package unnamed;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class AboutWindowAdapter extends WindowAdapter {
    private AboutDialog dialog;

    AboutWindowAdapter(AboutDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void windowClosed(WindowEvent event) {
        System.exit(0);
    }
}
