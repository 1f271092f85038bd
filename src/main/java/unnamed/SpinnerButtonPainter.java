/*
 * Paints a spinner button body as a filled, outlined rectangle in state colors fixed at
 * construction, with a focus ring one pixel outside when focused. Hover is checked before pressed,
 * so a button that is both hovered and pressed shows the hover colors. The border is derived from
 * the chosen fill.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;

import javax.swing.Painter;

final class SpinnerButtonPainter implements Painter<Object> {

    private boolean focused;
    private boolean pressed;
    private boolean hovered;
    private boolean enabled;

    public SpinnerButtonPainter(boolean focused, boolean pressed, boolean hovered, boolean enabled) {
        this.focused = focused;
        this.pressed = pressed;
        this.hovered = hovered;
        this.enabled = enabled;
    }

    @Override
    public final void paint(Graphics2D g, Object component, int w, int h) {
        g.setRenderingHint(
            RenderingHints.KEY_ANTIALIASING,
            RenderingHints.VALUE_ANTIALIAS_ON);

        g.setStroke(new BasicStroke(1));

        // The one-pixel inset keeps the outline at x=1..w-2 and the focus ring at x=0..w-1; for
        // w=20 these are 1..18 and 0..19.
        Rectangle r1 = new Rectangle(1, 1, w - 3, h - 3);

        Color fillColor;

        if (!enabled) {
            fillColor = Palette.disabledFill;
        }
        else if (hovered) {
            fillColor = Palette.buttonHoverFill;
        }
        else if (pressed) {
            fillColor = Palette.buttonPressedFill;
        }
        else {
            fillColor = Palette.buttonFill;
        }

        g.setColor(fillColor);
        g.fillRect(r1.x, r1.y, r1.width, r1.height);

        Color borderColor;

        // Keyed off the fill, so if two palette fills were equal the earlier branch would pick the
        // border.
        if (fillColor.equals(Palette.disabledFill)) {
            borderColor = Palette.disabledBorder;
        }
        else if (fillColor.equals(Palette.buttonHoverFill)) {
            borderColor = Palette.buttonHoverBorder;
        }
        else if (fillColor.equals(Palette.buttonPressedFill)) {
            borderColor = Palette.buttonPressedBorder;
        }
        else {
            borderColor = Palette.buttonBorder;
        }

        g.setColor(borderColor);
        g.drawRect(r1.x, r1.y, r1.width, r1.height);

        if (focused) {
            g.setColor(Palette.focusRing);
            g.drawRect(r1.x - 1, r1.y - 1, r1.width + 2, r1.height + 2);
        }
    }
}
