// Stand-in for Kotlin's CoroutineSingletons: the marker a suspending call returns when it suspends.
package bc;

public enum a_2 {
    COROUTINE_SUSPENDED
}
