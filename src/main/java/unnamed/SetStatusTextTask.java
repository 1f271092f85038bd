/*
 * Replaces the status label's text with a string fixed at construction, as a Runnable that can be
 * queued.
 */
package unnamed;

final class SetStatusTextTask implements Runnable {

    private String text;
    private HearingTestFrame frame;

    SetStatusTextTask(HearingTestFrame frame, String text) {
        this.frame = frame;
        this.text = text;
    }

    @Override
    public final void run() {
        frame.statusLabel.setText(text);
    }
}
