/*
 * Paints a button background whose size depends on state: a released button is drawn inset four
 * pixels, while a pressed one fills nearly the whole area, so the box grows when pressed. Fill and
 * border come from palette colors chosen by the enabled, default, pressed and hovered flags. A
 * focus ring is added for a focused button unless it is the default button.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;

import javax.swing.Painter;

final class ButtonPainter implements Painter {
	private boolean enabled;
	private boolean focused;
	private boolean hovered;
	private boolean pressed;
	private boolean defaultButton;

	public ButtonPainter(final boolean enabled, final boolean focused,
			final boolean hovered, final boolean pressed,
			final boolean defaultButton) {
		this.enabled = enabled;
		this.focused = focused;
		this.hovered = hovered;
		this.pressed = pressed;
		this.defaultButton = defaultButton;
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
		// For w = 40 and h = 24 the released box covers x 4..35 and y 4..19, and the pressed box
		// covers x 1..38 and y 1..22.
		final Rectangle releasedBox = new Rectangle(4, 4, w - 9, h - 9);
		final Rectangle pressedBox = new Rectangle(1, 1, w - 3, h - 3);
		// An enabled button gets the highlight fill when it is the default button, pressed or
		// hovered; otherwise it gets the plain fill.
		final Color interior = (
				enabled ? ((!defaultButton && !pressed && !hovered) ? Palette.buttonFill
						: Palette.buttonHighlightFill) : Palette.background);
		graphics.setColor(interior);
		if (pressed) {
			graphics.fillRect(pressedBox.x, pressedBox.y, pressedBox.width, pressedBox.height);
		} else {
			graphics.fillRect(releasedBox.x, releasedBox.y, releasedBox.width, releasedBox.height);
		}
		// The border follows the fill, so a disabled button always gets the inactive border.
		graphics.setColor(
				interior.equals(Palette.background) ? Palette.inactiveBorder : (interior
						.equals(Palette.buttonHighlightFill) ? Palette.buttonHighlightBorder : Palette.buttonBorder));
		if (pressed) {
			graphics.drawRect(pressedBox.x, pressedBox.y, pressedBox.width, pressedBox.height);
		} else {
			graphics.drawRect(releasedBox.x, releasedBox.y, releasedBox.width, releasedBox.height);
		}
		if (focused && !defaultButton) {
			graphics.setColor(Palette.focusColor);
			// Around a pressed box the ring reaches x 0..w-1 and y 0..h-1, the outermost pixels of
			// the area.
			if (pressed) {
				graphics.drawRect(pressedBox.x - 1, pressedBox.y - 1, pressedBox.width + 2,
						pressedBox.height + 2);
			} else {
				graphics.drawRect(releasedBox.x - 1, releasedBox.y - 1, releasedBox.width + 2,
						releasedBox.height + 2);
			}
		}
	}
}
