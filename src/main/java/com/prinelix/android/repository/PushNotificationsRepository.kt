/*
 * Has an empty body and inherits all GraphQL handling from CommonRepository.
 */
package com.prinelix.android.repository

import android.content.Context

class PushNotificationsRepository(context: Context) : CommonRepository(context) {

}
