/*
 * Copies the frequency spinner's value into the frequency slider, then retunes the tone generator
 * from both sliders.
 */
package unnamed;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

final class SpinnerSyncListener implements ChangeListener {

    private HearingTestFrame frame;

    SpinnerSyncListener(HearingTestFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void stateChanged(ChangeEvent e) {
        frame.frequencySlider.setValue((Integer) frame.frequencySpinner.getValue());

        double vol = frame.amplitudeSlider.getValue() / 100.0;
        // Uses the slider after setValue, so a spinner value beyond the slider's range plays the
        // clamped frequency.
        ToneGenerator.setTone(frame.frequencySlider.getValue(), vol);
    }
}
