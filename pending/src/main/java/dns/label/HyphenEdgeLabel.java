package dns.label;

/**
 * Chosen for non-plain labels that start or end with a hyphen.
 */
public final class HyphenEdgeLabel extends BaseLabel {

    public HyphenEdgeLabel(String lowerCase) {
        super(lowerCase);
    }

}
