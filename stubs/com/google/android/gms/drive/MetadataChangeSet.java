package com.google.android.gms.drive;

/** Stand-in for the gms MetadataChangeSet: the title a new Drive file gets. */
public final class MetadataChangeSet {
    public final String title;

    private MetadataChangeSet(String title) {
        this.title = title;
    }

    public static final class Builder {
        private String title;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public MetadataChangeSet build() {
            return new MetadataChangeSet(title);
        }
    }
}
