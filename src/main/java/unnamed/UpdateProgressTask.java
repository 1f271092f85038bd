package unnamed;

public final class UpdateProgressTask implements Runnable {

    // === FIELDS ===
    private HearingTestFrame frame;

    // === CONSTRUCTOR ===
    public UpdateProgressTask(HearingTestFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void run() {
        // Passes a null event, so inaudibleButtonActionPerformed must accept one.
        HearingTestFrame.inaudibleButtonActionPerformed(frame, null);
    }
}
