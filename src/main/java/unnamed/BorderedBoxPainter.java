/*
 * Paints a component box as an antialiased rectangle inset two pixels from the top and left and
 * three from the right and bottom. Its fill and outline come from palette colors chosen by the
 * enabled, pressed and selected flags, and a focus ring is drawn one pixel outside it when
 * focused.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;

import javax.swing.Painter;

final class BorderedBoxPainter implements Painter {
	private boolean enabled;
	private boolean focused;
	private boolean pressed;
	private boolean selected;

	public BorderedBoxPainter(final boolean enabled, final boolean focused,
			final boolean pressed, final boolean selected) {
		this.enabled = enabled;
		this.focused = focused;
		this.pressed = pressed;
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
		// For w = 20 and h = 16 the outline covers x 2..17 and y 2..13, so the focus ring at x
		// 1..18 and y 1..14 stays inside the area.
		final Rectangle rect = new Rectangle(2, 2, w - 5, h - 5);
		// A disabled box gets the background whatever its other flags; when enabled, pressed takes
		// precedence over selected.
		final Color interior = (enabled ? (pressed ? Palette.pressedFill
				: (selected ? Palette.selectedFill : Palette.normalFill))
				: Palette.background);
		graphics.setColor(interior);
		graphics.fillRect(rect.x, rect.y, rect.width, rect.height);
		// The border is chosen by comparing the fill with palette colors in this order, so if two
		// palette colors are equal the earlier match decides the border.
		graphics.setColor(
				interior.equals(Palette.background) ? Palette.inactiveBorder : (interior
						.equals(Palette.pressedFill) ? Palette.pressedBorder : (interior
						.equals(Palette.selectedFill) ? Palette.selectedBorder : Palette.normalBorder)));
		graphics.drawRect(rect.x, rect.y, rect.width, rect.height);
		if (focused) {
			graphics.setColor(Palette.focusColor);
			graphics.drawRect(rect.x - 1, rect.y - 1, rect.width + 2,
					rect.height + 2);
		}
	}
}
