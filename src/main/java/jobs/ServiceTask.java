/*
 * Drains the service's pending work on a background thread: doInBackground asks nextWork for an
 * item and runs it, which marks it done, until nextWork gives null. nextWork uses the job bridge
 * when the service has one, else pops the first entry of pendingCommands. A normal end and a
 * cancellation both end in onTaskFinished on the main thread.
 */
package jobs;

import android.os.AsyncTask;

import com.dalsanix.hd.pro.videoplayer.ProAds.TrDataManager;

/**
 * Takes the service's work items one at a time, from the job on API 26 and above, else from its queued start
 * commands, and marks each done; when none is left the service hears that the task has finished.
 */
public final class ServiceTask extends AsyncTask<Void, Void, Void> {
    private final TrDataManager service;

    public ServiceTask(TrDataManager service) {
        this.service = service;
    }

    @Override
    protected Void doInBackground(Void... params) {
        Runnable work;
        // The loop stops at the first null, so an item added after that waits for the next task.
        while ((work = nextWork()) != null) {
            work.run();
        }
        return null;
    }

    private Runnable nextWork() {
        if (service.jobBridge != null) {
            return service.jobBridge.dequeueWork();
        }
        // Checking and popping under one lock makes isEmpty and remove(0) a single step for all
        // users of that lock.
        synchronized (service.pendingCommands) {
            return service.pendingCommands.isEmpty() ? null : (Runnable) service.pendingCommands.remove(0);
        }
    }

    @Override
    protected void onCancelled(Void result) {
        // Runs instead of onPostExecute after cancel, as from onStopJob, so the service is told
        // either way.
        service.onTaskFinished();
    }

    @Override
    protected void onPostExecute(Void result) {
        service.onTaskFinished();
    }
}
