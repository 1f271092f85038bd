/*
 * Applies one enabled flag to every test-setup control together, so speed, frequency range,
 * shuffle and step settings all lock or unlock at once.
 */
package unnamed;

final class SetTestControlsEnabledTask implements Runnable {
    private boolean enabled;
    private HearingTestFrame frame;

    SetTestControlsEnabledTask(HearingTestFrame frame, boolean enabled) {
        this.frame = frame;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        frame.slowButton.setEnabled(enabled);
        frame.normalButton.setEnabled(enabled);
        frame.fastButton.setEnabled(enabled);
        frame.startingHzLabel.setEnabled(enabled);
        // The range spinners are reached through the frame's static getters, the same ones the
        // min/max sync listeners read.
        HearingTestFrame.getStartingSpinner(frame).setEnabled(enabled);
        frame.endingHzLabel.setEnabled(enabled);
        HearingTestFrame.getEndingSpinner(frame).setEnabled(enabled);
        frame.shuffleCheckBox.setEnabled(enabled);
        frame.testStepLabel.setEnabled(enabled);
        frame.testStepSpinner.setEnabled(enabled);
    }
}
