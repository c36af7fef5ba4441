// Stand-in for Play services' TaskCompletionSource (written once as jobs.Task).
package tasks;

public class TaskSource extends jobs.Task {
}
