/*
 * Enqueues work before API 26 by sending a copy of the intent to the service as an ordinary
 * startService command.
 */
package jobs;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * Below API 26: work is sent to the service as a start command, which the service queues itself.
 */
public final class CompatBridge extends ServiceBridge {
    private final Context context;

    public CompatBridge(Context context, ComponentName component) {
        super(component);
        // The application context is kept so the bridge does not hold on to whichever activity or
        // component created it.
        this.context = context.getApplicationContext();
    }

    @Override
    public void a(Intent work) {
        // Copying first means setting the component leaves the caller's intent unchanged.
        Intent command = new Intent(work);
        command.setComponent(component);
        context.startService(command);
    }
}
