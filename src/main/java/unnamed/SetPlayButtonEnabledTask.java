/*
 * Enables or disables the play button with a flag fixed at construction, as a Runnable that can be
 * queued.
 */
package unnamed;

final class SetPlayButtonEnabledTask implements Runnable {

    private boolean enabled;
    private HearingTestFrame frame;

    SetPlayButtonEnabledTask(HearingTestFrame frame, boolean enabled) {
        this.frame = frame;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        frame.playButton.setEnabled(enabled);
    }
}
