/*
 * Has an empty body, so all behaviour comes from CommonRepository.
 */
package com.prinelix.android.repository

import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context

class PushNotificationAllowedRepository @Inject constructor(@ApplicationContext context: Context) : CommonRepository(context) {
}
