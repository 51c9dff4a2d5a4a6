/*
 * Applies a transform to preferences and freezes the returned MutablePreferences against further
 * change, and the cast throws unless the result is a MutablePreferences.
 */
package app.prefs.store

internal suspend fun editPreferences(
    preferences: Preferences,
    transform: suspend (Preferences) -> Preferences
): Preferences {
    val transformed = transform.invoke(preferences)
    // After transforms, we disallow future mutations.
    (transformed as MutablePreferences).frozen.set(true)
    return transformed
}
