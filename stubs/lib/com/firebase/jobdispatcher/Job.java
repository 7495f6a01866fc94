// Stand-in for Firebase JobDispatcher (com.firebase:firebase-jobdispatcher, not served here): jobs
// are kept by the driver; no Google Play scheduler runs them here.
package com.firebase.jobdispatcher;

/** A job: the JobService class that runs it and its tag. */
public final class Job implements JobParameters {

    private final String service;
    private final String tag;

    private Job(Builder builder) {
        this.service = builder.service;
        this.tag = builder.tag;
    }

    @Override
    public String getTag() {
        return tag;
    }

    @Override
    public String getService() {
        return service;
    }

    public static final class Builder {
        private String service;
        private String tag;

        Builder() {
        }

        public Builder setService(Class<? extends JobService> serviceClass) {
            this.service = serviceClass.getName();
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        /** Throws IllegalStateException when the service or the tag is missing. */
        public Job build() {
            if (service == null || tag == null || tag.isEmpty()) {
                throw new IllegalStateException("A job needs a service and a tag");
            }
            return new Job(this);
        }
    }
}
