// Stand-in for Play services' OnCompleteListener (Play services not used here): called when a Task completes.
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
