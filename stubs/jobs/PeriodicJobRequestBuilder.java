package jobs;

import java.util.concurrent.TimeUnit;

import androidx.work.ListenableWorker;
import androidx.work.PeriodicWorkRequest;

/** Stand-in: PeriodicWorkRequest.Builder under another name; build() hands the spec's interval and flex on to the real builder. */
public final class PeriodicJobRequestBuilder extends JobRequestBuilder {
    private final Class<? extends ListenableWorker> workerClass;

    public PeriodicJobRequestBuilder(Class<? extends ListenableWorker> workerClass) {
        this.workerClass = workerClass;
    }

    @Override
    public JobRequest build() {
        return new PeriodicJobRequest(new PeriodicWorkRequest.Builder(workerClass,
                spec.intervalDuration, TimeUnit.MILLISECONDS, spec.flexDuration, TimeUnit.MILLISECONDS).build());
    }
}
