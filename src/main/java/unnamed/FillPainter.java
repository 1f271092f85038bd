/*
 * Fills the whole given area with the palette background color, whatever the component or its
 * state.
 */
package unnamed;

import java.awt.Graphics2D;

import javax.swing.Painter;

final class FillPainter implements Painter {
	@Override
	public final void paint(final Graphics2D g, final Object object,
			final int width, final int height) {
		final int h = height;
		final int w = width;
		final Graphics2D graphics;
		(graphics = g).setColor(Palette.background);
		graphics.fillRect(0, 0, w, h);
	}
}
