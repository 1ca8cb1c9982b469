/*
 * Merges one loaded page of inbox discussions into the shared state held in p, then pushes the
 * result into p's flows for the screen. onInboxLoaded first stores paging values and the course
 * filter list. It then appends display-ready InboxItem rows for discussions whose ids are not
 * already in p.selectedIds, and resolves a pending search id against the accumulated rows. Finally
 * it records the row ids and calls renderList, which sets the loading, error and empty-state
 * flows.
 */
package com.prinelix.android.ui.screens.inbox.main.domain.entity

import com.prinelix.android.R
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.dto.ApiErrorType
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.models.content.ExamSimulatorQuestionContentPreview
import com.prinelix.android.models.content.DrabeRexContentPreview
import com.prinelix.android.models.content.QuestionContentPreview
import com.prinelix.android.models.content.QuizContentPreview
import com.prinelix.android.models.content.LannoZaContentPreview
import com.prinelix.android.models.content.VideoContentPreview
import com.prinelix.android.models.course.Course
import com.prinelix.android.models.inbox.InboxContentDiscussionsPageInfo
import com.prinelix.android.models.inbox.NotificationStatusEnum
import com.prinelix.android.ui.common.utils.DateUtils
import com.prinelix.android.ui.common.utils.locale.LocaleUtil
import com.prinelix.android.ui.common.widjets.asyncImage.domain.dto.ImageData
import com.prinelix.android.ui.controllers.inbox.presentation.IInboxController
import com.prinelix.android.ui.controllers.notificationChecker.INotificationCheckerController
import com.prinelix.android.ui.screens.inbox.main.domain.dto.InboxItem
import com.prinelix.android.ui.screens.inbox.main.presentation.InboxFlows
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.android.awaitFrame

