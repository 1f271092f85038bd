/*
 * Enables or disables the stop-test button with a flag fixed at construction, as a Runnable that
 * can be queued.
 */
package unnamed;

final class SetStopTestButtonEnabledTask implements Runnable {

    private boolean enabled;
    private HearingTestFrame frame;

    SetStopTestButtonEnabledTask(HearingTestFrame frame, boolean enabled) {
        this.frame = frame;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        frame.stopTestButton.setEnabled(enabled);
    }
}
