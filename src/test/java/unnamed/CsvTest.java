/*
 * Exercises CSV export and import end to end through Gui. Exporting an empty table is refused, and
 * a cancelled chooser writes or reads nothing. An approved export writes a header and the rows
 * joined by CRLF, adding ".csv" to the chosen name, and choosing an existing file asks to
 * overwrite it. Importing into a non-empty table first asks whether to clear it. The second test
 * feeds files with one malformed line and checks that rows before it stay, later rows are dropped,
 * and an error is shown. A header-only file is rejected too.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.table.DefaultTableModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * ProgramTest disposes every window after each test, so each test gets a fresh frame from
 * Gui.start.
 */
public class CsvTest extends ProgramTest {
    /**
     * Each test gets a new empty directory, so the existence checks for "cancelled.csv" and
     * "hearing.csv" start from nothing.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test(timeout = 60000)
    public void exportAndImportRoundTripTheRows() throws Exception {
        HearingTestFrame frame = Gui.start();
        AbstractButton export = Gui.button(frame.getContentPane(), "Export");
        Gui.clickLater(export);
        // With no rows, the export only shows a message, and answer waits for it and presses OK.
        assertEquals("No data to export.", Gui.answer("OK"));

        Gui.addRow(frame, frame.leftEarButton, 1000, 30, true);
        Gui.addRow(frame, frame.bothEarsButton, 2000, 60, false);
        // Snapshot of the table as strings such as "Left,1000,30,true", compared with the table
        // again after the round trip.
        List<String> rows = Gui.rows(frame);

        Gui.clickLater(export);
        Gui.cancel(new File(folder.getRoot(), "cancelled"));
        // The empty task returns only after the events queued ahead of it, including the cancel
        // handling, have run, so the file check sees their outcome.
        Gui.onEdt(() -> { });
        assertFalse("a cancelled export writes nothing", new File(folder.getRoot(), "cancelled.csv").exists());

        Gui.clickLater(export);
        // The chosen name has no extension, yet the file looked for is "hearing.csv".
        Gui.choose(new File(folder.getRoot(), "hearing"));
        File csv = new File(folder.getRoot(), "hearing.csv");
        Gui.waitFor("the export", csv::exists);
        // The file's existence alone does not mean writing is done, so queued event-thread work is
        // flushed before its contents are read.
        Gui.onEdt(() -> { });
        // The header has a space after each comma, lines end in CRLF with none after the last, and
        // the left and both-ears buttons come out as "Left" and "Both".
        assertEquals("Ear, Frequency, Amplitude, Audible\r\nLeft,1000,30,true\r\nBoth,2000,60,false",
                new String(Files.readAllBytes(csv.toPath()), StandardCharsets.UTF_8));

        Gui.clickLater(export);
        Gui.choose(csv);
        assertEquals("Overwrite existing file?", Gui.answer("Yes"));

        // The model is emptied directly so that the cancelled import below can be compared with an
        // empty list.
        Gui.onEdt(() -> ((DefaultTableModel) frame.dataTable.getModel()).setRowCount(0));
        AbstractButton importButton = Gui.button(frame.getContentPane(), "Import");
        Gui.clickLater(importButton);
        Gui.cancel(csv);
        Gui.onEdt(() -> { });
        assertEquals("a cancelled import reads nothing", Collections.emptyList(), Gui.rows(frame));

        // This row makes the import ask about clearing, and answering Yes means the result must
        // equal exactly the exported rows, with the 4000 Hz row gone.
        Gui.addRow(frame, frame.rightEarButton, 4000, 90, true);
        Gui.clickLater(importButton);
        Gui.choose(csv);
        assertEquals("Do you want to clear the table before importing the data?", Gui.answer("Yes"));
        Gui.onEdt(() -> { });
        assertEquals(rows, Gui.rows(frame));
    }

    @Test(timeout = 60000)
    public void importStopsAtTheFirstBadLine() throws Exception {
        HearingTestFrame frame = Gui.start();
        AbstractButton importButton = Gui.button(frame.getContentPane(), "Import");
        // The bad lines are a non-numeric frequency, a line with three fields, and an empty line,
        // each placed between two good lines.
        for (String bad : new String[] {"Left,abc,30,true", "Left,1000,30", ""}) {
            File file = folder.newFile();
            // This file uses LF endings and an uppercase "TRUE", which is expected back in the
            // table as "true".
            Files.write(file.toPath(), ("Ear, Frequency, Amplitude, Audible\nRight,500,20,TRUE\n" + bad + "\nLeft,600,20,true")
                    .getBytes(StandardCharsets.UTF_8));
            // The table is emptied each round, so no clear question comes before the error.
            Gui.onEdt(() -> ((DefaultTableModel) frame.dataTable.getModel()).setRowCount(0));
            Gui.clickLater(importButton);
            Gui.choose(file);
            assertEquals("Invalid file format.", Gui.answer("OK"));
            // Only the line before the bad one is kept, and "Left,600" after it is never added.
            assertEquals(Arrays.asList("Right,500,20,true"), Gui.rows(frame));
        }

        File headerOnly = folder.newFile();
        Files.write(headerOnly.toPath(), "Ear, Frequency, Amplitude, Audible\r\n".getBytes(StandardCharsets.UTF_8));
        Gui.clickLater(importButton);
        Gui.choose(headerOnly);
        // The table has a row, so the clear question comes first.
        Gui.answer("No");
        // Nothing after the header is rejected with the same message, after No left the existing
        // row in place.
        assertEquals("Invalid file format.", Gui.answer("OK"));
    }
}
