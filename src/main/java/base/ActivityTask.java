package base;

/**
 * Carries the splash activity to the code that opens the next screen once the start-up steps end.
 */
public final class ActivityTask {
    public final int kind;
    public final BaseActivity activity;

    public ActivityTask(int kind, BaseActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }
}
