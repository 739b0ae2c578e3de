/*
 * Edits stored preferences by running a suspending transform on a mutable copy of them.
 */
package app.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

suspend fun DataStore<Preferences>.edit(
    transform: suspend (MutablePreferences) -> Unit
): Preferences {
    // updateData persists and returns the transformed copy; if transform throws, nothing is
    // written.
    return updateData { preferences ->
        preferences.toMutablePreferences().apply { transform(this) }
    }
}
