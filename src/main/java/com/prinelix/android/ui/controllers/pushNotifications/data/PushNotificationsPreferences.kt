/*
 * Holds two boolean flags stored in the given SharedPreferences and read and written through the
 * boolean delegate.
 */
package com.prinelix.android.ui.controllers.pushNotifications.data

import android.content.SharedPreferences
import com.prinelix.android.utils.ext.booleanPreference
import javax.inject.Inject

class PushNotificationsPreferences @Inject constructor(preferences: SharedPreferences) {

    /** Stored flag for the disposable permission requested status */
    var isPushNotificationPermissionAsked by preferences.booleanPreference()

    var isPushNotificationAllowed by preferences.booleanPreference()
}
