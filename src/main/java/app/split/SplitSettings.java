// Stands for the settings of Guava's Splitter that SplittingIterator reads: the trimming matcher and the piece limit.
package app.split;

public final class SplitSettings {
    public final Object trimmer;
    public final int limit;

    public SplitSettings(Object trimmer, int limit) {
        this.trimmer = trimmer;
        this.limit = limit;
    }
}
