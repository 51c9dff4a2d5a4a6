package scheduling;

import android.content.Context;

import androidx.work.WorkManager;

/** Stand-in: WorkManagerImpl under another name (getInstance); it holds the real WorkManager. */
public final class WorkScheduler {
    public final WorkManager workManager;

    private WorkScheduler(WorkManager workManager) {
        this.workManager = workManager;
    }

    public static WorkScheduler getInstance(Context context) {
        return new WorkScheduler(WorkManager.getInstance(context));
    }
}