object LoadInboxEntity {
    /**
     * Called once per loaded page; rows accumulate in p.items across calls, and ids are added to
     * p.selectedIds so a repeated discussion is skipped on later pages.
     */
    suspend fun onInboxLoaded(
        p: InboxFlows,
        resUtil: ResourceUtils,
        localeUtil: LocaleUtil,
        inbox: InboxContentDiscussionsPageInfo?,
        notificationCheckerCtrl: INotificationCheckerController,
        inboxController: IInboxController,
        errorHandler: (ApiError) -> Unit,
        initialLoad: Boolean
    ) {
        // A null inbox yields false here and an empty cursor on the next line.
        p.isFirstLoad = inbox?.hasNextPage == true
        p.lastQuery = inbox?.endCursor ?: ""
        notificationCheckerCtrl.setPushEnabled(inbox?.hasNewNotifications == true)
        // The entry named by the "all results" string always comes first, so this list has at
        // least one element even when inbox is null; the later size >= 2 check relies on this.
        val courses = buildList {
            add(Course(name = resUtil.getStringById(R.string.inbox_all_results)))
            addAll(inbox?.courses.orEmpty())
        }
        p.searchQueryFlow.value = courses
        // An existing selection is kept across pages; only an unset one falls back to the first
        // entry.
        if (p.courseFlow.value == null) {
            p.courseFlow.value = courses.firstOrNull()
        }

        // process main list
        inbox?.nodes?.filter { !p.selectedIds.contains(it.id) }?.forEach {
            // the month header depends on the item added just before this one
            val previousQuestionAt = p.items.lastOrNull()?.discussion?.lastQuestionAt
            // Only the row whose id equals p.selectedDiscussion's id is marked selected.
            val selected = it.id == p.selectedDiscussion?.id
            val filterType = p.getFilterType()
            val contentPreview = it.content
            // time is empty for automated-only discussions. For days before today it uses "dd
            // MMM", so 3 March shows as "03 Mar" in English; for today it uses the time formatter.
            val item = InboxItem(
                discussion = it,
                courseName = "${it.course.grade?.name}, ${it.course.name}",
                materialName = contentPreview?.name.orEmpty().ifEmpty {
                    // A nameless QuestionContentPreview falls back to the settings string; every
                    // other nameless preview gets an empty title.
                    when (contentPreview) {
                        is QuestionContentPreview -> resUtil.getStringById(R.string.inbox_settings)
                        else -> ""
                    }
                },
                commentText = it.text,
                time =  if (it.hasOnlyTeacherAutomatedQuestion) ""
                            else if (it.lastQuestionAt.toLocalDate() < LocalDate.now()) it.lastQuestionAt.format(
                    DateTimeFormatter.ofPattern(
                        "dd MMM",
                        localeUtil.locale
                    )
                )
                            else it.lastQuestionAt.format(DateUtils.createTimeFormatter(resUtil.localeUtil.context)),
                materialTypeIconRes = when (contentPreview) {
                    is QuizContentPreview -> R.drawable.ic_inbox_icon_quiz
                    is QuestionContentPreview,
                    is ExamSimulatorQuestionContentPreview -> R.drawable.ic_inbox_icon_question
                    is VideoContentPreview -> R.drawable.ic_inbox_icon_video
                    is DrabeRexContentPreview,
                    is LannoZaContentPreview -> R.drawable.ic_inbox_icon_study_guide
                    else -> 0
                },
                backgroundImageData = when(it.hasOnlyTeacherAutomatedQuestion) {
                    // Automated-only discussions use a bundled drawable and no product icon,
                    // regardless of the course images.
                    true -> ImageData.ImageDrawableResource(R.drawable.mcat_vida_icon)
                    false -> ImageData.ImageUrl(it.course.backgroundImage.orEmpty())
                },
                iconImageData = when(it.hasOnlyTeacherAutomatedQuestion) {
                    true -> null
                    // A missing product image becomes an empty URL rather than a null icon.
                    false -> it.course.productImage.orEmpty()
                }?.let { img -> ImageData.ImageUrl(img) },
                isDateSeparatorVisible = if (filterType == NotificationStatusEnum.UNREAD) previousQuestionAt == null
                else previousQuestionAt == null || previousQuestionAt.month != it.lastQuestionAt.month,
                formattedDate = if (filterType == NotificationStatusEnum.UNREAD)
                    resUtil.getStringById(R.string.inbox_unread)
                else it.lastQuestionAt.format(
                    DateTimeFormatter.ofPattern(
                        "MMMM yyyy",
                        localeUtil.locale
                    )
                ),
                messageStatusImageRes = it.status.statusIcon(),
                isSelected = selected,
                hasOnlyAutomatedQuestion = it.hasOnlyTeacherAutomatedQuestion
            )
            // Rows are appended in order, so the next node's header check compares against this
            // row. With a filter other than UNREAD, a March row followed by an April row shows an
            // "April yyyy" header, and consecutive March rows show it only on the first. Under
            // UNREAD, only the very first row gets a header.
            p.items.add(item)
        }

        // process search result list
        val searchQuery = p.searchQuery
        // The search id is matched against all accumulated rows, not just this page.
        if (!searchQuery.isNullOrEmpty()) {
            p.items.indexOfFirst { it.discussion.id == searchQuery }.let { index ->
                if (index >= 0) {
                    p.searchQuery = null
                    // The match is consumed, so later pages do not re-select it.
                    p.selectedIndex = index
                } else if (!p.isFirstLoad) {
                    // This point is reached only when isFirstLoad is false, which means no next
                    // page was reported. Otherwise the query stays set so that the next page can
                    // match it.
                    errorHandler(ApiError(type = ApiErrorType.HIDDEN_RESOURCE))
                    p.searchQuery = null
                }
            }
        }
        // IDS storage
        p.selectedIds.addAll(p.items.map { it.discussion.id })
        //final state update
        val showEmptyError = p.items.isNotEmpty() || (
                p.getFilterType() != NotificationStatusEnum.ALL && (p.searchQueryFlow.value as? List<*>)?.size?.let { it >= 2 } == true
        )
        // Refreshing is set to the inverse of showEmptyError, which is true whenever any row
        // exists.
        inboxController.setRefreshing(!showEmptyError)
        // Only on the initial load, rendering waits for the next frame.
        if(initialLoad) awaitFrame()
        renderList(p, showEmptyError)
    }

    suspend fun renderList(p: InboxFlows, showEmptyError: Boolean) {
        // Dependent on p.items only, so the UNREAD check below sees this fresh value.
        p.isRefreshingFlow.value = p.items.isNotEmpty()
        p.isLoadingFlow.value = !showEmptyError
        p.hasErrorFlow.value = showEmptyError
        // A false showEmptyError picks inbox_empty_text. Otherwise the unread-empty text is shown
        // only under UNREAD with no rows, and 0 is used in all other cases.
        p.emptyStateRoleFlow.value = if (!showEmptyError) {
            R.string.inbox_empty_text
        } else if (p.getFilterType() == NotificationStatusEnum.UNREAD && !p.isRefreshingFlow.value) R.string.inbox_unread_empty_text else 0
    }
}
