/*
 * Holds a list of RedPackageInfo entries as one response.
 */
package com.albemex.sdk.model.wallet;

import java.util.List;

public class RedPackageList {

    public List<RedPackageInfo> list;

}
