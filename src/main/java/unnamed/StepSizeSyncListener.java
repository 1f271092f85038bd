/*
 * Applies the step spinner's value as the frequency spinner's increment and as the slider's tick
 * spacing; the event is never read, so null is accepted.
 */
package unnamed;

import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

final class StepSizeSyncListener implements ChangeListener {

    private HearingTestFrame frame;

    StepSizeSyncListener(HearingTestFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void stateChanged(ChangeEvent e) {
        // The cast needs a SpinnerNumberModel; any other model throws ClassCastException.
        SpinnerNumberModel m = (SpinnerNumberModel) frame.frequencySpinner.getModel();

        int val = (Integer) frame.stepSpinner.getValue();
        m.setStepSize(val);

        frame.frequencySlider.setMinorTickSpacing(val);
        // Minor and major spacing are equal, so a step of 100 marks every 100 units.
        frame.frequencySlider.setMajorTickSpacing(val);
    }
}
