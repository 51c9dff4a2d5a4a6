package jobs;

import androidx.work.PeriodicWorkRequest;

/** Stand-in: androidx.work.PeriodicWorkRequest under another name; it holds the real request. */
public final class PeriodicJobRequest extends JobRequest {
    public PeriodicJobRequest(PeriodicWorkRequest request) {
        super(request);
    }
}
