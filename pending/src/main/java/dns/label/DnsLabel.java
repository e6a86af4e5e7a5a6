/*
 * Wraps one DNS label's text. DnsLabel.of picks the subclass from the form of the text, and the
 * constructor rejects labels longer than 63 US-ASCII bytes once STRICT_CHECKS is set. charAt,
 * length, subSequence, toString, equals and hashCode all delegate to text, while ordering uses a
 * cached lowercase label.
 */
package dns.label;

import java.net.IDN;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import org.minidns.dnslabel.DnsLabel$LabelToLongException;

public abstract class DnsLabel implements CharSequence, Comparable {

    public static final DnsLabel WILDCARD = DnsLabel.of("*");

    public final String text;

    public transient byte[] bytes;

    public transient DnsLabel cachedLower;

    public static final boolean STRICT_CHECKS;

    // Assigned after WILDCARD is built, so the wildcard label skips the length check.
    static {
        STRICT_CHECKS = true;
    }

    public static DnsLabel of(final String label) {
        if(label == null || label.isEmpty()) {
            throw new IllegalArgumentException("Label is null or empty");
        }

        // If TaskHelper accepts it, a label shorter than four characters or without '-' at indices
        // 2 and 3 becomes a PlainLabel.
        if(TaskHelper.isPlainLabel(label)) {
            if(!TaskHelper.isPlainLabel(label) || label.length() < 4 || label.charAt(2) != '-' || label.charAt(3) != '-') {
                return new PlainLabel(label);
            }

            // 'XN--' matches as well. An IDN.toUnicode result equal to the input gives IdnLabel,
            // and a changed one gives XnLabel.
            if(label.substring(0, 2).toLowerCase(Locale.US).equals("xn")) {
                if(label.equals(IDN.toUnicode(label))) {
                    return new IdnLabel(label);
                }
                return new XnLabel(label);
            }

            return new TextLabel(label);
        }

        // The first match wins, so '_-a' becomes an UnderscoreLabel, not a HyphenEdgeLabel.
        if(label.charAt(0) == '_') {
            return new UnderscoreLabel(label);
        }

        if (!label.isEmpty() && (label.charAt(0) == '-' || label.charAt(label.length() - 1) == '-')) {
            return new HyphenEdgeLabel(label);
        }

        return new RegularLabel(label);
    }

    public DnsLabel(final String _text) {
        this.text = _text;

        // Labels built before the static block runs, such as WILDCARD, return here with bytes
        // still null.
        if(!STRICT_CHECKS) {
            return;
        }
        if(this.bytes == null) {
            this.bytes = _text.getBytes(StandardCharsets.US_ASCII);
        }

        // A 64-character ASCII label throws; one of 63 characters passes.
        if(this.bytes.length > 63) {
            throw new DnsLabel$LabelToLongException(_text);
        }
    }

    /**
     * Locale.US keeps 'I' mapping to 'i' whatever the device locale is. The result goes through
     * of, so it may be a different subclass.
     */
    public final DnsLabel toLowerCaseLabel() {
        if(this.cachedLower == null) {
            this.cachedLower = DnsLabel.of(this.text.toLowerCase(Locale.US));
        }
        return this.cachedLower;
    }

    @Override
    public final char charAt(final int index) {
        return this.text.charAt(index);
    }

    @Override
    public final int compareTo(final Object o) {
        final DnsLabel other = (DnsLabel) o;
        // Case-insensitive: 'WWW' and 'www' compare as 0.
        return this.toLowerCaseLabel().text.compareTo(other.toLowerCaseLabel().text);
    }

    @Override
    public final boolean equals(final Object another) {
        if (!(another instanceof DnsLabel)) {
            return false;
        }

        final DnsLabel anotherL = (DnsLabel) another;
        // Compares the exact text, so 'WWW' does not equal 'www'.
        return this.text.equals(anotherL.text);
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final int length() {
        return this.text.length();
    }

    @Override
    public final CharSequence subSequence(final int start, final int end) {
        return this.text.subSequence(start, end);
    }

    @Override
    public final String toString() {
        return this.text;
    }
}
