/*
 * Adds nothing to CommonRepository beyond passing it the Context.
 */
package com.prinelix.android.repository.user

import android.content.Context
import com.prinelix.android.repository.CommonRepository

class NotificationsSettingsRepository(context: Context) : CommonRepository(context) {

}
