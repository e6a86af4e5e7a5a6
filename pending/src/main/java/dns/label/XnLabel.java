package dns.label;

/**
 * DnsLabel.of builds this for xn-- labels that IDN.toUnicode changes.
 */
public final class XnLabel extends ComplexLabel {

    public XnLabel(final String label) {
        super(label);
    }
}
