/*
 * Fills the whole w by h area with the palette's solid background color on every paint, regardless
 * of the component. The antialiasing hint and stroke are set on the graphics it is given.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.Painter;

final class SolidPainter implements Painter<Object> {

    @Override
    public final void paint(Graphics2D graphics, Object component, int w, int h) {
        graphics.setRenderingHint(
            RenderingHints.KEY_ANTIALIASING,
            RenderingHints.VALUE_ANTIALIAS_ON);

        graphics.setStroke(new BasicStroke(1));

        graphics.setColor(Palette.solidBackground);
        graphics.fillRect(0, 0, w, h);
    }
}
