/*
 * Paints a scroll element as a rectangle filled and outlined in the mark colors, the same for
 * every state.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.Painter;

final class ScrollPainter implements Painter {
	@Override
	public final void paint(final Graphics2D g, final Object object,
			final int width, final int height) {
		final int h = height;
		final int w = width;
		final Graphics2D graphics;
		(graphics = g).setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON);
		graphics.setStroke(new BasicStroke(1.0f));
		graphics.setColor(Palette.markFill);
		// The fill covers x 0..w-2 and y 0..h-2, and the outline drawn after it covers 0..w-1 and
		// 0..h-1, closing the last column and row.
		graphics.fillRect(0, 0, w - 1, h - 1);
		graphics.setColor(Palette.markBorder);
		graphics.drawRect(0, 0, w - 1, h - 1);
	}
}
