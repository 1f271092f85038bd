/*
 * Paints a text field's interior as a flat Palette.controlFill rectangle, ignoring the component
 * and its state; painterFor returns it only for enabled text-field backgrounds.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.Painter;

final class TextFieldBackgroundPainter implements Painter<Object> {

    @Override
    public final void paint(Graphics2D graphics, Object component, int w, int h) {
        graphics.setRenderingHint(
            RenderingHints.KEY_ANTIALIASING,
            RenderingHints.VALUE_ANTIALIAS_ON);

        graphics.setStroke(new BasicStroke(1));

        graphics.setColor(Palette.controlFill);
        // Filling w-1 by h-1 leaves the last column and row unpainted.
        graphics.fillRect(0, 0, w - 1, h - 1);
    }
}
