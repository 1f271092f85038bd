/*
 * Drives Swing for the tests. Reads and changes of components go through onEdt or get, which run
 * the work on the event dispatch thread and wait for it. Clicks that open modal dialogs go through
 * clickLater, which leaves the test thread free to find and answer them. waitFor polls a condition
 * on the event thread every 20 ms up to WAIT_MS and then fails with an AssertionError. window,
 * inDialog, answer, choose and cancel build on it to find showing windows, or option panes and
 * file choosers inside showing dialogs. find searches a container tree depth first.
 */
package unnamed;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import com.normelio.main.Main;

/**
 * Drives the program as a user would: starts it through Main, answers its dialogs and clicks its
 * buttons. Every wait is bounded, so no test hangs on a modal dialog.
 */
final class Gui {
    /**
     * Bound in milliseconds on each waitFor, and on ToneTest's wait for captured audio.
     */
    static final long WAIT_MS = 10000;

    /**
     * Starts the program as Main does and accepts the disclaimer.
     */
    static HearingTestFrame start() throws Exception {
        Main.main(new String[0]);
        // The disclaimer is found by polling the showing windows rather than being taken from
        // Main.
        DisclaimerDialog disclaimer = window(DisclaimerDialog.class);
        onEdt(() -> {
            disclaimer.acceptCheckBox.doClick();
            disclaimer.okButton.doClick();
        });
        // The frame comes from HearingTestFrame's static instance field, not from Main.
        return HearingTestFrame.instance;
    }

    /**
     * Disposes every window the JVM knows, including dialogs a failed test left open; ProgramTest
     * calls this after each test.
     */
    static void close() throws Exception {
        onEdt(() -> {
            for (Window window : Window.getWindows()) {
                window.dispose();
            }
        });
    }

    static void onEdt(Runnable task) throws Exception {
        // invokeAndWait throws an Error when called on the event thread itself, so in that case
        // the task runs directly.
        if (SwingUtilities.isEventDispatchThread()) {
            task.run();
        } else {
            SwingUtilities.invokeAndWait(task);
        }
    }

    static <T> T get(Callable<T> task) throws Exception {
        AtomicReference<T> result = new AtomicReference<>();
        onEdt(() -> {
            try {
                result.set(task.call());
            } catch (Exception e) {
                // Runnable cannot throw checked exceptions, so they are wrapped here;
                // invokeAndWait then hands the failure to the caller as an
                // InvocationTargetException.
                throw new IllegalStateException(e);
            }
        });
        // invokeAndWait returns only after the task ran, so the value set on the event thread is
        // visible here.
        return result.get();
    }

    static void waitFor(String what, BooleanSupplier condition) throws Exception {
        long end = System.currentTimeMillis() + WAIT_MS;
        // The condition runs on the event thread, so it may read Swing state directly; the
        // deadline is checked only after a false result, so a slow check can overrun it a little.
        while (!get(condition::getAsBoolean)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            Thread.sleep(20);
        }
    }

    /**
     * Clicks later on the event thread, so that a modal dialog it opens can be answered.
     */
    static void clickLater(AbstractButton button) {
        // invokeAndWait here would block the test thread until the modal dialog closed, and
        // nothing could then answer it.
        SwingUtilities.invokeLater(button::doClick);
    }

    /**
     * The component as it paints itself.
     */
    static BufferedImage paint(JComponent component) throws Exception {
        return get(() -> {
            // The image has the component's current size, so a component with zero width or height
            // makes the BufferedImage constructor throw.
            BufferedImage image = new BufferedImage(component.getWidth(), component.getHeight(), BufferedImage.TYPE_INT_RGB);
            component.paint(image.getGraphics());
            return image;
        });
    }

