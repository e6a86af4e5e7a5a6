package dns.label;

/**
 * Chosen for plain labels shorter than four or lacking "--" at index 2.
 */
public final class PlainLabel extends TaskHelper {

    public PlainLabel(String text) {
        super(text);
    }

}
