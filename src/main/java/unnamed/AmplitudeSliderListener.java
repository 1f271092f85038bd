/*
 * Adapts Swing's ChangeListener callback to a static handler on HearingTestFrame, supplying the
 * frame captured at construction as the handler's first argument.
 */
package unnamed;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Passes change events to HearingTestFrame.amplitudeSliderStateChanged unchanged.
 */
final class AmplitudeSliderListener implements ChangeListener {

    private HearingTestFrame frame;

    AmplitudeSliderListener(HearingTestFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void stateChanged(ChangeEvent e) {
        HearingTestFrame.amplitudeSliderStateChanged(frame, e);
    }
}
