/*
 * Sends the application settings query through the repository, wrapped in the shared interactor
 * execution.
 */
package com.prinelix.android.ui.screens.maintenance.domain.interactor

import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.graphQL.ApplicationSettingsQuery
import com.prinelix.android.models.Response
import com.prinelix.android.repository.ApplicationSettingsRepository
import javax.inject.Inject

/**
 * Loads application settings for maintenance mode.
 */
class ApplicationSettingsInteractor @Inject constructor(
    private val repository: ApplicationSettingsRepository,
) : CommonInteractor<Unit>(repository.context) {

    /**
     * Suspends until the query call finishes; the mapped response is not handed back, so callers
     * only learn that it ran.
     */
    suspend fun getApplicationSettings() {
        execute({
            repository.sendQuery(ApplicationSettingsQuery()) { response ->
                response.data?.let { Response.ResponseSuccess(Unit) } ?: Response.ResponseFailed(ApiError(response.errors))
            }
        })
    }
}
