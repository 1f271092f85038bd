/*
 * Checks the window-close path: with a tone playing, a closing event hides the frame, closes the
 * tone's data line and shows the AboutDialog, and the program exits with status 0 only after that
 * dialog's Close button is pressed. A replacement SecurityManager records each exit status and
 * vetoes the exit so the JVM survives.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.awt.event.WindowEvent;
import java.security.Permission;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class CloseTest {
    /**
     * -1 means no exit has been attempted, distinct from the expected status 0.
     */
    private final AtomicInteger exitStatus = new AtomicInteger(-1);

    /**
     * Catches System.exit, so that this JVM outlives the program's end.
     */
    @Before
    @SuppressWarnings("removal")
    public void catchExit() {
        System.setSecurityManager(new SecurityManager() {
            // An empty check allows every other permission, so the manager blocks nothing but
            // exit.
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                exitStatus.set(status);
                throw new SecurityException("the test keeps its JVM");
            }
        });
    }

    @After
    @SuppressWarnings("removal")
    public void restore() throws Exception {
        // Closes leftover windows and lets the event queue settle before removing the manager, so
        // later code can exit normally.
        Gui.close();
        Gui.onEdt(() -> { });
        Gui.onEdt(() -> { });
        System.setSecurityManager(null);
    }

    @Test(timeout = 60000)
    public void closingStopsTheToneAndTheThankYouDialogEndsTheProgram() throws Exception {
        HearingTestFrame frame = Gui.start();
        Gui.onEdt(frame.playButton::doClick);

        SwingUtilities.invokeLater(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
        AboutDialog thanks = Gui.window(AboutDialog.class);
        assertFalse("the tone stops", Gui.get(ToneGenerator.dataLine::isOpen));
        assertFalse(Gui.get(frame::isShowing));
        assertEquals(-1, exitStatus.get());
        Gui.onEdt(Gui.button(thanks.getContentPane(), "Close")::doClick);
        Gui.waitFor("the program to exit", () -> exitStatus.get() == 0);
    }
}
