// Stand-in for Flutter's DartExecutor.
package ya;

public class b_2 extends app.channels.MessageBus {
}
