/*
 * Moves the amplitude slider to a set value, then retunes the tone generator from both sliders.
 */
package unnamed;

final class SetAmplitudeTask implements Runnable {

    private int value;
    private HearingTestFrame frame;

    SetAmplitudeTask(HearingTestFrame frame, int value) {
        this.frame = frame;
        this.value = value;
    }

    @Override
    public final void run() {
        frame.amplitudeSlider.setValue(value);

        // Reads back the slider so a clamped value is used; for example, 75 gives volume 0.75.
        double vol = frame.amplitudeSlider.getValue() / 100.0;
        ToneGenerator.setTone(frame.frequencySlider.getValue(), vol);
    }
}
