package app.util

import androidx.datastore.core.InitializerApi
import androidx.datastore.core.DataMigration

/**
 * Applies every migration inside a single update, then runs the collected clean-ups.
 * A failing clean-up does not stop the others; the first failure is rethrown at the end
 * with the later ones attached as suppressed exceptions.
 */
suspend fun <T> forEachSuspend(migrations: List<DataMigration<T>>, initializer: InitializerApi<T>) {
    // Clean-ups are collected here but run only after updateData returns, so none of them runs
    // inside the update.
    val cleanUps = ArrayList<suspend () -> Unit>()
    initializer.updateData { startingData ->
        var data = startingData
        for (migration in migrations) {
            if (migration.shouldMigrate(data)) {
                // A clean-up is queued only for migrations that ran, in the order they ran.
                cleanUps.add { migration.cleanUp() }
                data = migration.migrate(data)
            }
        }
        data
    }
    var cleanUpFailure: Throwable? = null
    for (cleanUp in cleanUps) {
        try {
            cleanUp()
        } catch (e: Throwable) {
            // The first failure is the one rethrown at the end, and later failures are attached to
            // it.
            val failure = cleanUpFailure
            if (failure == null) {
                cleanUpFailure = e
            } else {
                failure.addSuppressed(e)
            }
        }
    }
    cleanUpFailure?.let { throw it }
}
