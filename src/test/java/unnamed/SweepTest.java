/*
 * Covers the automatic sweep. Start Test steps the frequency from the starting to the ending
 * spinner value and raises the amplitude at each frequency. "I Hear It" records an audible row,
 * while a frequency left unheard climbs to 100 and is recorded as inaudible. The setup controls
 * are disabled while it runs, and statusLabel shows progress as "current/total". The @After hook
 * presses Stop Test if it is still enabled; JUnit runs a subclass's @After methods before its
 * superclass's, so this hook runs before ProgramTest's closeWindows.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.Set;

import org.junit.After;
import org.junit.Test;

public class SweepTest extends ProgramTest {
    /**
     * Runs before the windows close: a sweep left running would go on in the next test's window.
     */
    @After
    public void stopSweep() throws Exception {
        Gui.onEdt(() -> {
            // Uses the static frame that Gui.start returned, checked on the event thread.
            if (HearingTestFrame.instance.stopTestButton.isEnabled()) {
                HearingTestFrame.instance.stopTestButton.doClick();
            }
        });
    }

    @Test(timeout = 60000)
    public void equalStartAndEndAreRefused() throws Exception {
        HearingTestFrame frame = Gui.start();
        // The starting spinner starts at 100, as RangeTest asserts, so setting the end to 100
        // makes the two equal.
        Gui.onEdt(() -> frame.endingSpinner.setValue(100));
        Gui.clickLater(frame.startTestButton);
        assertEquals("The starting and ending frequencies are same.", Gui.answer("OK"));
        // Start stays enabled after the refusal, showing that no sweep began.
        assertTrue(Gui.get(frame.startTestButton::isEnabled));
    }

    @Test(timeout = 90000)
    public void sweepRecordsWhatIsHeardAndWhatIsNotThenRestoresTheControls() throws Exception {
        HearingTestFrame frame = Gui.start();
        Gui.onEdt(() -> {
            // 1000 to 1200 Hz in 200 Hz steps gives two frequencies, shown as "1/2" and "2/2".
            frame.startingSpinner.setValue(1000);
            frame.endingSpinner.setValue(1200);
            frame.testStepSpinner.setValue(200);
            frame.fastButton.doClick();
        });
        Gui.onEdt(frame.startTestButton::doClick);
        // A disabled Play button signals that the tone has started, so the control states are
        // checked after it.
        Gui.waitFor("the tone to play", () -> !frame.playButton.isEnabled());
        assertFalse(Gui.get(frame.startTestButton::isEnabled));
        assertTrue(Gui.get(frame.stopTestButton::isEnabled));
        assertTrue(Gui.get(frame.heardButton::isEnabled));
        assertFalse(Gui.get(frame.startingSpinner::isEnabled));
        // The disabled speed buttons and Shuffle box are drawn in the disabled grays: Fast, still
        // selected, in the darker one.
        Set<Integer> fast = Gui.colours(frame.fastButton);
        // Fast is still selected, so it shows the disabled border but not the mark fill.
        assertTrue(fast.contains(Palette.disabledBorder.getRGB()));
        assertFalse(fast.contains(Palette.markFill.getRGB()));
        Set<Integer> shuffle = Gui.colours(frame.shuffleCheckBox);
        assertTrue(shuffle.contains(Palette.disabledFill.getRGB()) && shuffle.contains(Palette.disabledBorder.getRGB()));
        assertFalse(shuffle.contains(Palette.inactiveBorder.getRGB()));

        // "I Hear It" at amplitude 0 is ignored.
        Gui.onEdt(() -> {
            // Setting and pressing in one task keeps the sweep from raising the amplitude between
            // the two steps.
            frame.amplitudeSlider.setValue(0);
            frame.heardButton.doClick();
        });
        assertEquals(Collections.emptyList(), Gui.rows(frame));

        // Waiting for at least 5 ensures the press below happens at a non-zero level and is
        // recorded.
        Gui.waitFor("the first frequency", () -> "1/2".equals(frame.statusLabel.getText()) && frame.amplitudeSlider.getValue() >= 5);
        // Reading the amplitude and clicking in one event-thread task makes the recorded amplitude
        // equal heardAt.
        int heardAt = Gui.get(() -> {
            int amplitude = frame.amplitudeSlider.getValue();
            frame.heardButton.doClick();
            return amplitude;
        });
        assertEquals(Arrays.asList("Both,1000," + heardAt + ",true"), Gui.rows(frame));
        Gui.waitFor("the next frequency", () -> "2/2".equals(frame.statusLabel.getText()));
        // 1000 plus the 200 step gives 1200.
        assertEquals(1200, (int) Gui.get(frame.frequencySlider::getValue));

        // Unheard, the second frequency climbs to 100 in about 13 s and is recorded as inaudible.
        File capture = new File(System.getenv("TONE_CAPTURE"));
        // A 30 s bound, longer than WAIT_MS, because the unheard frequency must climb all the way
        // to 100 before the sweep ends.
        long end = System.currentTimeMillis() + 30000;
        while (Gui.get(() -> !frame.startTestButton.isEnabled())) {
            assertTrue("the sweep finishes", System.currentTimeMillis() < end);
            Thread.sleep(100);
        }
        // The second row shows the unheard frequency reached amplitude 100 and was recorded as
        // inaudible.
        assertEquals(Arrays.asList("Both,1000," + heardAt + ",true", "Both,1200,100,false"), Gui.rows(frame));
        assertFalse(Gui.get(frame.stopTestButton::isEnabled));
        assertFalse(Gui.get(frame.heardButton::isEnabled));
        assertTrue(Gui.get(frame.startingSpinner::isEnabled));
        assertTrue("the tone stops", Gui.get(frame.playButton::isEnabled));
        // Then the both-ears clip opens a new stream, which replaces the tone in the capture.
        Gui.waitFor("the clip", () -> capture.length() <= 16044);
        // Once played, the clip's line is closed, and the stand-in's pv with it.
        Gui.waitFor("the clip's line to close",
                () -> ProcessHandle.current().descendants().noneMatch(p -> p.info().command().orElse("").endsWith("/pv")));
    }

    @Test(timeout = 60000)
    public void stopTestEndsTheSweepAtOnce() throws Exception {
        HearingTestFrame frame = Gui.start();
        long started = System.currentTimeMillis();
        Gui.onEdt(frame.startTestButton::doClick);
        // Waits for the first frequency of the default sweep, shown as "1/80", to reach a non-zero
        // amplitude.
        Gui.waitFor("the amplitude to rise", () -> "1/80".equals(frame.statusLabel.getText()) && frame.amplitudeSlider.getValue() >= 1);
        // Normal pauses 500 ms before each frequency, then plays each level for 250 ms.
        assertTrue(System.currentTimeMillis() - started < 1150);

        Gui.onEdt(frame.stopTestButton::doClick);
        assertTrue(Gui.get(frame.startTestButton::isEnabled));
        assertFalse(Gui.get(frame.stopTestButton::isEnabled));
        assertFalse(Gui.get(frame.heardButton::isEnabled));
        assertTrue(Gui.get(frame.normalButton::isEnabled));
        assertTrue("the tone stops", Gui.get(frame.playButton::isEnabled));
        // An amplitude unchanged a second later shows the sweep no longer raises it.
        int amplitude = Gui.get(frame.amplitudeSlider::getValue);
        Thread.sleep(1000);
        assertEquals("the sweep has ended", amplitude, (int) Gui.get(frame.amplitudeSlider::getValue));
        // No row is added, since nothing was heard and no frequency finished.
        assertEquals(Collections.emptyList(), Gui.rows(frame));
    }
}
