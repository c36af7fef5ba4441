// Stand-in for Play services' OnCompleteListener.
package com.google.android.gms.tasks;

public interface OnCompleteListener<T extends Task> {
    void onComplete(T task);
}
