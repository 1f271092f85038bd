/*
 * Wraps the frame's static frequency-slider handler as a ChangeListener; each stateChanged call
 * hands over the stored frame together with the received event.
 */
package unnamed;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Passes slider changes to HearingTestFrame.frequencySliderStateChanged unchanged.
 */
final class FrequencySliderListener implements ChangeListener {

    private HearingTestFrame frame;

    FrequencySliderListener(HearingTestFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void stateChanged(ChangeEvent e) {
        HearingTestFrame.frequencySliderStateChanged(frame, e);
    }
}
