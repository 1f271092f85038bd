/*
 * Plays a continuous stereo sine tone through a Java Sound output line, holding frequency,
 * amplitude and left-right balance in static state. start opens a line at the highest sample rate
 * the system accepts, applies the stored balance and builds the sample buffer. setTone rebuilds
 * the buffer whenever frequency or amplitude change, and the PlaybackLoop handed over in the
 * static initializer writes that buffer to the line over and over. start also switches the main
 * frame's play and stop controls, so HearingTestFrame.instance must exist before start is called.
 */
package unnamed;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.FloatControl;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.SourceDataLine;

public final class ToneGenerator {
    /**
     * Tried in this order, highest first, until one opens.
     */
    private static double[] sampleRates = new double[] {192000d, 176400d, 96000d, 88200d, 50400d, 50000d, 48000d, 47250d, 44100d};
    private static double sampleRate = 0d;
    private static double frequency = 0d;
    private static double amplitude = 0d;
    private static float balance = 0f;

    /**
     * One period of the tone as interleaved 16-bit little-endian stereo frames. Each rebuild
     * replaces the array rather than modifying it.
     */
    static byte[] audioBuffer = null;

    static SourceDataLine dataLine;
    private static FloatControl balanceControl;

    static {
        CollectionHost.startDaemon(new PlaybackLoop(), "Tone Thread");
    }

    public static void start() throws LineUnavailableException {
        boolean lineOpened = false;

        for (double rate : sampleRates) {
            // After the loop, sampleRate holds the accepted rate.
            sampleRate = rate;
            // 16-bit signed little-endian stereo, which matches the byte layout generateBuffer
            // writes.
            final AudioFormat audioFormat = new AudioFormat((int)sampleRate, 16, 2, true, false);

            try {
                // An unsupported format raises IllegalArgumentException, which is caught below so
                // the next rate is tried. A LineUnavailableException from open is not caught and
                // leaves start. The line buffer requested is 38400 bytes.
                dataLine = AudioSystem.getSourceDataLine(audioFormat);
                dataLine.open(audioFormat, 38400);
                dataLine.start();
                lineOpened = true;
                break;
            }
            catch (IllegalArgumentException ignored) {
            }
        }

        if (!lineOpened) {
            throw new LineUnavailableException("No valid sample rate found");
        }

        HearingTestFrame.instance.sampleRateLabel.setText((int)sampleRate + " samples/sec");

        // Reapplies any balance stored by setBalance before the line existed.
        balanceControl = (FloatControl)dataLine.getControl(FloatControl.Type.BALANCE);
        balanceControl.setValue(balance);

        // Rebuilds with the real sample rate, since setTone calls made before start only stored
        // their values.
        generateBuffer();
        HearingTestFrame.instance.setPlayEnabled(false);
        HearingTestFrame.instance.setStopEnabled(true);
    }

    public static void stop() {
        // Requires a prior successful start. Afterwards PlaybackLoop sees the closed line and goes
        // back to waiting.
        dataLine.stop();
        dataLine.close();
        HearingTestFrame.instance.setPlayEnabled(true);
        HearingTestFrame.instance.setStopEnabled(false);
    }

    public static void flush() {
        if (dataLine != null) {
            // Discards audio already queued in the line, so the next write is not played behind
            // older data.
            dataLine.flush();
        }
    }

    // -1f = left, 0f = center, 1f = right
    public static void setBalance(float balance) {
        // Stored so that start can apply it to a line opened later.
        ToneGenerator.balance = balance;

        if (balanceControl != null) {
            balanceControl.setValue(balance);
        }
    }

    public static void setTone(double frequency, double amplitude) {
        ToneGenerator.frequency = frequency;
        ToneGenerator.amplitude = amplitude;

        generateBuffer();
    }

    private static void generateBuffer() {
        // Before start no rate is known, so only the stored values change.
        if (sampleRate == 0d) {
            return;
        }

        // Frames in one period, times two channels: at 48000 Hz a 1000 Hz tone gives 48 frames, 96
        // floats and 192 bytes. The integer cast drops any partial frame.
        final int nSamples = ((int)(sampleRate / frequency)) << 1;
        final double fullFrequency = Math.PI * 2 * frequency;

        final float[] buffer = new float[nSamples];

        for (int sample = 0; sample < buffer.length; sample += 2) {
            final double audioSample = sample / sampleRate;
            // sample counts interleaved values, so half of it is the frame index and the phase is
            // 2 pi times frequency times frame over rate. Both channels get the same value.
            final double signal = Math.sin(fullFrequency * (audioSample / 2d));
            buffer[sample] = (float)(amplitude * signal);
            buffer[sample + 1] = buffer[sample];
        }

        audioBuffer = new byte[buffer.length << 1];
        int index = 0;

        for (int audioSample = 0; audioSample < audioBuffer.length; audioSample += 2) {
            // Scales each value to the 16-bit range and stores the low byte, then the high byte.
            // For example, 0.5 gives 16383, stored as 0xFF then 0x3F.
            final int sample = (int)(buffer[index++] * Short.MAX_VALUE);
            audioBuffer[audioSample] = (byte)(sample);
            audioBuffer[audioSample + 1] = (byte)(sample >>> 8);
        }
    }
}
