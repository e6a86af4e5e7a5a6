/*
 * Nests a single is_show flag under the cghelper object.
 */
package com.albemex.sdk.model;

public class DispatchContentData {
    public CGHelperData cghelper;

    public static class CGHelperData {
        public boolean is_show;
    }
}
