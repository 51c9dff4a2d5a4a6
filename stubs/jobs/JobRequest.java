package jobs;

import androidx.work.WorkRequest;

/** Stand-in: androidx.work.WorkRequest under another name; it holds the real request. */
public class JobRequest {
    public final WorkRequest request;

    public JobRequest(WorkRequest request) {
        this.request = request;
    }
}
