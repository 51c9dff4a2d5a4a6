package jobs;

import specs.JobSpec;

/** Stand-in: WorkRequest.Builder under another name (spec, build). */
public abstract class JobRequestBuilder {
    public final JobSpec spec = new JobSpec();

    public abstract JobRequest build();
}
