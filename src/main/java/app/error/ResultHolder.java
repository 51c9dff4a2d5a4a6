/*
 * Holds a single MetadataFilter in a final field that is set once by the constructor.
 */
package app.error;

import filter.MetadataFilter;

public final class ResultHolder {
    public final MetadataFilter result;

    public ResultHolder(MetadataFilter result) {
        this.result = result;
    }
}
