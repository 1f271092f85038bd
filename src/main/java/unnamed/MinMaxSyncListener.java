/*
 * After any change, keeps the ending spinner from falling below the starting spinner, then sends
 * the starting value to the range panel as its low bound.
 */
package unnamed;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * MinMaxSyncListener - syncs the starting and ending spinners
 *
 */
final class MinMaxSyncListener implements ChangeListener {

    private HearingTestFrame frame;

    MinMaxSyncListener(HearingTestFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void stateChanged(ChangeEvent e) {
        int min = (Integer) HearingTestFrame.getStartingSpinner(frame).getValue();
        int max = (Integer) HearingTestFrame.getEndingSpinner(frame).getValue();

        // Example: start 4000 and end 2000 raises end to 4000; the starting spinner is never
        // changed here, so the new start always stands.
        if (min > max) {
            HearingTestFrame.getEndingSpinner(frame).setValue(min);
        }

        frame.frequencyRangePanel.setLowValue(
            (Integer) HearingTestFrame.getStartingSpinner(frame).getValue());
    }
}
