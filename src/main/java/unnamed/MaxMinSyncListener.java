/*
 * After any change, keeps the starting spinner from exceeding the ending spinner, then sends the
 * ending value to the range panel as its high bound.
 */
package unnamed;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * MaxMinSyncListener - syncs the starting spinner to the ending spinner
 *
 */
final class MaxMinSyncListener implements ChangeListener {

    private HearingTestFrame frame;

    MaxMinSyncListener(HearingTestFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void stateChanged(ChangeEvent e) {
        int min = (Integer) HearingTestFrame.getStartingSpinner(frame).getValue();
        int max = (Integer) HearingTestFrame.getEndingSpinner(frame).getValue();

        // Example: start 5000 and end 3000 lowers start to 3000; the ending spinner is never
        // changed here, so the new end always stands.
        if (min > max) {
            HearingTestFrame.getStartingSpinner(frame).setValue(max);
        }

        frame.frequencyRangePanel.setHighValue(
            (Integer) HearingTestFrame.getEndingSpinner(frame).getValue());
    }
}
