/*
 * Paints a combo box body as a filled, outlined rectangle in colors chosen from state flags fixed
 * at construction. The fill is chosen by priority: disabled, then pressed, then hovered, then
 * normal. The border is then derived from whichever fill was picked, and a focus ring is drawn one
 * pixel further out when focused.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;

import javax.swing.JComboBox;
import javax.swing.Painter;

final class ComboBoxPainter implements Painter<Object> {

    private boolean enabled;
    private boolean focused;
    private boolean pressed;
    private boolean hovered;

    public ComboBoxPainter(boolean enabled, boolean editable, boolean editor, boolean focused, boolean pressed, boolean hovered) {
        this.enabled = enabled;
        this.focused = focused;
        this.pressed = pressed;
        this.hovered = hovered;
    }

    @Override
    public final void paint(Graphics2D g, Object component, int w, int h) {
        // The painter must be registered for a JComboBox; any other component makes this cast
        // throw.
        JComboBox child = (JComboBox)component;

        g.setRenderingHint(
            RenderingHints.KEY_ANTIALIASING,
            RenderingHints.VALUE_ANTIALIAS_ON);

        g.setStroke(new BasicStroke(1));

        // The one-pixel inset keeps both the outline and the outer focus ring inside w by h. For
        // w=100 the outline spans x=1..98 and the ring x=0..99.
        Rectangle r1 = new Rectangle(1, 1, w - 3, h - 3);

        child.getSelectedItem();

        Color fillColor;

        if (!enabled) {
            fillColor = Palette.disabledFill;
        }
        else if (pressed) {
            fillColor = Palette.controlActiveFill;
        }
        else if (hovered) {
            fillColor = Palette.controlHighlight;
        }
        else {
            fillColor = Palette.controlFill;
        }

        g.setColor(fillColor);
        g.fillRect(r1.x, r1.y, r1.width, r1.height);

        Color borderColor;

        // The border is keyed off the chosen fill, not the flags, so if two palette fills were
        // equal the earlier branch would decide.
        if (fillColor.equals(Palette.disabledFill)) {
            borderColor = Palette.disabledBorder;
        }
        else if (fillColor.equals(Palette.controlActiveFill)) {
            borderColor = Palette.controlActiveBorder;
        }
        else if (fillColor.equals(Palette.controlHighlight)) {
            borderColor = Palette.controlHighlightBorder;
        }
        else {
            borderColor = Palette.controlBorder;
        }

        g.setColor(borderColor);
        g.drawRect(r1.x, r1.y, r1.width, r1.height);

        if (focused) {
            g.setColor(Palette.focusRing);
            g.drawRect(r1.x - 1, r1.y - 1, r1.width + 2, r1.height + 2);
        }
    }
}
