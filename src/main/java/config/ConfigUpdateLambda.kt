package config

/** Runs [transform] and marks the resulting preferences as frozen. */
fun freezingUpdate(transform: suspend (PreferenceMap) -> PreferenceMap): suspend (PreferenceMap) -> PreferenceMap =
    { preferences ->
        val updated = transform(preferences)
        updated.frozen.value.set(true)
        updated
    }

/** Hands [transform] a mutable copy of the preferences and returns that copy. */
fun copyingUpdate(transform: suspend (PreferenceMap) -> Any?): suspend (PreferenceMap) -> PreferenceMap =
    { preferences ->
        val copy = PreferenceMap(LinkedHashMap(preferences.asMap()), false)
        transform(copy)
        copy
    }
