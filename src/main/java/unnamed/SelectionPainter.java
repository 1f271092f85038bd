/*
 * Fills the area with a tab palette color chosen from the enabled, hovered and selected flags,
 * with no outline.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.Painter;

final class SelectionPainter implements Painter {
	private boolean enabled;
	private boolean hovered;
	private boolean selected;

	public SelectionPainter(final boolean enabled, final boolean focused,
			final boolean hovered, final boolean selected) {
		this.enabled = enabled;
		this.hovered = hovered;
		this.selected = selected;
	}

	@Override
	public final void paint(final Graphics2D graphics, final Object object,
			final int width, final int height) {
		graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON);
		graphics.setStroke(new BasicStroke(1.0f));
		// When enabled, hover takes precedence over selection; when disabled, the background is
		// used whatever the other flags are.
		final Color interior = (this.enabled ? (this.hovered ? Palette.tabHover
				: (this.selected ? Palette.tabInactive : Palette.tabActive))
				: Palette.background);
		graphics.setColor(interior);
		// The fill covers x 0..width-2 and y 0..height-2, so the last column and row stay
		// unpainted.
		graphics.fillRect(0, 0, width - 1, height - 1);
	}
}
