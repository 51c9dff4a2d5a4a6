/*
 * Copies this MutablePreferences' map into a new insertion-ordered, unfrozen MutablePreferences,
 * lets transform edit that copy, and returns it with the original map unchanged.
 */
package app.prefs.store

import java.util.Collections
import java.util.LinkedHashMap

internal suspend fun Preferences.mutablePreferencesCopy(
    transform: suspend (MutablePreferences) -> Unit
): MutablePreferences {
    val map = Collections.unmodifiableMap((this as MutablePreferences).preferencesMap)
    val copyMap = MutablePreferences(LinkedHashMap(map), false)

    return copyMap.apply { transform.invoke(this) }
}
