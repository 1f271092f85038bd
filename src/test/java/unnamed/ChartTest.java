/*
 * Drives the live frame through the chart's save and draw-box paths: an empty chart refuses to
 * save, one row per ear gets plotted, unticking all three draw boxes clears the plot, and after
 * re-ticking the right box a cancelled save writes nothing while a confirmed one writes a PNG the
 * size of the chart.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;
import javax.swing.AbstractButton;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ChartTest extends ProgramTest {
    /**
     * TemporaryFolder gives each test a fresh directory that is deleted afterwards, so saved
     * images never outlive the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test(timeout = 60000)
    public void drawChecksHideTheirSeriesAndTheChartSavesAsPng() throws Exception {
        HearingTestFrame frame = Gui.start();
        AudiogramPanel chart = (AudiogramPanel) frame.chartPanel;
        AbstractButton save = Gui.button(frame.getContentPane(), "Save Chart Image");
        Gui.clickLater(save);
        assertEquals("The chart is empty.", Gui.answer("OK"));

        Gui.addRow(frame, frame.leftEarButton, 1000, 30, true);
        Gui.addRow(frame, frame.rightEarButton, 2000, 40, true);
        Gui.waitFor("the chart to draw", () -> chart.plotted);

        Gui.onEdt(frame.drawLeftCheckBox::doClick);
        assertFalse(Gui.get(() -> chart.showLeft));
        Gui.onEdt(frame.drawRightCheckBox::doClick);
        assertFalse(Gui.get(() -> chart.showRight));
        Gui.onEdt(frame.drawBothCheckBox::doClick);
        assertFalse(Gui.get(() -> chart.showBoth));
        Gui.waitFor("the chart to clear", () -> !chart.plotted);
        // The table has rows, but none is drawn.
        Gui.clickLater(save);
        assertEquals("The chart is empty.", Gui.answer("OK"));

        Gui.onEdt(frame.drawRightCheckBox::doClick);
        Gui.waitFor("the right ear to be drawn again", () -> chart.plotted);
        Gui.clickLater(save);
        Gui.cancel(new File(folder.getRoot(), "cancelled"));
        Gui.onEdt(() -> { });
        assertFalse("a cancelled save writes nothing", new File(folder.getRoot(), "cancelled.png").exists());
        Gui.clickLater(save);
        // The chosen name has no extension; the save is expected to add ".png", which is the file
        // the next lines wait for and read.
        Gui.choose(new File(folder.getRoot(), "chart"));
        File png = new File(folder.getRoot(), "chart.png");
        Gui.waitFor("the image", png::exists);
        Gui.onEdt(() -> { });
        BufferedImage image = ImageIO.read(png);
        // The written image must match the chart component's current size, read on the event
        // thread.
        assertEquals((int) Gui.get(chart::getWidth), image.getWidth());
        assertEquals((int) Gui.get(chart::getHeight), image.getHeight());
    }
}
