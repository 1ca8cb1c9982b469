/*
 * Stores the watched seconds for each video in SharedPreferences, under a key built from user,
 * lesson, video and a before value. A read returns null when nothing is stored, so it stays
 * distinct from a stored 0. Saving null removes the key.
 */
package com.prinelix.android.ui.controllers.lessonContent.data

import android.content.SharedPreferences
import javax.inject.Inject

class LessonPreferences @Inject constructor(val preferences: SharedPreferences) {

    fun getWatchedSeconds(
        userId: String,
        lessonId: String,
        videoId: String,
        before: String?,
    ): Int? {
        val key = key(userId, lessonId, videoId, before)
        return if (preferences.contains(key)) {
            preferences.getInt(key, 0)
        } else {
            null
        }
    }

    fun saveWatchedSeconds(
        watchedSeconds: Int?,
        userId: String?,
        lessonId: String,
        videoId: String,
        before: String?,
    ) {
        val editor = preferences.edit()
        val key = key(userId, lessonId, videoId, before)
        if (watchedSeconds != null) {
            editor.putInt(key, watchedSeconds)
        } else {
            editor.remove(key)
        }
        editor.apply()
    }

    companion object {
        /**
         * String templates render null as "null", so key(null, "l1", "v1", null) gives
         * "WatchedSecondsKey_null_l1_v1_null".
         */
        @JvmStatic
        fun key(userId: String?, lessonId: String?, videoId: String?, before: String?) =
            "WatchedSecondsKey_${userId}_${lessonId}_${videoId}_$before"
    }
}
