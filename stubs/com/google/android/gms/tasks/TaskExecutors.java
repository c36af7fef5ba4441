// Stand-in for Play services' TaskExecutors.
package com.google.android.gms.tasks;

public final class TaskExecutors {
    public static final o0.e_2 MAIN_THREAD = new o0.e_2();
}
