// Stand-in for CameraX camera-pipe's scope that serializes its work under a kotlinx.coroutines Mutex.
package service;

public class ServiceScope {
    public Object mutex;
}
