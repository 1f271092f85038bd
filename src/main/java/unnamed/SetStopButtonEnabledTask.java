/*
 * Enables or disables the stop button with a flag fixed at construction, as a Runnable that can be
 * queued.
 */
package unnamed;

final class SetStopButtonEnabledTask implements Runnable {

    private boolean enabled;
    private HearingTestFrame frame;

    SetStopButtonEnabledTask(HearingTestFrame frame, boolean enabled) {
        this.frame = frame;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        frame.stopButton.setEnabled(enabled);
    }
}
