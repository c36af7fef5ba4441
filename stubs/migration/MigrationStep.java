// Stand-in for datastore's shared-preferences migration step, with its all-keys marker.
package migration;

import java.util.LinkedHashSet;
import java.util.Set;

public interface MigrationStep {
    /** Compared by identity: this set means every key of the preferences file. */
    Set<String> ALL_KEYS = new LinkedHashSet<>();
}
