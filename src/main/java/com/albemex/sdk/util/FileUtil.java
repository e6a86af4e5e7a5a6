/*
 * Extracts a file name's extension, dot included, from its last dot.
 */
package com.albemex.sdk.util;

import android.text.TextUtils;

public class FileUtil {

    // 获取文件后缀名
    static public String getExt(String files) {
        String ext = "";
        if (!TextUtils.isEmpty(files)) {
            int dot = files.lastIndexOf(".");
            // a.tar.gz gives .gz; no dot or empty input gives empty.
            if (dot >= 0) {
                ext = files.substring(dot);
            }
        }
        return ext;
    }
}