    /**
     * Collects every distinct RGB value the component paints, so tests can check which palette
     * colours appear, wherever they appear.
     */
    static Set<Integer> colours(JComponent component) throws Exception {
        BufferedImage image = paint(component);
        Set<Integer> colours = new HashSet<>();
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                colours.add(image.getRGB(x, y));
            }
        }
        return colours;
    }

    static AbstractButton button(Container root, String text) throws Exception {
        // Returns the first button in depth-first order whose text matches exactly, or null if
        // none does.
        return get(() -> find(root, AbstractButton.class, b -> text.equals(b.getText())));
    }

    static boolean showsLabel(Container root, String text) throws Exception {
        return get(() -> find(root, JLabel.class, l -> text.equals(l.getText())) != null);
    }

    /**
     * Sets the tone as a user would and presses Audible or Inaudible.
     */
    static void addRow(HearingTestFrame frame, AbstractButton ear, int frequency, int amplitude, boolean audible) throws Exception {
        AbstractButton press = button(frame.getContentPane(), audible ? "Audible" : "Inaudible");
        // All four steps run in one event-thread task, so the row added by the press sees the ear,
        // frequency and amplitude just set.
        onEdt(() -> {
            ear.doClick();
            frame.frequencySpinner.setValue(frequency);
            frame.amplitudeSlider.setValue(amplitude);
            press.doClick();
        });
    }

    static List<String> rows(HearingTestFrame frame) throws Exception {
        return get(() -> {
            List<String> rows = new ArrayList<>();
            for (int row = 0; row < frame.dataTable.getRowCount(); row++) {
                // Joins the first four columns with commas, for example "Left,1000,30,true", the
                // form every test compares against.
                rows.add(frame.dataTable.getValueAt(row, 0) + "," + frame.dataTable.getValueAt(row, 1) + ","
                        + frame.dataTable.getValueAt(row, 2) + "," + frame.dataTable.getValueAt(row, 3));
            }
            return rows;
        });
    }

    static <T extends Window> T window(Class<T> type) throws Exception {
        AtomicReference<T> found = new AtomicReference<>();
        waitFor("a " + type.getSimpleName(), () -> {
            for (Window window : Window.getWindows()) {
                // Only a showing window counts, so a disposed window from an earlier test is not
                // matched.
                if (type.isInstance(window) && window.isShowing()) {
                    found.set(type.cast(window));
                    return true;
                }
            }
            return false;
        });
        return found.get();
    }

    /**
     * Waits for a message or confirm dialog, presses the named button (for a message, "OK") and
     * returns the dialog's message.
     */
    static String answer(String buttonText) throws Exception {
        // Takes the first JOptionPane inside any showing JDialog; the button text must match
        // exactly, such as "Yes", "No" or "OK".
        JOptionPane pane = inDialog(JOptionPane.class);
        AbstractButton button = button(pane, buttonText);
        onEdt(button::doClick);
        // The pane still holds its message after its dialog closes, and String.valueOf turns a
        // null message into "null" instead of throwing.
        return String.valueOf(pane.getMessage());
    }

    /**
     * Waits for a file chooser and approves the given file in it.
     */
    static void choose(File file) throws Exception {
        select(file, true);
    }

    /**
     * Waits for a file chooser, clicks the given file in it and presses Cancel.
     */
    static void cancel(File file) throws Exception {
        select(file, false);
    }

    private static void select(File file, boolean approve) throws Exception {
        JFileChooser chooser = inDialog(JFileChooser.class);
        onEdt(() -> {
            // The file is selected even before Cancel, so the test checks that a cancelled
            // selection is not acted on.
            chooser.setSelectedFile(file);
            if (approve) {
                chooser.approveSelection();
            } else {
                chooser.cancelSelection();
            }
        });
    }

    /**
     * Unlike window, this looks inside the showing dialogs for the first component of the type,
     * skipping dialogs without one and polling until some dialog has it.
     */
    private static <T> T inDialog(Class<T> type) throws Exception {
        AtomicReference<T> found = new AtomicReference<>();
        waitFor("a dialog with a " + type.getSimpleName(), () -> {
            for (Window window : Window.getWindows()) {
                if (window instanceof JDialog && window.isShowing()) {
                    found.set(find((JDialog) window, type, c -> true));
                    if (found.get() != null) {
                        return true;
                    }
                }
            }
            return false;
        });
        return found.get();
    }

    /**
     * Pre-order depth-first search: a matching container is returned before its children are
     * searched, and null means no match anywhere under root.
     */
    private static <T> T find(Container root, Class<T> type, Predicate<T> wanted) {
        for (Component child : root.getComponents()) {
            if (type.isInstance(child) && wanted.test(type.cast(child))) {
                return type.cast(child);
            }
            if (child instanceof Container) {
                T inner = find((Container) child, type, wanted);
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }
}
