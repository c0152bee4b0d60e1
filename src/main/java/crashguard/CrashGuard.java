/*
 * Static forwarders to the SDK's CrashShieldHandler; handleThrowable takes the owner first but
 * passes the throwable first.
 */
package crashguard;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

/**
 * The Facebook SDK's crash shield: a class that once crashed is switched off.
 */
public abstract class CrashGuard {

    public static boolean isDisabled(Object owner) {
        return CrashShieldHandler.isObjectCrashing(owner);
    }

    public static void handleThrowable(Object owner, Throwable throwable) {
        CrashShieldHandler.handleThrowable(throwable, owner);
    }
}
