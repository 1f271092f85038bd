package unnamed;

public final class ResumeTestIfEnabledTask implements Runnable {

    // === FIELDS ===
    private HearingTestFrame frame;

    // === CONSTRUCTOR ===
    public ResumeTestIfEnabledTask(HearingTestFrame frame) {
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
