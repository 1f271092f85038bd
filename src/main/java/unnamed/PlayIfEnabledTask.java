package unnamed;

/**
 * Starts the tone if the play button is enabled.
 */
public final class PlayIfEnabledTask implements Runnable {

    private HearingTestFrame frame;

    public PlayIfEnabledTask(HearingTestFrame frame) {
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
