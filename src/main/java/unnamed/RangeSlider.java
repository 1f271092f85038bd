/*
 * Draws a horizontal two-thumb slider that selects a low and a high float value between the public
 * minimum and maximum, and reports changes as truncated ints to an optional RangeListener. A mouse
 * press picks the low thumb, the high thumb or the track between them. Drags then move one value
 * or shift both, and arrow keys nudge the last pressed thumb or shift the whole range. Values map
 * linearly onto the component width. Thumb rectangles are recomputed from the values on each paint
 * and in each value setter, so hit tests use the last computed positions. While minimum equals
 * maximum, no thumb position is computed.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Stroke;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.JComponent;

public final class RangeSlider extends JComponent
implements FocusListener, KeyListener, MouseListener, MouseMotionListener {

    /**
     * Assigned directly by callers and read on every conversion. With both at 0 the span is empty,
     * so thumbs are not placed until a caller widens it.
     */
    public int minimum = 0;
    public int maximum = 0;

    /**
     * Floats, so small drag and key steps accumulate between whole numbers; listeners only see
     * values truncated toward zero.
     */
    private float lowValue = minimum;
    private float highValue = minimum;

    // Minimum gap kept between the low and high values

    private int step = 0;

    /**
     * Called on every drag event and on each key press that changes a value; it may be null.
     */
    public RangeListener listener;

    // Keep track of the current state

    private boolean focused = false;

    /**
     * The hover and pressed flags only select thumb colors in paintThumb.
     */
    private boolean lowHover = false;
    private boolean highHover = false;
    private boolean lowPressed = false;
    private boolean highPressed = false;

    /**
     * Decided in mousePressed and cleared in mouseReleased. At most one of them is true at a time.
     */
    private boolean dragLow = false;
    private boolean dragHigh = false;
    private boolean dragRange = false;

    /**
     * Selects which thumb the left and right arrows move. Each press sets them, and unlike the
     * pressed flags they survive the release.
     */
    private boolean lowSelected = false;
    private boolean highSelected = false;

    // Keep track of the bounds of the slider elements

    private Rectangle lowThumb = new Rectangle();
    private Rectangle highThumb = new Rectangle();

    /**
     * The thin stroke outlines the thumbs; the thick one draws the selected range.
     */
    private Stroke normalStroke = new BasicStroke(1);
    private Stroke thickStroke = new BasicStroke(3);

    public RangeSlider() {
        // A height of 21 puts the center at 10, so the 12-pixel thumbs span y=4..16 and their
        // focus rings y=3..17.
        setPreferredSize(new Dimension(100, 21));

        // At construction minimum equals maximum, so this returns without placing the thumbs;
        // paintComponent places them later.
        updateThumbs();

        addMouseListener(this);
        addMouseMotionListener(this);
        addFocusListener(this);
        addKeyListener(this);
        setFocusable(true);
    }

    /**
     * The caller must keep the value within minimum..maximum and at or below the high value. It is
     * stored as given, and the listener is not notified.
     */
    public final void setLowValue(int value) {
        lowValue = value;
        updateThumbs();
        repaint();
    }

    public final void setHighValue(int value) {
        highValue = value;
        updateThumbs();
        repaint();
    }

    /**
     * Builds both 12 by 12 thumb squares centered on the value's pixel and on the vertical middle,
     * then clamps x to 2..width-14. With width 200, span 0..100 and low 50, the pixel is 100 and
     * lowThumb.x is 94.
     */
    public void updateThumbs() {

        int low = valueToPixel(lowValue);
        int high = valueToPixel(highValue);

        // valueToPixel returns -1 for an empty span, and the thumbs then keep their previous
        // bounds.
        if (low == -1 || high == -1) {
            return;
        }

        // Position the center of the slider

        int center = getHeight()/2;

        // Position the extent of the slider

        lowThumb.x = low - 6;
        lowThumb.y = center - 6;
        lowThumb.width = 12;
        lowThumb.height = 12;

        highThumb.x = high - 6;
        highThumb.y = center - 6;
        highThumb.width = 12;
        highThumb.height = 12;

        // The clamp keeps the right edge at most width-2 and the focus ring at width-1. For value
        // 100 above, the pixel is 200 and x becomes 186.
        if (lowThumb.x < 2) {
            lowThumb.x = 2;
        }
        else if (lowThumb.x > getWidth() - 14) {
            lowThumb.x = getWidth() - 14;
        }

        // Align with bounds

        if (highThumb.x < 2) {
            highThumb.x = 2;
        }
        else if (highThumb.x > getWidth() - 14) {
            highThumb.x = getWidth() - 14;
        }
    }

    /**
     * Maps a pixel to a value by its fraction of the width times the span, added to the minimum.
     * For width 200, span 20..1020 and x=50, this gives 270. The result is clamped to [minimum,
     * maximum].
     */
    private float valueAt(int x) {
        float value = minimum + (maximum - minimum) * ((float)x / getWidth());

        if (value < minimum) {
            return minimum;
        }

        if (value > maximum) {
            return maximum;
        }

        return value;
    }

    /**
     * The inverse of valueAt, truncated: width 200, span 20..1020 and value 270 give pixel 50.
     */
    private int valueToPixel(float value) {

        // Guards the division below; updateThumbs treats -1 as no position.
        if (maximum - minimum == 0) {
            return -1;
        }

        int pixel =
            (int)((getWidth() * (value - minimum)) / (maximum - minimum));

        return pixel;
    }

    //  MouseListener

    @Override
    public final void mouseClicked(MouseEvent e) {
    }

    @Override
    public final void mousePressed(MouseEvent e) {
        if (!isEnabled()) {
            return;
        }

        // Taking focus on a press lets the arrow keys act right away on the thumb just chosen.
        if (!focused) {
            requestFocusInWindow();
        }

        boolean oldLP = lowPressed;
        boolean oldHP = highPressed;

        lowPressed = lowThumb.contains(e.getPoint());
        highPressed = highThumb.contains(e.getPoint());

        // A range drag starts only on the track between the thumbs. x must lie strictly between
        // the two thumbs' left edges, off both thumbs, and y within 9 pixels of the middle.
        dragRange = !lowPressed && !highPressed &&
            e.getX() > lowThumb.x && e.getX() < highThumb.x &&
            Math.abs(e.getY() - (getHeight() / 2)) < 10;

        // Track keyboard

        lowSelected = lowPressed;
        // A press away from both thumbs clears both selections, so left and right arrows then move
        // nothing.
        highSelected = highPressed;

        // Track mouse

        dragHigh = highThumb.contains(e.getPoint());
        // When the thumbs overlap and both contain the point, the high thumb takes the drag.
        dragLow = !dragHigh && lowThumb.contains(e.getPoint());

        // Repaints only when a thumb's pressed look changes.
        if (oldLP != lowPressed || oldHP != highPressed) {
            repaint();
        }
    }

    @Override
    public final void mouseReleased(MouseEvent e) {
        if (!isEnabled()) {
            return;
        }

        // Hover is cleared as well, so a thumb under the pointer looks normal until the next mouse
        // move.
        lowPressed = false;
        highPressed = false;
        lowHover = false;
        highHover = false;

        dragLow = false;
        dragHigh = false;
        dragRange = false;

        repaint();
    }

    @Override
    public final void mouseEntered(MouseEvent e) {
    }

    @Override
    public final void mouseExited(MouseEvent e) {
    }

    //  MouseMotionListener

    @Override
    public final void mouseDragged(MouseEvent e) {
        if (!isEnabled()) {
            return;
        }

        // Handle low thumb

        if (dragLow) {
            // The low value follows the pointer. If it passes high, high is pushed along, capped
            // at maximum, and low is then held at or below high.
            lowValue = valueAt(e.getX());

            if (lowValue > highValue) {
                highValue = lowValue;
            }

            if (highValue > maximum) {
                highValue = maximum;
            }

            if (lowValue > highValue) {
                lowValue = highValue;
            }
        }

        // Handle high thumb

        else if (dragHigh) {
            // If high drops below low plus step, low is pulled down to high and floored at
            // minimum, then high is raised to keep the step gap. With step 0 this only keeps high
            // at or above low.
            highValue = valueAt(e.getX());

            if (highValue < lowValue + step) {
                lowValue = highValue;
            }

            if (lowValue < minimum) {
                lowValue = minimum;
            }

            if (highValue < lowValue + step) {
                highValue = lowValue + step;
            }
        }

        // Handle range

        else if (dragRange) {
            // The pointer becomes the new middle and the range keeps its width. A move that would
            // push either end past the bounds is ignored, not clamped. With low 20, high 40 and a
            // pointer value of 70, the range becomes 60..80.
            float distance = highValue - lowValue;
            float middle = valueAt(e.getX());
            float newLow = middle - (distance / 2);
            float newHigh = middle + (distance / 2);

            if (newLow >= minimum && newHigh <= maximum) {
                lowValue = newLow;
                highValue = newHigh;

                if (lowValue < minimum) {
                    lowValue = minimum;
                }

                if (highValue > maximum) {
                    highValue = maximum;
                }
            }
        }

        // Refresh graphics

        if (dragLow || dragHigh || dragRange) {

            // The listener is told on every drag event, even when the values did not change.
            if (listener != null) {
                listener.setSpinnerValues((int)lowValue, (int)highValue);
            }

            repaint();
        }
    }

    @Override
    public final void mouseMoved(MouseEvent e) {
        if (!isEnabled()) {
            return;
        }

        boolean oldLH = lowHover;
        boolean oldHH = highHover;

        // Hover is tested against the last computed thumb bounds; a repaint happens only when a
        // flag flips.
        lowHover = lowThumb.contains(e.getPoint());
        highHover = highThumb.contains(e.getPoint());

        if (oldLH != lowHover || oldHH != highHover) {
            repaint();
        }
    }

    //  FocusListener

    @Override
    public final void focusGained(FocusEvent e) {
        if (!isEnabled()) {
            return;
        }

        // The focused flag only controls the focus rings drawn around the thumbs.
        focused = true;
        repaint();
    }

    @Override
    public final void focusLost(FocusEvent e) {
        if (!isEnabled()) {
            return;
        }

        focused = false;
        repaint();
    }

    //  KeyListener

    @Override
    public final void keyTyped(KeyEvent e) {
    }

    @Override
    public final void keyPressed(KeyEvent e) {
        if (!isEnabled()) {
            return;
        }

        float oldL = lowValue;
        float oldH = highValue;

        // One key step is 0.05% of the span: 10 for span 20..20020, but 0.05 for span 0..100,
        // where the truncated values the listener sees may not change for many presses.
        float distance = (maximum - minimum) * 0.0005f;

        // Left and right move only the selected thumb, with low taking precedence. Up and down
        // shift both values, and only while high is below maximum or low is above minimum,
        // respectively.
        if (e.getKeyCode() == KeyEvent.VK_LEFT) {
            if (lowSelected) {
                lowValue -= distance;
            }
            else if (highSelected) {
                highValue -= distance;
            }
        }
        else if (e.getKeyCode() == KeyEvent.VK_RIGHT) {
            if (lowSelected) {
                lowValue += distance;
            }
            else if (highSelected) {
                highValue += distance;
            }
        }
        else if (e.getKeyCode() == KeyEvent.VK_UP) {
            if (highValue < maximum) {
                lowValue += distance;
                highValue += distance;
            }
        }
        else if (e.getKeyCode() == KeyEvent.VK_DOWN) {
            if (lowValue > minimum) {
                lowValue -= distance;
                highValue -= distance;
            }
        }

        // Order is restored in steps: the moved thumb pushes the other value, both values are
        // clamped to the bounds, then the moved value is pulled back. Low ends at or below high,
        // and high at least step above low.
        if (lowSelected && lowValue > highValue) {
            highValue = lowValue + step;
        }

        if (highSelected && highValue < lowValue + step) {
            lowValue = highValue;
        }

        if (lowValue < minimum) {
            lowValue = minimum;
        }

        if (highValue > maximum) {
            highValue = maximum;
        }

        if (lowSelected && lowValue > highValue) {
            lowValue = highValue;
        }

        if (highSelected && highValue < lowValue + step) {
            highValue = lowValue + step;
        }

        // The listener and repaint run only when a value changed; for example, an arrow press with
        // no thumb selected does nothing.
        if (lowValue != oldL || highValue != oldH) {

            if (listener != null) {
                listener.setSpinnerValues((int)lowValue, (int)highValue);
            }

            repaint();
        }
    }

    @Override
    public final void keyReleased(KeyEvent e) {
    }

    //  JComponent

    @Override
    protected final void paintComponent(Graphics g) {
        super.paintComponent(g);

        // A copy, so that the Graphics Swing hands in is left for the border and children.
        Graphics2D graphics = (Graphics2D)g.create();
        graphics.setRenderingHint(
            RenderingHints.KEY_ANTIALIASING,
            RenderingHints.VALUE_ANTIALIAS_ON);

        // Paint the slider background

        graphics.setColor(isEnabled() ? Palette.trackColor() : Palette.disabledColor());
        // The thin track runs from x=2 to width-4 along the vertical middle, in the disabled color
        // when disabled.
        graphics.drawLine(2, getHeight() / 2, getWidth() - 4, getHeight() / 2);

        // Refreshing here makes a resize or a new minimum or maximum take effect on the next
        // paint; mouse hit tests use these bounds.
        updateThumbs();

        // Paint the slider range

        graphics.setStroke(thickStroke);
        // The thick segment runs from 4 pixels into the low thumb to the high thumb's left edge,
        // and the thumbs are painted over its ends.
        graphics.drawLine(lowThumb.x + 4, getHeight() / 2, highThumb.x, getHeight() / 2);

        paintThumb(graphics, lowThumb, lowHover, lowPressed);
        paintThumb(graphics, highThumb, highHover, highPressed);

        graphics.dispose();
    }

    /**
     * Fills the thumb with a state color by priority: disabled, pressed, hover, normal. It
     * outlines the thumb in a border matched to that fill and adds a ring one pixel outside while
     * the slider has focus.
     */
    private void paintThumb(
        Graphics2D g, Rectangle thumb, boolean hover, boolean pressed) {

        g.setStroke(normalStroke);

        Color fillColor;

        if (!isEnabled()) {
            fillColor = Palette.disabledColor();
        }
        else if (pressed) {
            fillColor = Palette.thumbPressedColor();
        }
        else if (hover) {
            fillColor = Palette.thumbHoverColor();
        }
        else {
            fillColor = Palette.thumbColor();
        }

        g.setColor(fillColor);
        g.fillRect(thumb.x, thumb.y, thumb.width, thumb.height);

        Color borderColor;

        // Matched on the fill color, so if palette colors coincided the earlier branch would
        // decide the border.
        if (fillColor.equals(Palette.disabledColor())) {
            borderColor = Palette.disabledBorderColor();
        }
        else if (fillColor.equals(Palette.thumbHoverColor())) {
            borderColor = Palette.thumbHoverBorderColor();
        }
        else if (fillColor.equals(Palette.thumbPressedColor())) {
            borderColor = Palette.thumbPressedBorderColor();
        }
        else {
            borderColor = Palette.trackColor();
        }

        g.setColor(borderColor);
        g.drawRect(thumb.x, thumb.y, thumb.width, thumb.height);

        if (focused) {
            g.setColor(Palette.focusColor());
            g.drawRect(thumb.x - 1, thumb.y - 1, thumb.width + 2, thumb.height + 2);
        }
    }
}
