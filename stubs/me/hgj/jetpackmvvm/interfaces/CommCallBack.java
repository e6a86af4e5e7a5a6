// Stand-in for JetpackMvvm's CommCallBack (library not served): tells the caller that something finished, with its result.
package me.hgj.jetpackmvvm.interfaces;

public interface CommCallBack {
    void onResult(Object result);
}
