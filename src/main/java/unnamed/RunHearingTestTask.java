package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Sleeps between levels, so it must not run on the event thread. Swing changes go through
 * CollectionHost.runOnEventThread.
 */
final class RunHearingTestTask implements Runnable {

    private int startFrequency;
    private int endFrequency;
    private int stepFrequency;
    private boolean randomOrder;
    private boolean slowMode;
    private boolean mediumMode;
    private boolean fastMode;

    RunHearingTestTask(int startFrequency, int endFrequency, int stepFrequency, boolean randomOrder,
            boolean slowMode, boolean mediumMode, boolean fastMode) {
        this.startFrequency = startFrequency;
        this.endFrequency = endFrequency;
        this.stepFrequency = stepFrequency;
        this.randomOrder = randomOrder;
        this.slowMode = slowMode;
        this.mediumMode = mediumMode;
        this.fastMode = fastMode;
    }

    @Override
    public final void run() {
        // collects the frequencies, shuffles them when randomOrder is
        // true, sweeps each one through the levels 0 to 100, then
        // finishes and plays the clip for the selected ear
        HearingTestFrame.instance.setTestControlsEnabled(false);
        HearingTestFrame.instance.setStartTestEnabled(false);
        HearingTestFrame.instance.setStopTestEnabled(true);
        HearingTestFrame.instance.setHeardEnabled(true);

        HearingTestFrame.instance.setFrequency(startFrequency);
        HearingTestFrame.instance.setAmplitude(0);

        // reset the step size to 1
        CollectionHost.runOnEventThread(new SetStepTask(
                HearingTestFrame.instance, 1));

        CollectionHost.runOnEventThread(new PlayIfEnabledTask(HearingTestFrame.instance));

        List<Integer> frequencies = new ArrayList<>();
        // add frequencies based on range/step from form
        for (int f = startFrequency; f <= endFrequency; f += stepFrequency) {
            frequencies.add(f);
        }

        Integer[] freqArray = new Integer[frequencies.size()];
        frequencies.toArray(freqArray);

        if (randomOrder) {
            Random rnd = new Random();
            // Swaps ten random pairs per entry, e.g. 20 swaps for 2 frequencies. An empty array
            // does no swaps, so nextInt never gets zero.
            for (int i = 0; i < freqArray.length * 10; i++) {
                int j = rnd.nextInt(freqArray.length);
                int k = rnd.nextInt(freqArray.length);
                int temp = freqArray[j];
                freqArray[j] = freqArray[k];
                freqArray[k] = temp;
            }
        }

        int step = 1;

        try {
            // loop through each frequency
            for (int frequency : freqArray) {
                // clear the heard flag
                HearingTestLauncher.toneHeard = false;

                // pause before each frequency
                if (slowMode) {
                    // Gap before each frequency is 1000 ms in slowMode and 500 ms otherwise.
                    CollectionHost.sleepQuietly(1000);
                } else {
                    CollectionHost.sleepQuietly(500);
                }

                // Shows a 1-based position, e.g. "3/10" for the third of ten frequencies.
                HearingTestFrame.instance.setStatus(
                        step++ + "/" + freqArray.length);

                // loop through each decibel level
                for (int i = 0; i <= 100; i++) {
                    // Runs 101 levels. In slow mode 101 × 500 ms is about 50.5 s per frequency;
                    // with no mode flag set there is no delay.
                    HearingTestFrame.instance.setFrequency(frequency);
                    HearingTestFrame.instance.setAmplitude(i);

                    // play tone for specified duration based on mode
                    if (slowMode) {
                        CollectionHost.sleepQuietly(500);
                    } else if (mediumMode) {
                        CollectionHost.sleepQuietly(250);
                    } else if (fastMode) {
                        CollectionHost.sleepQuietly(125);
                    }

                    // if heard, move on to the next frequency
                    if (HearingTestLauncher.toneHeard) {
                        // Being heard skips the remaining levels and the inaudible row below.
                        break;
                    }

                    // if stopped, then exit
                    if (HearingTestLauncher.testStopped) {
                        // A stop leaves at once and skips stopTest and playEndClip. The
                        // finally block still clears the status.
                        return;
                    }
                }

                if (!HearingTestLauncher.toneHeard) {
                    // Runs only when the sweep reached level 100 unheard.
                    CollectionHost.runOnEventThread(new RecordInaudibleTask(HearingTestFrame.instance));
                    HearingTestFrame.instance.setAmplitude(0);
                    ToneGenerator.flush();
                }
            }

            // Reached only when no frequency was stopped.
            HearingTestLauncher.stopTest();
            HearingTestLauncher.playEndClip(
                    HearingTestFrame.instance.leftEarButton.isSelected(),
                    HearingTestFrame.instance.rightEarButton.isSelected(),
                    HearingTestFrame.instance.bothEarsButton.isSelected());

        } finally {
            // always executes, even with exceptions
            HearingTestFrame.instance.setStatus(null);
        }
    }
}
