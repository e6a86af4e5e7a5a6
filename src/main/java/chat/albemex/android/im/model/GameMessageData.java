/*
 * Plain payload holding an integer type and a result string.
 */
package chat.albemex.android.im.model;

public class GameMessageData {
    public int type;
    public String result;
}
