package unnamed;

public final class StopIfEnabledTask implements Runnable {

    private HearingTestFrame frame;

    public StopIfEnabledTask(HearingTestFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void run() {
        // stopButtonActionPerformed gets a null event, so it must accept one.
        if (frame.stopButton.isEnabled()) {
            HearingTestFrame.stopButtonActionPerformed(frame, null);
        }
    }
}
