// Stand-in for CameraX's holder of the camera repository.
package session;

import app.tasks.CameraRepository;

public class RepositoryHolder {
    public CameraRepository repository;
}
