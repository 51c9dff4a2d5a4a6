package app.metadata;

/** Stand-in: the renamed AAChartCore AASeriesElement (kind 11 of a shrunk class group): a named data series. */
public final class MetadataFilter {
    public String name;
    public Object[] data;

    public MetadataFilter(int kind) {
    }
}
