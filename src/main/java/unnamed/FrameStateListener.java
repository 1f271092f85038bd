package unnamed;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Passes change events to HearingTestFrame.amplitudeSliderStateChanged unchanged.
 */
final class FrameStateListener implements ChangeListener {

    // === FIELDS ===
    private HearingTestFrame frame;

    // === CONSTRUCTOR ===
    FrameStateListener(HearingTestFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void stateChanged(ChangeEvent e) {
        HearingTestFrame.amplitudeSliderStateChanged(frame, e);
    }
}
