// Stand-in for Tencent AAI's AbsCredentialProvider (SDK not served): signs recognition requests.
package com.tencent.aai.auth;

public abstract class AbsCredentialProvider {
    public abstract String getAudioRecognizeSign(String source);
}
