// Stand-in for CameraX camera-pipe's camera session options.
package control;

public class Options {
    public Runtime runtime;

    public static class Runtime {
        public Object scope;
    }
}
