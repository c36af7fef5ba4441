// Stand-in for Guava's shrunk throw helper (fails with a message), under a third name.
package app.tasks;

public class StateChecks extends Logger2 {
}
