package dns.label;

/**
 * Fallback for non-plain labels with no leading underscore and no edge hyphen.
 */
public final class RegularLabel extends BaseLabel {

    public RegularLabel(final String datum) {
        super(datum);
    }
}
