/*
 * Sends only the window-closing callback, with its frame, to a static frame handler;
 * WindowAdapter's empty defaults ignore every other window event.
 */
package unnamed;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Passes window closing to HearingTestFrame.formWindowClosing with the event.
 */
final class FrameClosingAdapter extends WindowAdapter {

    private HearingTestFrame frame;

    FrameClosingAdapter(HearingTestFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void windowClosing(WindowEvent e) {
        HearingTestFrame.formWindowClosing(frame, e);
    }
}
