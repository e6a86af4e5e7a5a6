package dns.label;

/**
 * Chosen for non-plain labels whose first character is an underscore.
 */
public final class UnderscoreLabel extends BaseLabel {

    public UnderscoreLabel(final String label) {
        super(label);
    }

}
