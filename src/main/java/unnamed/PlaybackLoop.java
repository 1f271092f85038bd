/*
 * Endless background loop that keeps feeding ToneGenerator's one-period buffer to its open output
 * line. While no line is open or no buffer exists, it pauses with sleepQuietly(50) between checks.
 */
package unnamed;

final class PlaybackLoop implements Runnable {
    @Override
    public final void run() {
        while (true) {
            if (ToneGenerator.dataLine == null || !ToneGenerator.dataLine.isOpen() || ToneGenerator.audioBuffer == null) {
                CollectionHost.sleepQuietly(50);
                continue;
            }

            // write blocks until the line has room, which paces this loop to the playback rate.
            ToneGenerator.dataLine.write(ToneGenerator.audioBuffer, 0, ToneGenerator.audioBuffer.length);
        }
    }
}
