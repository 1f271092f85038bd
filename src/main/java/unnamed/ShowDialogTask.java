package unnamed;

/**
 * Opens the disclaimer dialog centred on the frame.
 */
final class ShowDialogTask implements Runnable {

    private HearingTestFrame frame;

    ShowDialogTask(HearingTestFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void run() {
        DisclaimerDialog dialog = new DisclaimerDialog(frame);
        dialog.setLocationRelativeTo(frame);
        dialog.setVisible(true);
    }
}
