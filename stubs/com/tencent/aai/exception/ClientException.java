// Stand-in for Tencent AAI's ClientException (SDK not served): a failure on the client side.
package com.tencent.aai.exception;

public class ClientException extends Exception {
    public ClientException(String message) {
        super(message);
    }
}
