package com.albemex.sdk.compress;

import java.io.IOException;
import java.io.InputStream;

/**
 * One image for {@link Luban}: where its bytes come from and the path it is known by.
 */
public interface InputStreamProvider {

    InputStream open() throws IOException;

    String getPath();
}
