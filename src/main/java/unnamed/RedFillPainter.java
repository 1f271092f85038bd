/*
 * Fills the entire w by h area with solid red, regardless of the component or its state.
 */
package unnamed;

import java.awt.Color;
import java.awt.Graphics2D;

import javax.swing.Painter;

final class RedFillPainter implements Painter<Object> {

    @Override
    public final void paint(Graphics2D graphics, Object component, int w, int h) {
        graphics.setColor(Color.RED);
        graphics.fillRect(0, 0, w, h);
    }
}
