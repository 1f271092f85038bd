/*
 * Turns a close request on the disclaimer dialog into an exit prompt. Answering Yes ends the
 * program with status 0. No, Cancel or closing the prompt leaves the dialog open, since the
 * dialog's own close operation does nothing.
 */
package unnamed;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JOptionPane;

final class DisclaimerWindowAdapter extends WindowAdapter {
    private DisclaimerDialog dialog;

    DisclaimerWindowAdapter(DisclaimerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void windowClosing(WindowEvent event) {
        if (JOptionPane.showConfirmDialog(dialog.getParent(), "Are you sure you want to exit?", "Exit", JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE) == JOptionPane.YES_OPTION) {
            System.exit(0);
        }
    }
}
