package scheduling;

import java.util.List;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.Operation;
import androidx.work.PeriodicWorkRequest;

import jobs.PeriodicJobRequest;

/**
 * Stand-in: WorkContinuationImpl under another name, as enqueueUniquePeriodicWork builds it: the
 * policy is R8's unboxed enum (ordinal + 1, so 2 = KEEP); enqueue hands on to the real call.
 */
public final class WorkChain {
    private final WorkScheduler scheduler;
    private final String name;
    private final int policy;
    private final List<PeriodicJobRequest> requests;

    public WorkChain(WorkScheduler scheduler, String name, int policy, List<PeriodicJobRequest> requests) {
        this.scheduler = scheduler;
        this.name = name;
        this.policy = policy;
        this.requests = requests;
    }

    public Operation enqueue() {
        ExistingPeriodicWorkPolicy periodicPolicy =
                ExistingPeriodicWorkPolicy.valueOf(ExistingWorkPolicy.values()[policy - 1].name());
        return scheduler.workManager.enqueueUniquePeriodicWork(name, periodicPolicy,
                (PeriodicWorkRequest) requests.get(0).request);
    }
}
