/*
 * Builds and sends the inbox discussions GraphQL query for one page, turning the app's own status
 * and sort enums into the generated GraphQL enums. Every nullable argument is wrapped so that a
 * null becomes an absent field. The request block and the caller's error handler both go to
 * execute from CommonInteractor. A ResponseMapper reduces the response to the mapped
 * contentDiscussions page, or to null when that field is null.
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
import com.prinelix.android.repository.ResponseMapper
import com.prinelix.android.ui.common.widjets.compose.buttons.PreviewDataProvider
import com.prinelix.android.utils.ext.toOptimizedImageSize
import javax.inject.Inject

class ContentDiscussionsInteractor @Inject constructor(val repository: InboxRepository) : CommonInteractor<InboxContentDiscussionsPageInfo>(repository.context) {

    /**
     * Computed once on first access, then turned into maxImageSize through toOptimizedImageSize on
     * every request.
     */
    val pageSize by lazy(PreviewDataProvider(16))

    suspend fun getDiscussionsList(
        cursor: String?,
        searchText: String?,
        status : NotificationStatusEnum?,
        sort : NotificationsSortEnum?,
        errorResponse : ISimpleNetworkErrorResponse?
    ) = execute({

        // A null cursor, search text, status or sort leaves that argument absent rather than
        // sending an explicit null; the filters object itself is always present.
        repository.sendQuery(
            InboxStudentDiscussionsQuery(
                after = Optional.presentIfNotNull(cursor),
                filters = Optional.presentIfNotNull(FiltersInput(
                    search = Optional.presentIfNotNull(searchText),
                    status = Optional.presentIfNotNull(when (status) {
                        // The when covers every app constant plus null, so a new
                        // NotificationStatusEnum constant stops compilation here until it is
                        // mapped; UNKNOWN maps to the generated UNKNOWN__.
                        NotificationStatusEnum.ALL -> StudentNotificationStatusEnum.ALL
                        NotificationStatusEnum.UNREAD -> StudentNotificationStatusEnum.UNREAD
                        null -> null
                        NotificationStatusEnum.UNKNOWN -> StudentNotificationStatusEnum.UNKNOWN__
                    })
                )),
                sort = Optional.presentIfNotNull(when (sort) {
                    NotificationsSortEnum.NEWEST -> StudentNotificationsSortEnum.NEWEST
                    NotificationsSortEnum.OLDEST -> StudentNotificationsSortEnum.OLDEST
                    null -> null
                    NotificationsSortEnum.UNKNOWN -> StudentNotificationsSortEnum.UNKNOWN__
                }),
                maxImageSize = pageSize.toOptimizedImageSize(),
                maxRetries = repository.maxRetries
            ), ResponseMapper { it.contentDiscussions?.contentDiscussionsMapper() }
        )
    }, errorResponse)

}
