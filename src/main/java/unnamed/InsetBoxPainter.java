/*
 * Paints a filled, outlined box inset one pixel from the top and left and two from the right and
 * bottom, which is one pixel less than the bordered box painter uses. Fill and border come from
 * palette colors chosen by the enabled, pressed and selected flags, and a focus ring is drawn
 * around the box when focused.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;

import javax.swing.Painter;

final class InsetBoxPainter implements Painter {
	private boolean enabled;
	private boolean focused;
	private boolean pressed;
	private boolean selected;

	public InsetBoxPainter(final boolean sunken, final boolean enabled,
			final boolean focused, final boolean pressed, final boolean selected) {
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
		// For w = 30 and h = 20 the outline spans x 1..28 and y 1..18, so the focus ring x 0..29
		// fits the width, leaving one free row at the bottom.
		final Rectangle rect = new Rectangle(1, 1, w - 3, h - 3);
		// A disabled box always gets the background; an enabled box shows the pressed fill before
		// the selected fill, and the normal fill when neither flag is set.
		final Color interior = (enabled ? (pressed ? Palette.pressedFill
				: (selected ? Palette.selectedFill : Palette.normalFill))
				: Palette.background);
		graphics.setColor(interior);
		graphics.fillRect(rect.x, rect.y, rect.width, rect.height);
		// The border is derived from the fill rather than from the flags. For example, an enabled,
		// selected, unpressed box is filled with selectedFill and so gets selectedBorder, unless
		// that fill equals an earlier color in this chain.
		graphics.setColor(
				interior.equals(Palette.background) ? Palette.inactiveBorder : (interior
						.equals(Palette.pressedFill) ? Palette.pressedBorder : (interior
						.equals(Palette.selectedFill) ? Palette.selectedBorder : Palette.normalBorder)));
		graphics.drawRect(rect.x, rect.y, rect.width, rect.height);
		if (focused) {
			graphics.setColor(Palette.focusColor);
			// The ring is drawn after the outline and one pixel outside it on every side, so it
			// never covers the outline.
			graphics.drawRect(rect.x - 1, rect.y - 1, rect.width + 2,
					rect.height + 2);
		}
	}
}
