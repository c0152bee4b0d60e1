/*
 * Holds one start command, with its intent and start id, as an entry of the service's
 * pendingCommands, which ServiceTask pops and runs in order.
 */
package jobs;

import android.content.Intent;

import com.dalsanix.hd.pro.videoplayer.ProAds.TrDataManager;

/**
 * Below API 26: one queued start command of the service; running it marks the command done, which stops the
 * service once it was its latest start.
 */
public final class CommandRunnable implements Runnable {
    public final TrDataManager service;
    public final Intent intent;
    public final int startId;

    public CommandRunnable(TrDataManager service, Intent intent, int startId) {
        this.service = service;
        this.intent = intent;
        this.startId = startId;
    }

    @Override
    public void run() {
        // A later start raises the service's latest id, so running an older entry leaves the
        // service alive for the newer command.
        service.stopSelf(startId);
    }
}
