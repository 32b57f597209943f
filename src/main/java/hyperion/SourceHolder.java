/*
 * HolderBase that carries one Source, fixed at construction.
 */
package hyperion;

public final class SourceHolder extends HolderBase
{
    public final Source source;
    
    public SourceHolder(final Source source) {
        this.source = source;
    }
}
