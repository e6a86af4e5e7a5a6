// Stand-in for the Sud MGP SDK's ISudListenerGetMGInfo (SDK not served): the result of a game info request.
package tech.renlefen.mgp.core;

public interface ISudListenerGetMGInfo {
    void onSuccess(GameInfo gameInfo);

    void onFailure(int retCode, String retMsg);
}
