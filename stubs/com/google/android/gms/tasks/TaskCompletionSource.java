// Stand-in for Play services' TaskCompletionSource.
package com.google.android.gms.tasks;

public class TaskCompletionSource {
    public void setResult(Object result) {
    }

    public void setException(Exception exception) {
    }
}
