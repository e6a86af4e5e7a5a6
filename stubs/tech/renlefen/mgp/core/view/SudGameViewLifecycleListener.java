// Stand-in for the Sud MGP SDK's SudGameViewLifecycleListener (SDK not served): the game view's window events.
package tech.renlefen.mgp.core.view;

public interface SudGameViewLifecycleListener {
    void onAttachedToWindow();

    void onDetachedFromWindow();
}
