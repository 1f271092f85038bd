package unnamed;

public final class HearingTestLauncher {
	static boolean testRunning = false;
	static boolean testPaused = false;

	public static void startTest() {
		HearingTestLauncher.testRunning = true;
		HearingTestFrame.instance.setHeardEnabled(true);
		HearingTestFrame.instance.setChartEnabled(true);
		HearingTestFrame.instance.setStopEnabled(false);
		HearingTestFrame.instance.setTestRunning(false);
		final HearingTestFrame frm = HearingTestFrame.instance;
		// The frame is read once here and handed to the task, which runs on the event thread.
		CollectionHost.runOnEventThread(new ResumeTestIfEnabledTask(frm));
	}

	/**
	 * Sets the paused flag and leaves testRunning unchanged.
	 */
	public static void stopTest() {
		HearingTestLauncher.testPaused = true;
		HearingTestFrame.instance.setFrequency(0);
		ToneGenerator.flush();
	}

	public static void runTest(final boolean leftEnabled,
			final boolean rightEnabled, final boolean bothEnabled,
			final boolean fastMode, final int minFreq, final int maxFreq,
			final int step) {
		// testRunning is cleared before the daemon starts, so the new task always begins with it
		// false.
		HearingTestLauncher.testRunning = false;
		CollectionHost.startDaemon(new RunHearingTestTask(minFreq, maxFreq,
				step, fastMode, leftEnabled, rightEnabled, bothEnabled),
				"HearingTest");
	}

	static void startBackgroundTask(final boolean first, final boolean second,
			final boolean ignored) {
		CollectionHost.startDaemon(new PlayToneRunnable(first, second), null);
	}
}
