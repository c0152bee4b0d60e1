package dynamite.loader;

import android.os.Process;

/**
 * Idle low-priority thread whose context class loader is used for loading dynamite modules.
 */
public final class LoaderThread extends Thread {
    public LoaderThread(ThreadGroup group) {
        super(group, "GmsDynamite");
    }

    @Override
    public final void run() {
        // 19 is the lowest thread priority Android allows.
        Process.setThreadPriority(19);

        synchronized (this) {
            try {
                // Parks forever; spurious wakeups just loop, and only an interrupt ends run.
                while (true) {
                    wait();
                }
            } catch (InterruptedException e) {
            }
        }
    }
}
