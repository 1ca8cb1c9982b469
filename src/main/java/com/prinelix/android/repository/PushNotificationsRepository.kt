/*
 * Has an empty body and inherits all GraphQL handling from CommonRepository.
 */
package com.prinelix.android.repository

import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context

class PushNotificationsRepository @Inject constructor(@ApplicationContext context: Context) : CommonRepository(context) {

}
