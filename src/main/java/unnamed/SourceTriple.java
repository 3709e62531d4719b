/*
 * Holder for one primary, one secondary and one tertiary source, each reference fixed at
 * construction.
 */
package unnamed;

public final class SourceTriple {
    public final PrimarySource sourceA;
    public final SecondarySource sourceB;
    public final TertiarySource sourceC;

    public SourceTriple(PrimarySource sourceA, SecondarySource sourceB, TertiarySource sourceC) {
        this.sourceA = sourceA;
        this.sourceB = sourceB;
        this.sourceC = sourceC;
    }
}
