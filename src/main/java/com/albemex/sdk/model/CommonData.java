package com.albemex.sdk.model;

public class CommonData {
    public int status;

    public boolean isTokenInvalid() {
        // Both -3 and -4 mean an invalid token, the same rule as AlbeMexResponse.
        return status == -3 || status == -4;
    }
}
