package unnamed;

/**
 * StopTestIfEnabledTask - stops the test if the play button
 *                      is enabled.
 *
 */
public final class StopTestIfEnabledTask implements Runnable {

    // === FIELDS ===
    private HearingTestFrame frame;

    // === CONSTRUCTOR ===
    public StopTestIfEnabledTask(HearingTestFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void run() {
        // playButtonActionPerformed gets a null event, so it must accept one.
        if (frame.playButton.isEnabled()) {
            HearingTestFrame.playButtonActionPerformed(frame, null);
        }
    }
}
