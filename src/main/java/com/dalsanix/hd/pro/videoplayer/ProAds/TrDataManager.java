/*
 * Service that queues incoming start commands and processes them off the main thread, using one of
 * two bridges depending on the API level. From API 26 it uses a job-service bridge and keeps no
 * local queue, so onStartCommand only returns START_NOT_STICKY. Below 26 it adds each command to
 * pendingCommands and runs a ServiceTask on the thread pool. Synchronizing on pendingCommands
 * guards the queue, the current task and the destroyed flag between the service callbacks and the
 * finishing task.
 */
package com.dalsanix.hd.pro.videoplayer.ProAds;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.HashMap;

public class TrDataManager extends Service {
    /**
     * Static and keyed by component, so each component gets a single bridge, which is built on the
     * first request.
     */
    public static final HashMap bridgeCache = new HashMap();
    public jobs.JobServiceBridge jobBridge;
    public jobs.ServiceBridge compatBridge;
    public boolean destroyed = false;
    public static final Object lock = new Object();

    public final ArrayList pendingCommands;
    public jobs.ServiceTask dequeueTask;

    public TrDataManager() {
        if (Build.VERSION.SDK_INT >= 26) {
            // A null queue marks the API 26+ path; enqueueCommand, stopBridge and onTaskFinished
            // check for it and skip the compat handling.
            pendingCommands = null;
        } else {
            pendingCommands = new ArrayList();
        }
    }

    public static jobs.ServiceBridge getBridge(Context context, ComponentName component, boolean hasJobId, int jobId) {
        // A cached bridge is returned as it is, whatever jobId is passed now.
        jobs.ServiceBridge bridge = (jobs.ServiceBridge) bridgeCache.get(component);
        if (bridge == null) {
            if (Build.VERSION.SDK_INT >= 26) {
                // From API 26 a bridge can only be built with a job id; initBridge calls this only
                // below 26, where hasJobId false is allowed.
                if (!hasJobId) {
                    throw new IllegalArgumentException("Can't be here without a job id");
                }
                bridge = new jobs.JobBridge(context, component, jobId);
            } else {
                bridge = new jobs.CompatBridge(context, component);
            }
            bridgeCache.put(component, bridge);
        }
        return bridge;
    }

    public final void startDequeue(boolean skipWakefulnessChange) {
        // While a task exists no second one is launched; onTaskFinished clears dequeueTask and
        // starts a new task if work remains.
        if (dequeueTask == null) {
            this.dequeueTask = new jobs.ServiceTask(this);
            // The flag is true only when called from enqueueCommand; restarts from onTaskFinished
            // pass false and so skip onProcessingStarted.
            if (compatBridge != null && skipWakefulnessChange) {
                compatBridge.onProcessingStarted();
            }
            dequeueTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    public final IBinder getBinder(Intent intent) {
        if (jobBridge != null) {
            return jobBridge.getBinder();
        }
        return null;
    }

    public final void initBridge() {
        // Called from onCreate, so the superclass onCreate runs from here.
        super.onCreate();
        if (Build.VERSION.SDK_INT >= 26) {
            jobBridge = new jobs.JobServiceBridge(this);
            compatBridge = null;
        } else {
            jobBridge = null;
            ComponentName component = new ComponentName(this, this.getClass());
            compatBridge = getBridge(this, component, false, 0);
        }
    }

    public final void stopBridge() {
        // Called from onDestroy, so the superclass onDestroy runs from here.
        super.onDestroy();
        if (pendingCommands != null) {
            synchronized (pendingCommands) {
                // destroyed is set under the lock, which keeps onTaskFinished from reporting that
                // processing finished once the service is destroyed.
                destroyed = true;
                compatBridge.onProcessingFinished();
            }
        }
    }

    public final int enqueueCommand(Intent intent, int flags, int startId) {
        if (pendingCommands != null) {
            // The start is reported before the command is queued, and a null intent is replaced
            // with an empty Intent so that a task always gets a non-null one.
            compatBridge.onStartReceived();
            synchronized (pendingCommands) {
                pendingCommands.add(new jobs.CommandRunnable(this, intent == null ? new Intent() : intent, startId));
                startDequeue(true);
                // START_REDELIVER_INTENT asks the system to restart the service and deliver this
                // intent again if the process is killed before the service stops.
                return START_REDELIVER_INTENT;
            }
        }
        // With no local queue (API 26+), the command is not processed here.
        return START_NOT_STICKY;
    }

    public final void onTaskFinished() {
        if (pendingCommands != null) {
            synchronized (pendingCommands) {
                // Cleared under the lock so that startDequeue, which only starts a task when none
                // exists, can launch the next one.
                dequeueTask = null;
                if (pendingCommands != null && pendingCommands.size() > 0) {
                    // If there's more work enqueued, don't ask for the service to be
                    // stopped, but dequeue the next item from the queue.
                    startDequeue(false);
                } else if (!destroyed) {
                    // Reached only when the queue is empty and the service is not yet destroyed.
                    compatBridge.onProcessingFinished();
                }
            }
        }
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return getBinder(intent);
    }

    @Override
    public final void onCreate() {
        initBridge();
    }

    @Override
    public final void onDestroy() {
        stopBridge();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        return enqueueCommand(intent, flags, startId);
    }
}
