/*
 * Resets or toggles inbox filtering by writing new values into an InboxFlows receiver's flows;
 * both functions suspend.
 */
package com.prinelix.android.ui.screens.inbox.main.domain.entity

import com.prinelix.android.models.inbox.NotificationStatusEnum
import com.prinelix.android.models.inbox.NotificationsSortEnum
import com.prinelix.android.ui.screens.inbox.main.presentation.InboxFlows
import kotlinx.coroutines.flow.first

object InboxFilterEntity {

    suspend fun InboxFlows.cleanFilters() {
        // first() suspends until userFilterFlow emits, so the reset waits for that value.
        val userFilter = userFilterFlow.first()
        filterTypeFlow.value = userFilter
        sortFlow.value = NotificationsSortEnum.NEWEST
        courseFlow.value = null
    }

    suspend fun InboxFlows.onFilterUnreadClicked() {
        searchQuery = null
        // Any type other than UNREAD switches to UNREAD; only UNREAD switches back to ALL.
        filterTypeFlow.value =
            when (getFilterType()) {
                NotificationStatusEnum.UNREAD -> NotificationStatusEnum.ALL
                else -> NotificationStatusEnum.UNREAD
            }
    }

}
