/*
 * Paints a tabbed pane's tab area from the pane passed as the object, ignoring the constructor
 * flags. With top placement it draws a band of the active tab color along the bottom edge; with
 * bottom placement it fills the area above that edge with the tab area background. In both cases
 * it then draws a strip in the active tab color under the selected tab.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;

import javax.swing.JTabbedPane;
import javax.swing.Painter;
import javax.swing.SwingConstants;

final class TabPanePainter implements Painter {
	public TabPanePainter(final boolean enabled, final boolean selected,
			final boolean hovered) {
	}

	@Override
	public final void paint(final Graphics2D g, final Object object,
			final int width, final int height) {
		final int h = height;
		final int w = width;
		// The painted object must be a JTabbedPane; any other object causes a ClassCastException.
		final JTabbedPane jtp = (JTabbedPane) object;
		final Graphics2D graphics = g;
		graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON);
		graphics.setStroke(new BasicStroke(1.0f));
		// With left or right placement no band is drawn.
		if (jtp.getTabPlacement() == SwingConstants.TOP) {
			graphics.setColor(Palette.tabActive);
			// With h = 30 this band starts at y 27, and its height of 30 extends past the area, so
			// only rows 27..29 fall inside it.
			graphics.fillRect(0, h - 3, w, h);
		} else if (jtp.getTabPlacement() == SwingConstants.BOTTOM) {
			graphics.setColor(Palette.tabAreaBackground);
			graphics.fillRect(0, 0, w, h - 3);
		}
		final Rectangle rect = jtp.getUI().getTabBounds(jtp,
				jtp.getSelectedIndex());
		graphics.setColor(Palette.tabActive);
		// For h = 30 and a selected tab at x 10 that is 60 wide, the strip starts at (10, 25) and
		// is 57 wide; its height of 29 extends past the area, so only rows 25..29 fall inside it.
		graphics.fillRect(rect.x, h - 5, rect.width - 3, h - 1);
	}
}
