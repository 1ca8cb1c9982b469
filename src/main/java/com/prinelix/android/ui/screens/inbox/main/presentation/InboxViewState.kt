/*
 * Holds the inbox screen's state: the observable list of messages plus the sort, filter,
 * visibility, empty-state and course-picker flows the screen reads.
 */
package com.prinelix.android.ui.screens.inbox.main.presentation

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.models.inbox.NotificationStatusEnum
import com.prinelix.android.models.inbox.NotificationsSortEnum
import com.prinelix.android.ui.dialogs.inboxCoursePickerCompose.domain.dto.InboxCoursePickerArgs
import com.prinelix.android.ui.screens.inbox.main.domain.dto.InboxItem
import com.prinelix.android.ui.screens.inbox.main.presentation.components.InboxEmptyStateRole
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The flows are the InboxFlows objects themselves (or views of them), so writes there reach the
 * screen directly; the unread badge reads the inherited counterState.
 */
class InboxViewState(
    /**
     * List to display inbox messages
     */
    val items: SnapshotStateList<InboxItem>,

    val sorting: StateFlow<NotificationsSortEnum>,
    val notificationStatus: StateFlow<NotificationStatusEnum>,
    val isListVisible: StateFlow<Boolean>,
    val isEmpty: StateFlow<Boolean>,
    val isFiltersVisible: StateFlow<Boolean>,
    val messageRes: Flow<Int>,
    val emptyStateRole: Flow<InboxEmptyStateRole>,
    val coursePickerArgs: StateFlow<InboxCoursePickerArgs?>,

    ) : CommonViewState()
