/*
 * Ad event listener with two behaviours, fixed by the constructor that is used. Mode 0 puts a
 * loaded banner view into its container, centred and full width, and reports onAdClosed, or
 * reports onAdFailed on error. Mode 1 handles load and failure the same way: it fetches a value
 * from owner.i, passes it to owner.c.B, and then forwards the event to the current delegate. The
 * other events are forwarded with no fetch. The three Object fields are reused differently per
 * mode, so their casts depend on mode.
 */
package com.dalsanix.hd.pro.videoplayer.ProAds;

import android.os.RemoteException;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import q4.e2_2;
import q4.x1_2;

public final class DelegatingAdListener extends k4.c_2 {

    // 0: places a loaded banner into its container, 1: forwards events to the delegate
    public final int mode;

    /**
     * Mode 0 holds the AdCallback2 to notify; mode 1 holds the e2_2 owner whose fields c and i are
     * read on load and failure.
     */
    public final Object wrapped;

    /**
     * Mode 0 holds the container ViewGroup; mode 1 holds a fresh Object used only as a monitor
     * around delegate.
     */
    public final Object lock;

    /**
     * In mode 0 this is the banner view. The mode 1 constructor leaves it null, so events are
     * dropped until something assigns it, and every read in mode 1 happens under lock.
     */
    public Object delegate;

    /**
     * Storing the banner as delegate and the container as lock is what lets d add the one to the
     * other.
     */
    public  DelegatingAdListener(ViewGroup viewGroup, k4.j_2 adView, BannerRetryCallback bannerRetryCallback) {
        this.mode = 0;
        this.lock = viewGroup;
        this.delegate = adView;
        this.wrapped = bannerRetryCallback;
    }

    @Override
    public final void b(k4.m_2 error) {
        switch (this.mode) {
            case 0:
                ((AdCallback2) this.wrapped).onAdFailed();
                break;
            default:
                e2_2 owner = (e2_2) this.wrapped;
                h4.a_2 target = owner.c;
                q4.i0_2 remote = owner.i;
                // The result stays null when owner.i is null or m throws RemoteException. That
                // exception is only logged, and target.B still receives the null.
                x1_2 result = null;
                if (remote != null) {
                    try {
                        result = remote.m();
                    } catch (RemoteException e) {
                        s4.g0_2.l("#007 Could not call remote method.", e);
                    }
                }
                target.B(result);
                // The null check and the call share one monitor, so a delegate swapped under the
                // same lock cannot change between them.
                synchronized (this.lock) {
                    if (this.delegate != null) {
                        ((k4.c_2) this.delegate).b(error);
                    }
                }
                break;
        }
    }

    @Override
    public final void c() {
        // c, y, a and f forward only in mode 1; in mode 0 they do nothing.
        switch (this.mode) {
            case 1:
                synchronized (this.lock) {
                    if (this.delegate != null) {
                        ((k4.c_2) this.delegate).c();
                    }
                }
                break;
            default:
        }
    }

    @Override
    public final void d() {
        switch (this.mode) {
            case 0:
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; gravity 17 is
                // Gravity.CENTER.
                FrameLayout.LayoutParams LayoutParams = new FrameLayout.LayoutParams(-1, -2);
                LayoutParams.gravity = 17;
                ViewGroup viewGroup = (ViewGroup) this.lock;
                // 0 is View.VISIBLE, so a container hidden earlier is shown again.
                viewGroup.setVisibility(0);
                // Removing old children first leaves only the newest banner if d fires more than
                // once.
                viewGroup.removeAllViews();
                // After the banner is attached, success is reported through onAdClosed rather than
                // onAdLoaded.
                viewGroup.addView((k4.j_2) this.delegate, LayoutParams);
                ((AdCallback2) this.wrapped).onAdClosed();
                break;
            default:
                e2_2 owner = (e2_2) this.wrapped;
                h4.a_2 target = owner.c;
                q4.i0_2 remote = owner.i;
                x1_2 result = null;
                if (remote != null) {
                    try {
                        result = remote.m();
                    } catch (RemoteException e) {
                        s4.g0_2.l("#007 Could not call remote method.", e);
                    }
                }
                target.B(result);
                synchronized (this.lock) {
                    if (this.delegate != null) {
                        ((k4.c_2) this.delegate).d();
                    }
                }
                break;
        }
    }

    @Override
    public final void y() {
        switch (this.mode) {
            case 1:
                synchronized (this.lock) {
                    if (this.delegate != null) {
                        ((k4.c_2) this.delegate).y();
                    }
                }
                break;
            default:
        }
    }

    @Override
    public final void a() {
        switch (this.mode) {
            case 1:
                synchronized (this.lock) {
                    if (this.delegate != null) {
                        ((k4.c_2) this.delegate).a();
                    }
                }
                break;
            default:
        }
    }

    @Override
    public final void f() {
        switch (this.mode) {
            case 1:
                synchronized (this.lock) {
                    if (this.delegate != null) {
                        ((k4.c_2) this.delegate).f();
                    }
                }
                break;
            default:
        }
    }

    public DelegatingAdListener(e2_2 owner) {
        this.mode = 1;
        this.wrapped = owner;
        this.lock = new Object();
    }
}
