/*
 * Reports whether the SharedPreferences file named prefsName holds data, but only after predicate
 * accepts the given value.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

class PreferenceChecker(
	context: Context,
	prefsName: String,
	keys: Set<String>,
	val predicate: PreferencePredicate,
	val scope: PreferenceScope,
) {
	val context: Context = context
	val prefsName: String = prefsName
	val prefsLazy: LazyValue = LazyValue(PrefsFactory(prefsName, context, 1))
	/**
	 * MigrationKeys.ALL is matched by identity and stored as null, which makes hasStoredValue
	 * accept any non-empty preferences; other sets pass through CollectionUtils.toSetCopy.
	 */
	val keys: Set<*>? = if (keys === MigrationKeys.ALL) null else CollectionUtils.toSetCopy(keys)

	suspend fun hasStoredValue(value: Any?): Boolean {
		if (!(predicate.invoke(value) as Boolean)) {
			return false
		}

		val expectedKeys = keys
		val prefs = prefsLazy.value as SharedPreferences
		if (expectedKeys == null) {
			return prefs.all.isNotEmpty()
		}

		for (key in expectedKeys) {
			if (prefs.contains(key as String)) {
				return true
			}
		}
		return false
	}
}
