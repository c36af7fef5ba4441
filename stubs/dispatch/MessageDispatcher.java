// Stand-in for Flutter's DartExecutor, a binary messenger (written once as ya.b_2).
package dispatch;

public class MessageDispatcher extends ya.b_2 {
}
