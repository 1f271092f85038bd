/*
 * Fills a small triangle pointing up or down, centered horizontally, in the active arrow color
 * when active and the inactive border color otherwise.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.RenderingHints;

import javax.swing.Painter;

final class SpinnerArrowPainter implements Painter {
	private boolean pointingUp;
	private boolean active;

	public SpinnerArrowPainter(final boolean pointingUp, final boolean active,
			final boolean isNorth, final boolean isSouth,
			final boolean isWestOfCenter) {
		this.pointingUp = pointingUp;
		this.active = active;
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
		graphics.setColor(active ? Palette.arrowActive : Palette.inactiveBorder);
		final Polygon polygon = new Polygon();
		// For w = 16 and h = 12 an up arrow has its tip at (8, 4) and its base from (5, 8) to (11,
		// 8); a down arrow mirrors this with its tip at (8, 8). The base is always six pixels
		// wide, whatever the width.
		if (pointingUp) {
			polygon.addPoint(w / 2, 4);
			polygon.addPoint(w / 2 - 3, h - 4);
			polygon.addPoint(w / 2 + 3, h - 4);
		} else {
			polygon.addPoint(w / 2, h - 4);
			polygon.addPoint(w / 2 - 3, 4);
			polygon.addPoint(w / 2 + 3, 4);
		}
		graphics.fillPolygon(polygon);
	}
}
