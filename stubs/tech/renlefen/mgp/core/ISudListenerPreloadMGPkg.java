// Stand-in for the Sud MGP SDK's ISudListenerPreloadMGPkg (SDK not served): a game package preload's result.
package tech.renlefen.mgp.core;

public interface ISudListenerPreloadMGPkg {
    void onPreloadSuccess(long mgId);
}
