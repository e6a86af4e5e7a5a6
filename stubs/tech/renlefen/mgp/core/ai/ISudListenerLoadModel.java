// Stand-in for the Sud MGP SDK's ISudListenerLoadModel (SDK not served): an AI model download's result.
package tech.renlefen.mgp.core.ai;

public interface ISudListenerLoadModel {
    void onFailure(int code, String msg);
}
