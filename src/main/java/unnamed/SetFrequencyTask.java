/*
 * Sets the frequency slider and spinner to one value, refreshes the amplitude label, then retunes
 * the tone generator from the sliders.
 */
package unnamed;

final class SetFrequencyTask implements Runnable {

    private int value;
    private HearingTestFrame frame;

    SetFrequencyTask(HearingTestFrame frame, int value) {
        this.frame = frame;
        this.value = value;
    }

    @Override
    public final void run() {
        frame.frequencySlider.setValue(value);
        frame.frequencySpinner.setValue(value);
        frame.updateAmplitudeLabel();

        double vol = frame.amplitudeSlider.getValue() / 100.0;
        // The slider's value is used rather than the field, so a value outside the slider's range
        // plays clamped.
        ToneGenerator.setTone(frame.frequencySlider.getValue(), vol);
    }
}
