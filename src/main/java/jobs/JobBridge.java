/*
 * Enqueues work from API 26 on by adding each intent as a JobWorkItem to one JobInfo that the
 * bridge builds once for its component and job id.
 */
package jobs;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * API 26 and above: work is enqueued with the JobScheduler as a work item of the service's job, which the system
 * then runs through the service's JobServiceBridge.
 */
public final class JobBridge extends ServiceBridge {
    private final JobInfo jobInfo;
    private final JobScheduler jobScheduler;

    public JobBridge(Context context, ComponentName component, int jobId) {
        super(component);
        // The id is recorded before the JobInfo is built, so a second, different id for the same
        // component throws here.
        b(jobId);
        // An override deadline of 0 lets the job run at once instead of waiting on other
        // constraints.
        this.jobInfo = new JobInfo.Builder(jobId, component).setOverrideDeadline(0).build();
        this.jobScheduler = (JobScheduler) context.getApplicationContext().getSystemService(Context.JOB_SCHEDULER_SERVICE);
    }

    @Override
    public void a(Intent work) {
        // enqueue schedules the job if it is not running; items added while it runs are picked up
        // by later dequeueWork calls.
        jobScheduler.enqueue(jobInfo, new JobWorkItem(work));
    }
}
