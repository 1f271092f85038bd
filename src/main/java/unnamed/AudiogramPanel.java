/*
 * Draws an audiogram from a table model whose rows hold ear name, frequency, amplitude and an
 * audible flag in columns 0 to 3. paintComponent groups the rows by ear into DataPoint lists and
 * finds the frequency span of the ears selected for display. It then sorts each list by frequency
 * and plots each shown ear as a polyline of dots over a dashed amplitude grid. The three show
 * flags choose which of the ears named both, left and right are drawn. plotted records whether any
 * series was drawn during the latest paint.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Stroke;
import java.awt.geom.AffineTransform;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.swing.JPanel;
import javax.swing.table.DefaultTableModel;

public final class AudiogramPanel extends JPanel {
    /**
     * Must be set before the first paint. Rows are cast to String, Integer, Integer and Boolean,
     * so other column types throw ClassCastException.
     */
    DefaultTableModel dataModel = null;

    private RenderingHints renderingHints = new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    private NumberFormat numberFormat = NumberFormat.getInstance(Locale.ENGLISH);

    public boolean showLeft = true;
    public boolean showRight = true;
    public boolean showBoth = true;

    /**
     * Reset at the start of every paint and set once a shown series is reached, so it is true only
     * if the most recent paint drew something.
     */
    boolean plotted = false;

    @Override
    protected final void paintComponent(Graphics graphics) {
        super.paintComponent(graphics);

        plotted = false;

        if (dataModel.getRowCount() == 0) {
            return;
        }

        if (!showBoth && !showLeft && !showRight) {
            return;
        }

        Graphics2D g2d = (Graphics2D)graphics;
        g2d.setRenderingHints(renderingHints);

        int minFreq = Integer.MAX_VALUE;
        int maxFreq = Integer.MIN_VALUE;

        Map<String, List<DataPoint>> entries = new HashMap<>();

        for (int rowIndex = 0; rowIndex < dataModel.getRowCount(); rowIndex++) {
            final String ear = (String)dataModel.getValueAt(rowIndex, 0);
            final int frequency = (int)dataModel.getValueAt(rowIndex, 1);
            final int amplitude = (int)dataModel.getValueAt(rowIndex, 2);
            final boolean audible = (boolean)dataModel.getValueAt(rowIndex, 3);

            // Only rows of shown ears widen the frequency span, though every row is still grouped
            // below, so hidden ears do not stretch the axis.
            if (showBoth && ear.equalsIgnoreCase("both") || showLeft && ear.equalsIgnoreCase("left") || showRight && ear.equalsIgnoreCase("right")) {
                if (frequency < minFreq) {
                    minFreq = frequency;
                }

                if (frequency > maxFreq) {
                    maxFreq = frequency;
                }
            }

            List<DataPoint> entryList;

            if ((entryList = entries.get(ear)) == null) {
                entryList = new ArrayList<>();
                entries.put(ear, entryList);
            }

            entryList.add(new DataPoint(this, ear, frequency, amplitude, audible));
        }

        // No row belonged to a shown ear, for example only left rows with showLeft off, so there
        // is no span to scale against.
        if (minFreq == Integer.MAX_VALUE || maxFreq == Integer.MIN_VALUE) {
            return;
        }

        for (List<DataPoint> entryList : entries.values()) {
            // Sorting by frequency makes each polyline run left to right. Collections.sort is
            // stable, so points with equal frequency keep their table order.
            Collections.sort(entryList);
        }

        float freqRange = maxFreq - minFreq;

        // A single distinct frequency gives a zero span. Using 10 lets the padding below still
        // widen the axis: for example, 1000 Hz becomes 999 to 1001 Hz and the point lands at
        // mid-width.
        if (freqRange == 0) {
            freqRange = 10f;
        }

        AffineTransform transform = g2d.getTransform();
        // Rotating a quarter turn counterclockwise makes the amplitude caption run up the left
        // edge. A negative x in rotated space is a distance up from the bottom, so the text starts
        // 17 pixels above it. The saved transform is restored before any further drawing.
        g2d.rotate(-Math.PI / 2d);
        g2d.setColor(Color.gray);
        g2d.drawString("Amplitude (100 - 0)", (-getHeight()) + 17, 10);
        g2d.setTransform(transform);
        g2d.drawString("Frequency (" + numberFormat.format(minFreq) + "Hz - " + numberFormat.format(maxFreq) + "Hz)", 3, getHeight() - 4);

        // dashed horizontal grid every 10 amplitude units
        final Stroke oldStroke = g2d.getStroke();
        g2d.setStroke(new BasicStroke(1f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL, 0, new float[] {2f}, 0));
        g2d.setColor(Color.lightGray);

        // Grid lines use the same mapping as the points: amplitude 0 sits 15 pixels from the top
        // and 100 sits 15 pixels from the bottom, so larger amplitudes plot lower.
        for (int dB = 0; dB <= 100; dB+= 10) {
            final int y = 15 + ((int)((dB / 100f) * (getHeight() - 30)));
            g2d.drawLine(15, y, getWidth() - 15, y);
        }

        g2d.setStroke(oldStroke);

        // Widens the axis by 10% of the span on each side so end points and their labels stay off
        // the panel edge. For example, 250 to 8000 Hz (span 7750) becomes -525 to 8775 Hz with
        // span 9300. The compound assignment truncates each product back to int.
        minFreq -= freqRange * 0.1;
        maxFreq += freqRange * 0.1;
        freqRange = maxFreq - minFreq;

        // Previous point on screen, used to join consecutive points; -1 marks the start of a
        // series.
        int lastX = -1;
        int lastY = -1;
        boolean lastAudible = false;
        boolean offset = true;

        final Color bothColor = Color.magenta.darker().darker();
        final Color leftColor = Color.blue;
        final Color rightColor = new Color(8, 99, 5);

        for (String ear : entries.keySet()) {
            if (ear.equalsIgnoreCase("left") && !showLeft || ear.equalsIgnoreCase("right") && !showRight || ear.equalsIgnoreCase("both") && !showBoth) {
                continue;
            }

            plotted = true;

            boolean first = false;
            List<DataPoint> entryList = entries.get(ear);

            for (DataPoint dp : entryList) {
                // x is the fraction of the padded span, so with -525 to 8775 Hz a 1000 Hz point
                // lands at about 16% of the width. y maps amplitude 0 to 100 onto the band between
                // the 15-pixel margins.
                final float x = (dp.frequency - minFreq) / freqRange;
                final float y = dp.amplitude / 100f;
                final int pixelX = (int)(x * getWidth());
                final int pixelY = 15 + (int)(y * (getHeight() - 30));

                // series colour, and the series label at its first point
                if (dp.isBoth) {
                    g2d.setColor(bothColor);
                }
                else if (dp.isLeft) {
                    g2d.setColor(leftColor);
                }
                else if (dp.isRight) {
                    g2d.setColor(rightColor);
                }

                // first starts false and flips once the ear name is drawn. Each series is
                // therefore labelled once, to the left of its lowest-frequency point, in the
                // series colour set just above.
                if (!first) {
                    final int stringWidth = g2d.getFontMetrics().stringWidth(dp.ear);
                    g2d.drawString(dp.ear, (pixelX - stringWidth) - 5, pixelY + 4);
                    first = true;
                }

                // draw line to previous point
                if (lastX != -1 && lastY != -1) {
                    // A segment touching an inaudible point is drawn red; otherwise it keeps the
                    // series colour set for this point.
                    if (!lastAudible || !dp.audible) {
                        g2d.setColor(Color.red);
                    }

                    g2d.drawLine(lastX, lastY, pixelX, pixelY);
                }

                // The colour is set again here because the segment above may have switched it to
                // red.
                if (dp.audible) {
                    if (dp.isBoth) {
                        g2d.setColor(bothColor);
                    }
                    else if (dp.isLeft) {
                        g2d.setColor(leftColor);
                    }
                    else if (dp.isRight) {
                        g2d.setColor(rightColor);
                    }
                }
                else {
                    g2d.setColor(Color.red);
                }

                // draw point
                g2d.fillOval(pixelX - 3, pixelY - 3, 6, 6);

                // label the frequency, alternating above and below the point
                g2d.setColor(Color.black);
                final int stringWidth = g2d.getFontMetrics().stringWidth(numberFormat.format(dp.frequency));
                g2d.drawString(numberFormat.format(dp.frequency), pixelX - (stringWidth / 2), pixelY + (offset ? -4 : 11));

                lastX = pixelX;
                lastY = pixelY;
                lastAudible = dp.audible;
                offset = !offset;
            }

            // Clearing the previous point keeps the next ear's polyline from joining onto this
            // one.
            lastX = -1;
            lastY = -1;
        }
    }
}
