/*
 * Checks the table rows. Audible and Inaudible each add a row with the chosen ear, frequency,
 * amplitude and result, the chart notices them, and the scroll pane follows the newest row. The
 * Delete key and the Clear button remove rows only after Yes in their confirm dialogs, and Clear
 * on an empty table asks nothing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Arrays;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JScrollBar;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class RowsTest extends ProgramTest {
    @Test(timeout = 60000)
    public void audibleAndInaudibleAddRowsScrollToThemAndRedrawTheChart() throws Exception {
        HearingTestFrame frame = Gui.start();
        Gui.addRow(frame, frame.rightEarButton, 3000, 40, true);
        Gui.addRow(frame, frame.leftEarButton, 500, 70, false);
        Gui.addRow(frame, frame.bothEarsButton, 8000, 20, true);
        assertEquals(Arrays.asList("Right,3000,40,true", "Left,500,70,false", "Both,8000,20,true"), Gui.rows(frame));
        // The cast exposes the plotted flag, which is polled because the chart may draw after the
        // rows are added.
        AudiogramPanel chart = (AudiogramPanel) frame.chartPanel;
        Gui.waitFor("the chart to draw the rows", () -> chart.plotted);

        // Twenty more rows at 100 to 119 Hz, alternating audible and inaudible, so the table
        // becomes longer than its viewport.
        for (int row = 0; row < 20; row++) {
            Gui.addRow(frame, frame.bothEarsButton, 100 + row, 50, row % 2 == 0);
        }
        JScrollBar bar = frame.tableScrollPane.getVerticalScrollBar();
        // A maximum above the visible amount shows the bar can scroll at all, and value plus
        // visible amount equal to the maximum means it sits at the bottom.
        Gui.waitFor("the table to scroll to its last row", () -> bar.getMaximum() > bar.getVisibleAmount()
                && bar.getValue() + bar.getVisibleAmount() == bar.getMaximum());
    }

    @Test(timeout = 60000)
    public void deleteRemovesTheSelectedRowsOnlyAfterYes() throws Exception {
        HearingTestFrame frame = Gui.start();
        for (int frequency : new int[] {100, 200, 300, 400, 500}) {
            Gui.addRow(frame, frame.bothEarsButton, frequency, 10, true);
        }
        Gui.onEdt(() -> {
            // Selects rows 1, 3 and 4, the 200, 400 and 500 Hz rows, so the selection has a gap.
            frame.dataTable.setRowSelectionInterval(1, 1);
            frame.dataTable.addRowSelectionInterval(3, 4);
        });

        pressDelete(frame);
        assertEquals("Delete the selected row(s)?", Gui.answer("No"));
        // After No, all five rows remain.
        assertEquals(5, Gui.rows(frame).size());

        pressDelete(frame);
        Gui.answer("Yes");
        // Only rows 0 and 2 remain, in their original order.
        assertEquals(Arrays.asList("Both,100,10,true", "Both,300,10,true"), Gui.rows(frame));
    }

    @Test(timeout = 60000)
    public void clearEmptiesTheTableOnlyAfterYes() throws Exception {
        HearingTestFrame frame = Gui.start();
        AbstractButton clear = Gui.button(frame.getContentPane(), "Clear");
        // An empty table is left alone, with no question.
        Gui.clickLater(clear);
        // Flushes the queued click, so a dialog it had opened would already be showing when the
        // check runs.
        Gui.onEdt(() -> { });
        assertFalse(Gui.get(() -> Arrays.stream(Window.getWindows()).anyMatch(w -> w instanceof JDialog && w.isShowing())));

        Gui.addRow(frame, frame.leftEarButton, 1000, 30, true);
        Gui.addRow(frame, frame.rightEarButton, 1000, 30, true);
        Gui.clickLater(clear);
        assertEquals("Clear all data points?", Gui.answer("No"));
        assertEquals(2, Gui.rows(frame).size());
        Gui.clickLater(clear);
        Gui.answer("Yes");
        assertEquals(0, Gui.rows(frame).size());
    }

    /**
     * Sends the key straight to the table's key listeners, so no window focus is needed, and does
     * it later on the event thread so the test thread stays free to answer the confirm dialog.
     */
    private static void pressDelete(HearingTestFrame frame) {
        KeyEvent delete = new KeyEvent(frame.dataTable, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0,
                KeyEvent.VK_DELETE, KeyEvent.CHAR_UNDEFINED);
        SwingUtilities.invokeLater(() -> {
            for (KeyListener listener : frame.dataTable.getKeyListeners()) {
                listener.keyPressed(delete);
            }
        });
    }
}
