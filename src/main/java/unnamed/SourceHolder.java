/*
 * Keeps a single SourceState reference that is fixed at construction.
 */
package unnamed;

public final class SourceHolder
{
    public final SourceState source;

    public SourceHolder(SourceState source)
    {
        this.source = source;
    }
}
