/*
 * Holds one immutable goods entry: drawable resource ID, display name and price.
 */
package app.callback3;

public final class GoodsItem {

    public final int iconRes;

    public final String name;
    public final int price;

    public GoodsItem(int iconRes, String name, int price) {
        this.iconRes = iconRes;
        this.name = name;
        this.price = price;
    }
}
