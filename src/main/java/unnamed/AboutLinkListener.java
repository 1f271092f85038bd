/*
 * Reacts to hyperlinks in the about dialog's HTML pane. Entering a link shows a tooltip on the
 * whole pane, leaving clears it, and activating opens the link's URL in the desktop's default
 * browser.
 */
package unnamed;

import java.awt.Desktop;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

final class AboutLinkListener implements HyperlinkListener {
    private AboutDialog dialog;

    AboutLinkListener(AboutDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void hyperlinkUpdate(HyperlinkEvent event) {
        if (HyperlinkEvent.EventType.ENTERED.equals(event.getEventType())) {
            dialog.infoPane.setToolTipText("Click to open this link in your browser.");
        }
        else if (HyperlinkEvent.EventType.EXITED.equals(event.getEventType())) {
            dialog.infoPane.setToolTipText(null);
        }
        else if (HyperlinkEvent.EventType.ACTIVATED.equals(event.getEventType())) {
            // A malformed URI or a failed browser launch is swallowed below, so the click then
            // does nothing visible.
            final String url = event.getURL().toString();

            try {
                Desktop.getDesktop().browse(new URI(url));
            }
            catch (URISyntaxException | IOException ignored) {
            }
        }
    }
}
