/*
 * Connects the service to the platform job engine from API 26 on: onStartJob saves the job
 * parameters and starts the service's dequeue task, which pulls items through dequeueWork until it
 * returns null. The lock guards params, which the job's start and stop callbacks share with the
 * task's worker thread that dequeues and completes items. Once onStopJob has cleared params,
 * dequeueWork returns null and late completions are dropped.
 */
package jobs;

import android.app.job.JobParameters;
import android.app.job.JobServiceEngine;
import android.app.job.JobWorkItem;

import com.dalsanix.hd.pro.videoplayer.ProAds.TrDataManager;

/**
 * API 26 and above: the job side of TrDataManager. When the system starts the job, the service's task takes the
 * enqueued work items one by one; a stopped job gives no more.
 */
public final class JobServiceBridge extends JobServiceEngine {
    private final TrDataManager service;
    private final Object lock = new Object();
    private JobParameters params;

    public JobServiceBridge(TrDataManager service) {
        super(service);
        this.service = service;
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        synchronized (lock) {
            this.params = params;
        }
        // Called after params is stored, so the task's first dequeueWork already sees the job.
        service.startDequeue(false);
        // True tells the system the job keeps running after this call returns.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // The task may not exist yet, hence the check; cancel(false) lets an item already running
        // finish.
        if (service.dequeueTask != null) {
            service.dequeueTask.cancel(false);
        }
        synchronized (lock) {
            this.params = null;
        }
        // True asks the system to reschedule the job, so work items not yet completed are
        // delivered again later.
        return true;
    }

    /**
     * The next work item of the job, or null when there is none; running the result marks the item done.
     */
    public Runnable dequeueWork() {
        JobWorkItem work;
        synchronized (lock) {
            if (params == null) {
                return null;
            }
            // Called under the lock so onStopJob cannot clear params in the middle of the call.
            work = params.dequeueWork();
        }
        // Null means the job's queue is empty, which ends the task's loop.
        if (work == null) {
            return null;
        }
        return new Runnable() {
            @Override
            public void run() {
                // Skipped when the job was stopped in the meantime, so stale params are never
                // used.
                synchronized (lock) {
                    if (params != null) {
                        params.completeWork(work);
                    }
                }
            }
        };
    }
}
