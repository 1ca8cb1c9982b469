/*
 * Builds and sends the inbox discussions GraphQL query for one page, turning the app's own status
 * and sort enums into the generated GraphQL enums. Every nullable argument is wrapped so that a
 * null becomes an absent field. The request block and the caller's error handler both go to
 * execute from CommonInteractor. The response is reduced to one
 * InboxContentDiscussionsPageInfo page, or to null when the data is null.
 */
package com.prinelix.android.ui.screens.inbox.main.domain.interactor

import com.apollographql.apollo.api.Optional
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.InboxStudentDiscussionsQuery
import com.prinelix.android.graphQL.type.FiltersInput
import com.prinelix.android.graphQL.type.NotificationStatusEnum as StudentNotificationStatusEnum
import com.prinelix.android.graphQL.type.NotificationsSortEnum as StudentNotificationsSortEnum
import com.prinelix.android.models.inbox.InboxContentDiscussionsPageInfo
import com.prinelix.android.models.inbox.NotificationStatusEnum
import com.prinelix.android.models.inbox.NotificationsSortEnum
import com.prinelix.android.repository.InboxRepository
import com.prinelix.android.models.Response
import com.prinelix.android.models.course.Course
import com.prinelix.android.models.toGrade
import com.prinelix.android.models.inbox.toInboxContentDiscussion
import com.prinelix.android.ui.common.widjets.compose.buttons.PreviewDataProvider
import com.prinelix.android.utils.ext.toOptimizedImageSize
import javax.inject.Inject

class ContentDiscussionsInteractor @Inject constructor(val repository: InboxRepository) : CommonInteractor<InboxContentDiscussionsPageInfo>(repository.context) {

    /**
     * Computed once on first access, then turned into maxImageSize through toOptimizedImageSize on
     * every request.
     */
    val pageSize by lazy { PreviewDataProvider.IMAGE_SIZE_XS.toInt() }

    suspend fun getDiscussionsList(
        lastQueryString: String?,
        courseId: String?,
        inboxFilterType: NotificationStatusEnum?,
        sortOrder: NotificationsSortEnum?,
        listener: ISimpleNetworkErrorResponse?
    ) = execute({

        // A null cursor, course, status or sort leaves that argument absent rather than sending an
        // explicit null; the filters object itself is always present.
        repository.sendQuery(
            InboxStudentDiscussionsQuery(
                startFrom = Optional.presentIfNotNull(lastQueryString?.takeIf { it.isNotEmpty() }),
                filters = Optional.presentIfNotNull(FiltersInput(
                    courseId = Optional.presentIfNotNull(courseId),
                    status = Optional.presentIfNotNull(when (inboxFilterType) {
                        // The when covers every app constant plus null, so a new
                        // NotificationStatusEnum constant stops compilation here until it is
                        // mapped; UNKNOWN__ maps to the generated UNKNOWN__.
                        NotificationStatusEnum.ALL -> StudentNotificationStatusEnum.ALL
                        NotificationStatusEnum.UNREAD -> StudentNotificationStatusEnum.UNREAD
                        null -> null
                        NotificationStatusEnum.UNKNOWN__ -> StudentNotificationStatusEnum.UNKNOWN__
                    })
                )),
                sort = Optional.presentIfNotNull(when (sortOrder) {
                    NotificationsSortEnum.NEWEST -> StudentNotificationsSortEnum.NEWEST
                    NotificationsSortEnum.OLDEST -> StudentNotificationsSortEnum.OLDEST
                    null -> null
                    NotificationsSortEnum.UNKNOWN__ -> StudentNotificationsSortEnum.UNKNOWN__
                }),
                courseSquareImageWidth = pageSize.toOptimizedImageSize(),
                dpr = repository.dpr
            )
        ) { response ->
            Response.ResponseSuccess(response.data?.inbox?.let { inbox ->
                val discussions = inbox.students.discussions
                InboxContentDiscussionsPageInfo(
                    hasNextPage = discussions.list.pageInfo.hasNextPage,
                    endCursor = discussions.list.pageInfo.endCursor,
                    hasNewNotifications = inbox.hasNewNotifications,
                    courses = ArrayList(discussions.filters.courses.map { it.shortCourseWithoutImage.run {
                        Course(id = id, grade = grade.grade.toGrade(null), name = name, englishName = englishName)
                    } }),
                    nodes = ArrayList(discussions.list.nodes.map { it.contentDiscussion.toInboxContentDiscussion() })
                )
            })
        }
    }, listener)

}
