// Stand-in for Tencent COS's CosXmlClientException (SDK not served): the request did not reach the service.
package com.tencent.cos.xml.exception;

public class CosXmlClientException extends Exception {
    public CosXmlClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
