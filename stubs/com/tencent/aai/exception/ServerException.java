// Stand-in for Tencent AAI's ServerException (SDK not served): a failure reported by the speech service.
package com.tencent.aai.exception;

public class ServerException extends Exception {
    public ServerException(String message) {
        super(message);
    }
}
