// Stand-in for the Sud MGP SDK's ISudListenerInitSDK (SDK not served): the result of initSDK.
package tech.renlefen.mgp.core;

public interface ISudListenerInitSDK {
    void onSuccess();

    void onFailure(int errCode, String errMsg);
}
