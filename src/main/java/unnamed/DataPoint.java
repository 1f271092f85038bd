/*
 * Holds one audiogram measurement. The ear name is matched once, ignoring case, into three flags
 * that AudiogramPanel reads to pick a series colour. compareTo orders points by frequency alone.
 */
package unnamed;

final class DataPoint implements Comparable {
    public String ear;
    public int frequency;
    public int amplitude;
    public boolean audible;

    /**
     * At most one of these flags is true, and none is true for an ear name other than both, left
     * or right.
     */
    public boolean isBoth;
    public boolean isLeft;
    public boolean isRight;

    public DataPoint(AudiogramPanel panel, String ear, int frequency, int amplitude, boolean audible) {
        this.ear = ear;
        this.frequency = frequency;
        this.amplitude = amplitude;
        this.audible = audible;

        this.isBoth = ear.equalsIgnoreCase("both");
        this.isLeft = ear.equalsIgnoreCase("left");
        this.isRight = ear.equalsIgnoreCase("right");
    }

    @Override
    public final String toString() {
        return "DataPoint{" +
                "ear=" + ear +
                ", frequency=" + frequency +
                ", amplitude=" + amplitude +
                ", audible=" + audible +
                '}';
    }

    // orders by ascending frequency
    @Override
    public final int compareTo(Object entry) {
        // Comparing against anything but a DataPoint throws ClassCastException. Points with equal
        // frequency compare as equal whatever their ear or amplitude.
        final DataPoint comparable = (DataPoint)entry;
        if (frequency < comparable.frequency) {
            return -1;
        }

        if (frequency == comparable.frequency) {
            return 0;
        }

        return 1;
    }
}
