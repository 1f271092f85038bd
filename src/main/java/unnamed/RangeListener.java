package unnamed;

/**
 * Told the range a RangeSlider's thumbs now span, as truncated ints.
 */
public interface RangeListener {
    void setSpinnerValues(int low, int high);
}
