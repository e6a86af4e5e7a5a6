package dns.label;

/**
 * DnsLabel.of builds this for xn-- labels that IDN.toUnicode leaves unchanged.
 */
public final class IdnLabel extends ComplexLabel {

    public IdnLabel(final String label) {
        super(label);
    }

}
