/*
 * Fills a tab's area with a tab color chosen from its enabled, selected and hovered flags, leaving
 * the rightmost three columns and the bottom row unpainted.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.Painter;

final class TabPainter implements Painter {
	private boolean enabled;
	private boolean hovered;
	private boolean selected;

	public TabPainter(final boolean enabled, final boolean hovered,
			final boolean focused, final boolean selected,
			final boolean isLeftOfSelected) {
		this.enabled = enabled;
		this.hovered = hovered;
		this.selected = selected;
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
		Color interior = (enabled ? (selected ? Palette.tabActive
				: Palette.tabInactive) : Palette.background);
		// This override runs after the enabled check, so an unselected tab that is hovered shows
		// the hover color even when it is disabled.
		if (hovered && !selected) {
			interior = Palette.tabHover;
		}
		graphics.setColor(interior);
		// For w = 50 and h = 20 the fill covers x 0..46 and y 0..18, leaving a three-pixel gap on
		// the right.
		graphics.fillRect(0, 0, w - 3, h - 1);
	}
}
