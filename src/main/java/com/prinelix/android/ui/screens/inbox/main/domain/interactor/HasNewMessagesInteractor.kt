/*
 * Asks the inbox GraphQL API whether there are new discussions and returns its hasNewNotifications
 * flag through execute, passing no error handler.
 */
package com.prinelix.android.ui.screens.inbox.main.domain.interactor

import android.content.Context
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.graphQL.HasNewNotificationsQuery
import com.prinelix.android.models.Response
import com.prinelix.android.repository.InboxRepository
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class HasNewMessagesInteractor @Inject constructor(@ApplicationContext context: Context) : CommonInteractor<Boolean>(context) {

    /** Injected by Hilt after construction. */
    @Inject
    lateinit var repository: InboxRepository

    suspend fun hasNewMessages() = execute({
        repository.sendQuery(HasNewNotificationsQuery()) { response ->
            response.data?.let { Response.ResponseSuccess(it.inbox.hasNewNotifications) } ?: Response.ResponseFailed(ApiError(response.errors))
        }
    }, null)
}
