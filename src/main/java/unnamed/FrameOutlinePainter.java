/*
 * Draws an outline one pixel inside the component edge and leaves the interior unpainted. The
 * outline uses the mark border color when enabled and the inactive border otherwise, and a focus
 * ring on the outermost pixels is added when focused.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.Painter;

final class FrameOutlinePainter implements Painter {
	private boolean enabled;
	private boolean focused;

	public FrameOutlinePainter(final boolean enabled, final boolean focused) {
		this.enabled = enabled;
		this.focused = focused;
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
		graphics.setColor(enabled ? Palette.markBorder : Palette.inactiveBorder);
		// For w = 10 and h = 8 the outline covers x 1..8 and y 1..6, and the focus ring covers x
		// 0..9 and y 0..7.
		graphics.drawRect(1, 1, w - 3, h - 3);
		if (focused) {
			graphics.setColor(Palette.focusColor);
			graphics.drawRect(0, 0, w - 1, h - 1);
		}
	}
}
