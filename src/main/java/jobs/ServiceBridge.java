/*
 * Base of the two enqueue paths, CompatBridge before API 26 and JobBridge from API 26 on, each
 * bound to one service component. It keeps the first job id it is given, so every later id for
 * that component must match.
 */
package jobs;

import android.content.ComponentName;
import android.content.Intent;

/**
 * Hands work to a job service (TrDataManager), one bridge per service component: a = enqueue the work, b = keep the
 * job id. The onStartReceived/onProcessingStarted/onProcessingFinished hooks tell the bridge how the service is
 * getting on; only the bridge used before API 26 has anything to do then.
 */
public abstract class ServiceBridge {
    public final ComponentName component;
    /**
     * False until b first runs; jobId means nothing before then.
     */
    public boolean hasJobId;
    public int jobId;

    public ServiceBridge(ComponentName component) {
        this.component = component;
    }

    /**
     * The first id given is kept; a different id for the same service is an error.
     */
    public void b(int id) {
        // Example: b(5) then b(5) passes; b(5) then b(7) throws an IllegalArgumentException that
        // names both ids.
        if (!hasJobId) {
            hasJobId = true;
            jobId = id;
        } else if (jobId != id) {
            throw new IllegalArgumentException("Given job ID " + id + " is different than previous " + jobId);
        }
    }

    public abstract void a(Intent work);

    /**
     * Empty by default, so calling these hooks on a bridge that does not override them has no
     * effect.
     */
    public void onStartReceived() {
    }

    public void onProcessingStarted() {
    }

    public void onProcessingFinished() {
    }
}
