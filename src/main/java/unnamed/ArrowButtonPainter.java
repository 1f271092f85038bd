/*
 * Paints a filled triangle pointing left. Its color depends only on the enabled flag given at
 * construction: the disabled border color when false, and the control background otherwise.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.RenderingHints;

import javax.swing.Painter;

final class ArrowButtonPainter implements Painter<Object> {

    private boolean enabled;

    public ArrowButtonPainter(boolean enabled, boolean pressed, boolean focusedRing, boolean hovered, boolean selected) {
        this.enabled = enabled;
    }

    @Override
    public final void paint(Graphics2D g, Object component, int w, int h) {
        g.setRenderingHint(
            RenderingHints.KEY_ANTIALIASING,
            RenderingHints.VALUE_ANTIALIAS_ON);

        g.setStroke(new BasicStroke(1));

        Color borderColor;

        if (!enabled) {
            borderColor = Palette.disabledBorder;
        }
        else {
            borderColor = Palette.controlBackground;
        }

        g.setColor(borderColor);

        Polygon triangle = new Polygon();
        // delta is 40% of the width, truncated. For w=20, delta is 8, so the flat side sits at
        // x=12 and the tip at x=8, at half height.
        int delta = (int)(w * 0.4);

        triangle.addPoint(w - delta, 4);
        triangle.addPoint(w - delta, h - 5);
        triangle.addPoint(delta, h / 2);

        g.fillPolygon(triangle);
    }
}
