// Stand-in for the Sud MGP SDK's ISudFSMStateHandle (SDK not served): the app's answer to a game request.
package tech.renlefen.mgp.core;

public interface ISudFSMStateHandle {
    void success(String dataJson);

    void failure(String dataJson);
}
