// Stand-in for kotlinx.coroutines' launch builder.
package async;

public class Coroutines {
    public static Object launch(Object scope, Object context, Object block, int defaults) {
        return null;
    }
}
