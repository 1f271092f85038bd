/*
 * Checks manual tone control and the audio written to the capture file named by TONE_CAPTURE. The
 * frequency spinner and slider mirror each other, and the step spinner sets both the spinner's
 * step and the slider's minor ticks. The amplitude slider updates a percentage label, and Play and
 * Stop enable each other. After the left ear is chosen, the test waits for more audio and checks
 * the last 100 ms: every right-channel sample is zero and some left sample is not.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

import javax.swing.SpinnerNumberModel;

import org.junit.Test;

public class ToneTest extends ProgramTest {
    /**
     * Read once when the class loads; latestCapture opens the file at this path.
     */
    private static final String CAPTURE = System.getenv("TONE_CAPTURE");

    @Test(timeout = 60000)
    public void toneIsSetAndPlayedByHand() throws Exception {
        HearingTestFrame frame = Gui.start();

        Gui.onEdt(() -> frame.frequencySpinner.setValue(2500));
        assertEquals(2500, (int) Gui.get(frame.frequencySlider::getValue));
        Gui.onEdt(() -> frame.frequencySlider.setValue(4000));
        assertEquals(4000, Gui.get(frame.frequencySpinner::getValue));

        Gui.onEdt(() -> frame.stepSpinner.setValue(100));
        // A step of 100 becomes both the spinner's step size and the slider's minor tick spacing.
        assertEquals(100, Gui.get(((SpinnerNumberModel) frame.frequencySpinner.getModel())::getStepSize));
        assertEquals(100, (int) Gui.get(frame.frequencySlider::getMinorTickSpacing));
        int frequency = Gui.get(frame.frequencySlider::getValue);
        assertEquals(frequency, Gui.get(frame.frequencySpinner::getValue));
        // The spinner's next value is the current frequency plus the new step of 100.
        assertEquals(frequency + 100, Gui.get(frame.frequencySpinner::getNextValue));

        Gui.onEdt(() -> frame.amplitudeSlider.setValue(80));
        assertTrue(Gui.showsLabel(frame.getContentPane(), "80%"));

        Gui.onEdt(frame.playButton::doClick);
        assertEquals("192000 samples/sec", Gui.get(frame.sampleRateLabel::getText));
        assertFalse(Gui.get(frame.playButton::isEnabled));
        assertTrue(Gui.get(frame.stopButton::isEnabled));

        Gui.onEdt(frame.leftEarButton::doClick);
        ShortBuffer played = latestCapture();
        boolean leftSounds = false;
        // Samples are interleaved by frame, left at even indices and right at odd ones, 19200
        // frames or 38400 shorts in all.
        for (int frameStart = 0; frameStart < played.limit(); frameStart += 2) {
            leftSounds |= played.get(frameStart) != 0;
            assertEquals("right channel", 0, played.get(frameStart + 1));
        }
        assertTrue("left channel sounds", leftSounds);

        Gui.onEdt(frame.stopButton::doClick);
        assertTrue(Gui.get(frame.playButton::isEnabled));
        assertFalse(Gui.get(frame.stopButton::isEnabled));
    }

    /**
     * The last 100 ms that the sound stand-in was given, once a second and a half more has been
     * played: 16-bit stereo samples at 192000 per second.
     */
    private static ShortBuffer latestCapture() throws Exception {
        try (RandomAccessFile file = new RandomAccessFile(CAPTURE, "r")) {
            // 192000 frames per second × 4 bytes × 1.5 s adds 1,152,000 bytes past the current
            // length, so the bytes read were all produced after the ear change.
            long wanted = file.length() + 192000 * 4 * 3 / 2;
            long end = System.currentTimeMillis() + Gui.WAIT_MS;
            while (file.length() < wanted) {
                assertTrue("the stand-in takes the tone", System.currentTimeMillis() < end);
                Thread.sleep(50);
            }
            // 19200 frames × 4 bytes = 76,800 bytes, the last 100 ms before the wanted mark.
            byte[] bytes = new byte[19200 * 4];
            file.seek(wanted - bytes.length);
            file.readFully(bytes);
            // The samples are read as little-endian 16-bit values.
            return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer();
        }
    }
}
