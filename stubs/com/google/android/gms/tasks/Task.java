// Stand-in for Play services' Task: the outcome its listeners read.
package com.google.android.gms.tasks;

public abstract class Task {
    public abstract boolean isSuccessful();

    /** The success value; null when the task failed. */
    public abstract Object getResult();
}
