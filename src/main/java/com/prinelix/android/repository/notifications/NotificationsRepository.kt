/*
 * Notifications repository with no members of its own, built on CommonRepository.
 */
package com.prinelix.android.repository.notifications

import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context

import com.prinelix.android.repository.CommonRepository

class NotificationsRepository @Inject constructor(@ApplicationContext context: Context) : CommonRepository(context) {
}
