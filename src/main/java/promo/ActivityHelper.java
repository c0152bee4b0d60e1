/*
 * A single static mutable field shared by every caller; it starts null.
 */
package promo;

/**
 * The package named by the stored "msg" notice; the notice's OK button acts on it.
 */
public final class ActivityHelper {
    public static String targetPackage;
}
