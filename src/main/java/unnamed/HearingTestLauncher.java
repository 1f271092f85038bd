package unnamed;

public final class HearingTestLauncher {
	static boolean testStopped = false;
	static boolean toneHeard = false;

	public static void stopTest() {
		HearingTestLauncher.testStopped = true;
		HearingTestFrame.instance.setTestControlsEnabled(true);
		HearingTestFrame.instance.setStartTestEnabled(true);
		HearingTestFrame.instance.setStopTestEnabled(false);
		HearingTestFrame.instance.setHeardEnabled(false);
		// The task runs on the event thread.
		CollectionHost.runOnEventThread(new StopIfEnabledTask(HearingTestFrame.instance));
	}

	/**
	 * Sets the heard flag and leaves testStopped unchanged.
	 */
	public static void heard() {
		HearingTestLauncher.toneHeard = true;
		HearingTestFrame.instance.setAmplitude(0);
		ToneGenerator.flush();
	}

	public static void runTest(final boolean slow,
			final boolean normal, final boolean fast,
			final boolean shuffle, final int minFreq, final int maxFreq,
			final int step) {
		// testStopped is cleared before the daemon starts, so the new task always begins with it
		// false.
		HearingTestLauncher.testStopped = false;
		CollectionHost.startDaemon(new RunHearingTestTask(minFreq, maxFreq,
				step, shuffle, slow, normal, fast),
				"HearingTest");
	}

	static void playEndClip(final boolean left, final boolean right,
			final boolean both) {
		CollectionHost.startDaemon(new PlayToneRunnable(left, right), null);
	}
}
