/*
 * Enables or disables the start-test button with a flag fixed at construction, as a Runnable that
 * can be queued.
 */
package unnamed;

final class SetStartTestButtonEnabledTask implements Runnable {

    private boolean enabled;
    private HearingTestFrame frame;

    SetStartTestButtonEnabledTask(HearingTestFrame frame, boolean enabled) {
        this.frame = frame;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        frame.startTestButton.setEnabled(enabled);
    }
}
