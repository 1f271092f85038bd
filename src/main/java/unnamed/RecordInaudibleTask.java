package unnamed;

public final class RecordInaudibleTask implements Runnable {

    private HearingTestFrame frame;

    public RecordInaudibleTask(HearingTestFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void run() {
        // Passes a null event, so inaudibleButtonActionPerformed must accept one.
        HearingTestFrame.inaudibleButtonActionPerformed(frame, null);
    }
}
