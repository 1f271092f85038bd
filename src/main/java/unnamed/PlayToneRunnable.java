/*
 * Loads one of three bundled clips chosen by the two ear flags and plays its raw bytes through a
 * source line, blocking the running thread until playback ends.
 */
package unnamed;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.SourceDataLine;

final class PlayToneRunnable implements Runnable {

    private boolean left;
    private boolean right;

    PlayToneRunnable(boolean left, boolean right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public final void run() {
        try {
            byte[] data;

            // left is checked first, so it wins when both flags are true; both.wav plays only when
            // neither is set.
            if (left) {
                data = ResourceLoader.readResourceBytes("/com/normelio/audio/left.wav");
            } else if (right) {
                data = ResourceLoader.readResourceBytes("/com/normelio/audio/right.wav");
            } else {
                data = ResourceLoader.readResourceBytes("/com/normelio/audio/both.wav");
            }

            // silence the WAV header bytes
            for (int i = 0; i < 42; i++) {
                // The whole array, header included, is written to the line, so the first 42 bytes
                // are zeroed; a resource shorter than 42 bytes throws here.
                data[i] = 0;
            }

            // 16000 Hz, 16-bit signed, mono, little-endian; the bytes are played in this format
            // whatever the header declares.
            AudioFormat format = new AudioFormat(16000, 16, 1, true, false);

            // play the sound
            SourceDataLine line = AudioSystem.getSourceDataLine(format);
            line.open(format);
            line.start();
            line.write(data, 0, data.length);
            // drain blocks until every written byte has played, so stop and close do not cut the
            // clip short.
            line.drain();
            line.stop();
            line.close();
        } catch (LineUnavailableException e) {
            // When no line is available, the trace is printed and the clip is skipped.
            e.printStackTrace();
        }
    }
}
