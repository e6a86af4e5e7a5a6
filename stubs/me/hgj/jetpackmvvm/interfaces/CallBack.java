// Stand-in for JetpackMvvm's CallBack (library not served): hands one value back to the caller.
package me.hgj.jetpackmvvm.interfaces;

public interface CallBack {
    void onBack(Object data);
}
