package app.lessons.preferences

import android.content.SharedPreferences
import app.common2.stringPreference

/**
 * The lesson screen's stored values, each under its property's name.
 */
class LessonPreferences(preferences: SharedPreferences) {
    /** The saved answers as a JSON map; empty until something writes it. */
    val savedAnswers: String? by stringPreference(preferences)
}
