// Stand-in for the Azure Speech SDK's CancellationErrorCode (SDK not usable here): the error behind a cancel.
package com.microsoft.cognitiveservices.speech;

public enum CancellationErrorCode {
    NoError, ConnectionFailure
}
