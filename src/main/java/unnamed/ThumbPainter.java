/*
 * Paints a square thumb as an outlined box filled with the control background, an inner square
 * when pressed or selected, and an optional focus ring. All colors come from flags fixed at
 * construction. The outline depends only on enabled, and the inner fill prefers disabled, then
 * selected, then hovered, then the normal fill.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;

import javax.swing.Painter;

final class ThumbPainter implements Painter<Object> {

    private boolean enabled;
    private boolean pressed;
    private boolean hovered;
    private boolean focusedRing;
    private boolean selected;

    public ThumbPainter(boolean enabled, boolean pressed, boolean focusedRing, boolean hovered, boolean selected) {
        this.enabled = enabled;
        this.pressed = pressed;
        this.focusedRing = focusedRing;
        this.hovered = hovered;
        this.selected = selected;
    }

    @Override
    public final void paint(Graphics2D g, Object component, int w, int h) {
        g.setRenderingHint(
            RenderingHints.KEY_ANTIALIASING,
            RenderingHints.VALUE_ANTIALIAS_ON);

        g.setStroke(new BasicStroke(1));

        // The outer box is inset 2 pixels and the inner one 5. For w=20 the outline covers x=2..17
        // and the inner fill x=5..14, inside a background area of x=3..16.
        Rectangle r1 = new Rectangle(2, 2, w - 5, h - 5);
        Rectangle r2 = new Rectangle(5, 5, w - 10, h - 10);

        Color borderColor;

        if (!enabled) {
            borderColor = Palette.disabledFill;
        }
        else {
            borderColor = Palette.controlHighlight;
        }

        g.setColor(borderColor);
        g.drawRect(r1.x, r1.y, r1.width, r1.height);

        g.setColor(Palette.controlBackground);
        // Filled one pixel inside the outline so that the outline's pixels stay visible.
        g.fillRect(r1.x + 1, r1.y + 1, r1.width - 1, r1.height - 1);

        // Hover alone adds nothing; the inner square appears only when pressed or selected.
        if (pressed || selected) {
            Color fillColor;

            if (!enabled) {
                fillColor = Palette.disabledFill;
            }
            else if (selected) {
                fillColor = Palette.controlHighlight;
            }
            else if (hovered) {
                fillColor = Palette.controlActiveFill;
            }
            else {
                fillColor = Palette.controlFill;
            }

            g.setColor(fillColor);
            g.fillRect(r2.x, r2.y, r2.width, r2.height);
        }

        if (focusedRing) {
            g.setColor(Palette.focusRing);
            g.drawRect(r1.x - 1, r1.y - 1, r1.width + 2, r1.height + 2);
        }
    }
}
