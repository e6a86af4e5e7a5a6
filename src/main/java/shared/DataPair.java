package shared;

/**
 * A screen and the data one of its listeners works on.
 */
public final class DataPair {
    public final Object host;
    public final Object data;

    public DataPair(Object host, Object data) {
        this.host = host;
        this.data = data;
    }
}
