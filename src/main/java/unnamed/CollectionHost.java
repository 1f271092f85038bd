/*
 * Holds static Swing helpers, plus a listener that copies slider range values into the owner
 * frame's two spinners. collectComponents flattens a component tree into a list, and
 * FileChooserPainter uses that list to restyle a file chooser's children. The other helpers read a
 * file's extension, sleep while swallowing interruption, start daemon threads, and run work
 * synchronously on the event dispatch thread.
 */
package unnamed;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.io.File;
import java.util.List;

import javax.swing.JDesktopPane;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

public class CollectionHost implements RangeListener {

    public final HearingTestFrame owner;

    public CollectionHost(HearingTestFrame owner) {
        this.owner = owner;
    }

    /**
     * Appends c, then for the recognized container kinds appends the container and recurses depth
     * first into every child. A null c adds nothing, so a frame without a menu bar is handled.
     * Other components are added but their children are not walked, except a JMenu's items.
     */
    static void collectComponents(List list, Component c) {
        if (c == null) {
            return;
        }

        Container container = null;

        if (c instanceof JFrame) {
            container = ((JFrame) c).getContentPane();
        }
        else if (c instanceof JDialog) {
            container = ((JDialog) c).getContentPane();
        }
        else if (c instanceof JPanel) {
            container = (JPanel) c;
        }
        else if (c instanceof JScrollPane) {
            container = ((JScrollPane) c).getViewport();
        }
        else if (c instanceof JDesktopPane) {
            container = (JDesktopPane) c;
        }
        else if (c instanceof JInternalFrame) {
            container =
                ((JInternalFrame) c).getContentPane();
        }
        else if (c instanceof JFileChooser) {
            container = (JFileChooser) c;
        }
        else if (c instanceof JMenuBar) {
            container = (JMenuBar) c;
        }

        list.add(c);

        if (container == null) {
            // A JMenu keeps its items in its popup rather than as ordinary children, so
            // getMenuComponents is the way to reach them.
            if (c instanceof JMenu) {
                for (Component child : ((JMenu) c).getMenuComponents()) {
                    collectComponents(list, child);
                }
            }

            return;
        }

        list.add(container);

        // A frame's menu bar lies outside its content pane, so it is walked separately, before the
        // content pane's children.
        if (c instanceof JFrame) {
            collectComponents(list, ((JFrame) c).getJMenuBar());
        }

        for (int i = 0; i < container.getComponentCount(); i++) {
            collectComponents(list, container.getComponent(i));
        }
    }

    /**
     * Returns the lowercased text after the last dot. It returns null for a null file, a name
     * without a dot, a last dot at index 0, or a trailing dot. For "Report.WAV", i is 6 and the
     * result is "wav"; for ".profile", i is 0, so null.
     */
    public static String getFileExtension(File f) {
        if (f != null) {
            String filename = f.getName();
            int i = filename.lastIndexOf('.');

            if (i > 0 && i < filename.length() - 1) {
                return filename.substring(i + 1).toLowerCase();
            }
        }

        return null;
    }

    /**
     * An interruption only ends the sleep early; the caller is not told.
     */
    public static void sleepQuietly(long millis) {
        try {
            Thread.sleep(millis);
        }
        catch (InterruptedException ignored) {
        }
    }

    /**
     * A daemon thread does not keep the JVM running. A null name keeps the default thread name,
     * and the thread is already running when it is returned.
     */
    public static Thread startDaemon(Runnable runnable, String name) {
        Thread thread = new Thread(runnable);

        if (name != null) {
            thread.setName(name);
        }

        thread.setDaemon(true);
        thread.start();

        return thread;
    }

    /**
     * Runs the task directly on the event dispatch thread, because invokeAndWait cannot be called
     * from there. Otherwise the caller blocks until the task has run there, and any exception,
     * including one thrown by the task, is printed instead of propagated.
     */
    public static void runOnEventThread(Runnable runnable) {
        if (EventQueue.isDispatchThread()) {
            runnable.run();
        }
        else {
            try {
                SwingUtilities.invokeAndWait(runnable);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //  RangeListener

    @Override
    public void setSpinnerValues(int low, int high) {
        // Writes the low and high values into the owner frame's starting and ending spinners.
        HearingTestFrame.getStartingSpinner(owner).setValue(low);
        HearingTestFrame.getEndingSpinner(owner).setValue(high);
    }
}
