/*
 * Abstract TextLabel layer under IdnLabel and XnLabel; forwards text unchanged.
 */
package dns.label;

public abstract class ComplexLabel extends TextLabel {

    public ComplexLabel(final String text) {
        super(text);
    }

}
