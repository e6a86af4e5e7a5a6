// Stand-in for Aliyun OSS's ClientException (SDK not served): the request did not reach the service.
package com.alibaba.sdk.android.oss;

public class ClientException extends Exception {
    public ClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
