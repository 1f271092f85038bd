package unnamed;

import static org.junit.Assert.assertEquals;

import java.awt.event.MouseEvent;

import org.junit.Test;

public class RangeTest extends ProgramTest {
    @Test(timeout = 60000)
    public void rangeSliderAndSpinnersFollowEachOther() throws Exception {
        HearingTestFrame frame = Gui.start();
        RangeSlider range = frame.frequencyRangePanel;
        int width = Gui.get(range::getWidth);

        // The high thumb starts at 16000 Hz; dragging it to the middle gives 20 Hz plus half of the
        // span.
        drag(range, pixel(width, 16000), width / 2);
        assertEquals((int) (20 + 19980 * ((width / 2) / (float) width)), (int) Gui.get(frame.endingSpinner::getValue));
        assertEquals(100, Gui.get(frame.startingSpinner::getValue));

        // The low thumb is found where the spinner put it, by its left edge: at this frequency it
        // lies a pixel further left than it would with the 20 Hz minimum left out.
        int hz = 5000;
        while (pixel(width, hz) == (int) ((width * (float) hz) / 19980)) {
            hz++;
        }
        int lowHz = hz;
        Gui.onEdt(() -> frame.startingSpinner.setValue(lowHz));
        drag(range, pixel(width, lowHz) - 6, width / 4);
        assertEquals((int) (20 + 19980 * ((width / 4) / (float) width)), (int) Gui.get(frame.startingSpinner::getValue));
    }

    @Test(timeout = 60000)
    public void startAboveEndRaisesTheEndAndEndBelowStartLowersTheStart() throws Exception {
        HearingTestFrame frame = Gui.start();
        Gui.onEdt(() -> frame.startingSpinner.setValue(9000));
        Gui.onEdt(() -> frame.endingSpinner.setValue(3000));
        assertEquals(3000, Gui.get(frame.startingSpinner::getValue));
        Gui.onEdt(() -> frame.startingSpinner.setValue(4000));
        assertEquals(4000, Gui.get(frame.endingSpinner::getValue));
    }

    private static int pixel(int width, int hz) {
        return (int) ((width * (float) (hz - 20)) / 19980);
    }

    private static void drag(RangeSlider range, int fromX, int toX) throws Exception {
        int y = Gui.get(range::getHeight) / 2;
        Gui.onEdt(() -> {
            range.mousePressed(new MouseEvent(range, MouseEvent.MOUSE_PRESSED, 0, 0, fromX, y, 1, false, MouseEvent.BUTTON1));
            range.mouseDragged(new MouseEvent(range, MouseEvent.MOUSE_DRAGGED, 0, 0, toX, y, 1, false, MouseEvent.BUTTON1));
            range.mouseReleased(new MouseEvent(range, MouseEvent.MOUSE_RELEASED, 0, 0, toX, y, 1, false, MouseEvent.BUTTON1));
        });
    }
}
