/*
 * SplashTask made from an activity; the kind argument is dropped.
 */
package base;

/**
 * The splash's task (code 16): the SplashTask that the referrer step hands on.
 */
public final class ActivityTask extends SplashTask {

    public ActivityTask(int kind, BaseActivity activity) {
        super(activity);
    }
}
