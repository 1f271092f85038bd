package unnamed;

/**
 * Sets the step size value and notifies the spinner's first change listener.
 */
public final class SetStepTask implements Runnable {

    private int value;
    private HearingTestFrame frame;

    public SetStepTask(HearingTestFrame frame, int value) {
        this.frame = frame;
        this.value = value;
    }

    @Override
    public final void run() {
        frame.stepSpinner.setValue(value);
        // Calls the first listener even when the value did not change. A null event is passed, and
        // it throws if no listener is registered.
        frame.stepSpinner.getChangeListeners()[0].stateChanged(null);
    }
}
