// Stand-in for Guava's shrunk throw helper, under a second name.
package app.errors;

public class Logger2 extends app.tasks.Logger2 {
}
