package unnamed;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.Painter;

final class RadioPainter implements Painter {
	private boolean selected;
	private boolean enabled;

	public RadioPainter(final boolean selected, final boolean enabled) {
		this.selected = selected;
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
		// This fills a square with no outline, inset one pixel at the top and left and two at the
		// right and bottom. A disabled button is drawn in the disabled grays.
		graphics.setColor(enabled ? (selected ? Palette.markFill : Palette.background)
				: (selected ? Palette.disabledBorder : Palette.disabledFill));
		graphics.fillRect(1, 1, w - 3, h - 3);
	}
}
