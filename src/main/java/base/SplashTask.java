/*
 * Immutable carrier of one activity, passed along the start-up steps until the next screen opens.
 */
package base;

/**
 * Carries the splash activity to the code that opens the next screen once the start-up steps end.
 */
public class SplashTask {
    public final BaseActivity activity;

    public SplashTask(BaseActivity activity) {
        this.activity = activity;
    }
}
