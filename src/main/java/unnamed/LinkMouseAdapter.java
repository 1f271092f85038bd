/*
 * Only mousePressed is overridden, so releases, clicks and moves do nothing; the link handler
 * fires on the press, not on a completed click.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Passes mouse presses to HearingTestFrame.linkLabelClicked unchanged.
 */
final class LinkMouseAdapter extends MouseAdapter {

    private HearingTestFrame frame;

    LinkMouseAdapter(HearingTestFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void mousePressed(MouseEvent e) {
        HearingTestFrame.linkLabelClicked(frame, e);
    }
}
