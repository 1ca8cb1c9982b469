/*
 * Has an empty body, so all behaviour comes from CommonRepository.
 */
package com.prinelix.android.repository

import android.content.Context

class PushNotificationAllowedRepository(context: Context) : CommonRepository(context) {
}
