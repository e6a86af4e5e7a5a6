/*
 * Abstract DnsLabel subclass passing its text straight to the DnsLabel constructor.
 */
package dns.label;

public abstract class BaseLabel extends DnsLabel {

    public BaseLabel(final String datum) {
        super(datum);
    }
}
