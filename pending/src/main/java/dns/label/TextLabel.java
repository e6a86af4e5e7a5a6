package dns.label;

/**
 * Plain labels with "--" at index 2 that are not xn--. The class is not final so ComplexLabel can
 * extend it.
 */
public class TextLabel extends TaskHelper {

    public TextLabel(final String text) {
        super(text);
    }

}
