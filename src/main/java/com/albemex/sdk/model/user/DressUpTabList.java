/*
 * Lists dress-up tabs as type-and-name pairs, built either empty or with both fields through the
 * two constructors.
 */
package com.albemex.sdk.model.user;

import java.util.List;

public class DressUpTabList {
    public List<DressUpTabItem> tab_list;

    public static class DressUpTabItem {
        public int t; //DressUpProList中的type
        public String name;
        public DressUpTabItem() {

        }
        public DressUpTabItem(int type, String name) {
            this.t = type;
            this.name = name;
        }
    }

}
