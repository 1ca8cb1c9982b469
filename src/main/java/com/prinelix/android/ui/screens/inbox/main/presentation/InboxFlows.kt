/*
 * Holds the inbox screen's state as mutable flows plus a Compose snapshot list of items, and
 * bundles these same objects into the InboxViewState it exposes, so writes to them reach the view
 * directly. The starting filter is resolved lazily: getFilterType keeps a filter already chosen
 * and otherwise takes the first value derived from the user and stores it. Setting
 * selectedDiscussion rewrites items so the previous item loses its selected flag and the new one
 * gains it.
 */
package com.prinelix.android.ui.screens.inbox.main.presentation

import androidx.collection.ArraySet
import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.SavedStateHandle

import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.arch.utils.ext.isTeacher
import com.prinelix.android.models.course.Course
import com.prinelix.android.models.inbox.InboxContentDiscussion
import com.prinelix.android.models.inbox.NotificationStatusEnum
import com.prinelix.android.models.inbox.NotificationsSortEnum
import com.prinelix.android.models.user.User
import com.prinelix.android.models.user.UserRole
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.dialogs.inboxCoursePickerCompose.domain.dto.InboxCoursePickerArgs
import com.prinelix.android.ui.screens.inbox.main.domain.dto.InboxArgs
import com.prinelix.android.ui.screens.inbox.main.domain.dto.InboxItem
import com.prinelix.android.ui.screens.inbox.main.presentation.components.InboxEmptyStateRole

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull

class InboxFlows(
    savedStateHandle: SavedStateHandle,
    userFlow: StateFlow<User?>,
    val sortFlow: MutableStateFlow<NotificationsSortEnum> = MutableStateFlow(NotificationsSortEnum.NEWEST),
    val filterTypeFlow: MutableStateFlow<NotificationStatusEnum> =
        MutableStateFlow(NotificationStatusEnum.UNKNOWN__),
    val searchQueryFlow: MutableStateFlow<List<Course>?> = MutableStateFlow(null),
    val courseFlow: MutableStateFlow<Course?> = MutableStateFlow(null),
    val isRefreshingFlow: MutableStateFlow<Boolean> = MutableStateFlow(false),
    internal val isLoadingFlow: MutableStateFlow<Boolean> = MutableStateFlow(false),
    internal val hasErrorFlow: MutableStateFlow<Boolean> = MutableStateFlow(false),
    internal val emptyStateRoleFlow: MutableStateFlow<Int?> = MutableStateFlow(null),
    val errorFlow: MutableStateFlow<InboxCoursePickerArgs?> = MutableStateFlow(null),
    val rejectedSearchFlow: MutableStateFlow<Boolean?> = MutableStateFlow(null)
) : CommonViewModelFlows<InboxViewState, InboxArgs>(savedStateHandle) {

    override val argsKey: String = simpleNameOf(InboxArgs::class)

    /**
     * A snapshot-state list handed by reference to the view state, so it must be changed in place
     * rather than replaced for the screen to see updates.
     */
    val items = mutableStateListOf<InboxItem>()

    // Teachers without an active search start on unread notifications, everyone else on all
    internal val userFilterFlow = userFlow.mapNotNull {
        // searchQuery is read each time the user flow emits, not at construction, so a teacher
        // whose searchQuery is already set when the filter is first resolved starts on ALL; this
        // lambda never returns null, so every emission, even a null user, yields a filter.
        if (it?.role == UserRole.TEACHER && searchQuery == null) NotificationStatusEnum.UNREAD
        else NotificationStatusEnum.ALL
    }

    override val viewState: InboxViewState = InboxViewState(
        items = items,
        sorting = sortFlow,
        notificationStatus = filterTypeFlow,
        isListVisible = isRefreshingFlow,
        isEmpty = isLoadingFlow,
        isFiltersVisible = hasErrorFlow,
        messageRes = emptyStateRoleFlow.filterNotNull(),
        emptyStateRole = userFlow.mapNotNull {
            // A null user is dropped by mapNotNull, so no empty-state role is emitted until a user
            // is present.
            when {
                it == null -> null
                it.isTeacher() -> InboxEmptyStateRole.TEACHER
                it.hasActiveSubscription -> InboxEmptyStateRole.SUBSCRIBED_USER
                else -> InboxEmptyStateRole.UNSUBSCRIBED_USER
            }
        },
        coursePickerArgs = errorFlow
    )

    val selectedIds = ArraySet<String>()

    // Resolves the filter from the user the first time it is still unknown
    suspend fun getFilterType() = filterTypeFlow.value.takeIf { it != NotificationStatusEnum.UNKNOWN__ }
        ?: userFilterFlow.first().also { filterTypeFlow.value = it }

    var lastQuery = ""

    var isFirstLoad = true

    var selectedIndex = -1

    var selectedDiscussion: InboxContentDiscussion? = null
        set(value) {
            // setDiscussion runs before the field is assigned so it still sees the previous
            // discussion and can clear its flag; assigning first would leave the old item marked.
            setDiscussion(value)
            field = value
        }

    var hasMore: Boolean = false

    /**
     * Read by userFilterFlow, so it must be set before getFilterType first runs to change a
     * teacher's starting filter.
     */
    var searchQuery :String? = null

    internal fun setDiscussion(
        discussion: InboxContentDiscussion?
    ) {
        // Marks the inbox item with the given id as selected or not
        val selected: (String, Boolean) -> Unit = { inboxId, isSelect ->
            items.map { it.takeIf { it.discussion.id != inboxId } ?: it.copy(isSelected = isSelect) }.let {
                // The mapped copy is written back with clear and addAll, keeping the list object
                // the view state holds; e.g. items a,b,c with b selected and c chosen: one pass
                // copies b with isSelect false, a second copies c with isSelect true.
                items.clear()
                items.addAll(it)
            }
        }
        // Deselecting comes first, so choosing the same discussion again still leaves its item
        // selected, and passing null only clears the old one.
        selectedDiscussion?.let { selected(it.id, false) }
        discussion?.let {
            selected(it.id, true)
        }
    }
}
