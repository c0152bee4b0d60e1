package app.prefs;

/**
 * The app's settings helper under the name this package's callers use.
 */
public class PrefsHelper extends prefs.PrefsHelper {
}
