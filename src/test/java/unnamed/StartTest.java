/*
 * Checks the start-up gate and the custom button painting. Main shows a modal disclaimer over an
 * already showing frame, and its OK button is enabled only while the acceptance box is ticked.
 * Closing the disclaimer asks whether to exit, and No keeps it open. The second test paints the
 * Play button off-screen and samples two inner pixels for the palette's button fill.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;

import javax.swing.SwingUtilities;

import org.junit.Test;

import com.normelio.main.Main;

public class StartTest extends ProgramTest {
    @Test(timeout = 60000)
    public void disclaimerGatesTheStartAndClosingItAsksToExit() throws Exception {
        Main.main(new String[0]);
        DisclaimerDialog disclaimer = Gui.window(DisclaimerDialog.class);
        assertTrue(Gui.get(disclaimer::isModal));
        assertTrue(Gui.get(HearingTestFrame.instance::isShowing));

        assertFalse(Gui.get(disclaimer.okButton::isEnabled));
        Gui.onEdt(disclaimer.acceptCheckBox::doClick);
        // Each click of the checkbox toggles the OK button's enabled state.
        assertTrue(Gui.get(disclaimer.okButton::isEnabled));
        Gui.onEdt(disclaimer.acceptCheckBox::doClick);
        assertFalse(Gui.get(disclaimer.okButton::isEnabled));

        // The close event is posted later because its handler opens a modal confirm, which answer
        // then dismisses from the test thread.
        SwingUtilities.invokeLater(() -> disclaimer.dispatchEvent(new WindowEvent(disclaimer, WindowEvent.WINDOW_CLOSING)));
        assertEquals("Are you sure you want to exit?", Gui.answer("No"));
        assertTrue(Gui.get(disclaimer::isShowing));

        Gui.onEdt(() -> {
            disclaimer.acceptCheckBox.doClick();
            disclaimer.okButton.doClick();
        });
        assertFalse(Gui.get(disclaimer::isShowing));
    }

    @Test(timeout = 60000)
    public void buttonsAreDrawnByTheProgramsOwnPainter() throws Exception {
        HearingTestFrame frame = Gui.start();
        BufferedImage image = Gui.paint(frame.playButton);
        // ButtonPainter fills the button flat with buttonFill, 4 pixels in from its edges.
        assertEquals(Palette.buttonFill.getRGB(), image.getRGB(6, image.getHeight() - 7));
        // Samples 6 px in from the bottom-left and top-right corners, inside the fill that starts
        // 4 px in.
        assertEquals(Palette.buttonFill.getRGB(), image.getRGB(image.getWidth() - 7, 6));
    }
}
