// Stand-in for Flutter's DartExecutor (ya.b_2), a binary messenger (messaging.Messenger).
package dispatch;

public abstract class MessageDispatcher extends ya.b_2 implements messaging.Messenger {
}
