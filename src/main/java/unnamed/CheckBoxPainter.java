package unnamed;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;

import javax.swing.Painter;

final class CheckBoxPainter implements Painter {
	private boolean selected;
	private boolean focused;
	private boolean enabled;

	public CheckBoxPainter(final boolean selected, final boolean focused,
			final boolean enabled) {
		this.selected = selected;
		this.focused = focused;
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
		// For w = 16 the outline spans x 1..14, and the focus ring x 0..15 fills the area exactly.
		final Rectangle rect = new Rectangle(1, 1, w - 3, h - 3);
		// A disabled box is drawn in the disabled grays, the darker one marking it as selected.
		final Color interior = (enabled ? (selected ? Palette.markFill : Palette.background)
				: (selected ? Palette.disabledBorder : Palette.disabledFill));
		graphics.setColor(interior);
		graphics.fillRect(rect.x, rect.y, rect.width, rect.height);
		// An enabled box's border follows the fill. If markFill equals the background color, a
		// selected box gets the inactive border.
		graphics.setColor(!enabled ? Palette.disabledBorder : (interior.equals(Palette.background)
				? Palette.inactiveBorder : Palette.markBorder));
		graphics.drawRect(rect.x, rect.y, rect.width, rect.height);
		if (focused) {
			graphics.setColor(Palette.focusColor);
			graphics.drawRect(rect.x - 1, rect.y - 1, rect.width + 2,
					rect.height + 2);
		}
	}
}
