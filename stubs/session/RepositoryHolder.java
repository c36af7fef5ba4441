// Stand-in for CameraX's holder of the camera repository.
package session;

import androidx.camera.core.impl.CameraRepository;

public class RepositoryHolder {
    public CameraRepository repository;
}
