/*
 * Notifications repository with no members of its own, built on CommonRepository.
 */
package com.prinelix.android.repository.notifications

import android.content.Context

import com.prinelix.android.repository.CommonRepository

class NotificationsRepository(context: Context) : CommonRepository(context) {
}
