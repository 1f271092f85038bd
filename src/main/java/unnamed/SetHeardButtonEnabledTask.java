/*
 * Enables or disables the heard button with a flag fixed at construction, as a Runnable that can
 * be queued.
 */
package unnamed;

final class SetHeardButtonEnabledTask implements Runnable {
    private boolean enabled;
    private HearingTestFrame frame;

    SetHeardButtonEnabledTask(HearingTestFrame frame, boolean enabled) {
        this.frame = frame;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        frame.heardButton.setEnabled(enabled);
    }
}
