// Stand-in for the Sud MGP SDK's ISudListenerNotifyStateChange (SDK not served): whether the game took an app state.
package tech.renlefen.mgp.core;

public interface ISudListenerNotifyStateChange {
    void onSuccess(String dataJson);

    void onFailure(int retCode, String retMsg);
}
