/*
 * Stand-in for Google Mobile Ads' remote ad manager (obfuscated q4.i0_2): m = its video controller binder.
 */
package q4;

import android.os.RemoteException;

public interface i0_2 {
    x1_2 m() throws RemoteException;
}
