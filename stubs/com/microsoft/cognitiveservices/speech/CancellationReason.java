// Stand-in for the Azure Speech SDK's CancellationReason (SDK not usable here): why recognition ended.
package com.microsoft.cognitiveservices.speech;

public enum CancellationReason {
    Error, EndOfStream, CancelledByUser
}
