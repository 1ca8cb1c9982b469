package app.download

import android.content.SharedPreferences
import app.common2.stringPreference
import app.ui.dialog.ViewModelState

class FilePrefs(preferences: SharedPreferences) : ViewModelState() {
    var filePath: String? = null
    var fileName: String? = null
    private val lastSavedFileNamePref = stringPreference(preferences)
    /**
     * Read through the preference delegate (empty by default); loadFile compares it with the
     * requested name.
     */
    var lastSavedFileName: String? by lastSavedFileNamePref
}
