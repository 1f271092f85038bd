/*
 * Draws a one-pixel horizontal line across the middle of the area, in the normal border color when
 * enabled and the background color otherwise.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.Painter;

final class SeparatorLinePainter implements Painter {
	private boolean enabled;

	public SeparatorLinePainter(final boolean enabled) {
		this.enabled = enabled;
	}

	@Override
	public final void paint(final Graphics2D g, final Object object,
			final int width, final int height) {
		final int h = height;
		final int w = width;
		final Graphics2D graphics = g;
		graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON);
		graphics.setStroke(new BasicStroke(1.0f));
		graphics.setColor(enabled ? Palette.normalBorder : Palette.background);
		// For w = 20 and h = 9 the line covers x 3..16 at y 4, leaving three pixels clear at each
		// end; h / 2 rounds down for odd heights.
		graphics.fillRect(3, h / 2, w - 6, 1);
	}
}
