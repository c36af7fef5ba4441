/*
 * Decides whether a SharedPreferences file has anything to contribute, first asking the dataStore
 * predicate about the current data and then checking the chosen keys, or every key when ALL_KEYS
 * was given.
 */
package preferences

import android.content.Context
import android.content.SharedPreferences
import migration.MigrationStep
import migration.MigrationStep.ALL_KEYS

class PreferenceChecker<T>(
    val context: Context,
    val name: String?,
    keys: Set<String>,
    val dataStore: suspend (T) -> Boolean,
    val migrations: MigrationStep,
) {

    /**
     * Opened lazily, so the file is never read when dataStore returns false.
     */
    val prefs: Lazy<SharedPreferences> = lazy { context.getSharedPreferences(name, Context.MODE_PRIVATE) }

    // null means every key of the preferences file is taken into account
    val materializedKeys: Set<String>? = if (keys === ALL_KEYS) null else keys.toSet()

    suspend fun hasPreferences(currentData: T): Boolean {
        if (!dataStore(currentData)) return false
        val keys = materializedKeys
        if (keys == null) {
            return prefs.value.all.isNotEmpty()
        }
        val sharedPreferences = prefs.value
        // Returns on the first key found; an empty key set gives false.
        for (key in keys) {
            if (key in sharedPreferences) return true
        }
        return false
    }

}
