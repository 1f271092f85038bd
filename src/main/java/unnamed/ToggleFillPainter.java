/*
 * Fills the area with the solid background color when selected and with the disabled fill
 * otherwise, using the flag fixed at construction.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.Painter;

final class ToggleFillPainter implements Painter<Object> {

    private boolean selected;

    public ToggleFillPainter(boolean selected) {
        this.selected = selected;
    }

    @Override
    public final void paint(Graphics2D g, Object component, int w, int h) {
        g.setRenderingHint(
            RenderingHints.KEY_ANTIALIASING,
            RenderingHints.VALUE_ANTIALIAS_ON);

        g.setStroke(new BasicStroke(1));

        Color fillColor;

        if (!selected) {
            fillColor = Palette.disabledFill;
        }
        else {
            fillColor = Palette.solidBackground;
        }

        g.setColor(fillColor);
        // Stops one pixel short on the right and bottom: for w=10 it covers x=0..8 and leaves the
        // last column and row unpainted.
        g.fillRect(0, 0, w - 1, h - 1);
    }
}
