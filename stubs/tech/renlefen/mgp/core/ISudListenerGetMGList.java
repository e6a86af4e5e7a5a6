// Stand-in for the Sud MGP SDK's ISudListenerGetMGList (SDK not served): the result of a game list request.
package tech.renlefen.mgp.core;

public interface ISudListenerGetMGList {
    void onSuccess(String dataJson);

    void onFailure(int code, String msg);
}
