package unnamed;

import org.junit.After;

/**
 * Closes every window that a test left open.
 */
public abstract class ProgramTest {
    @After
    public void closeWindows() throws Exception {
        Gui.close();
    }
}
