/*
 * Sends the app-supported query through a repository and maps the response to supported-version
 * data, with the error dialog turned off.
 */
package com.prinelix.android.ui.controllers.appVersionController.domain.interactor

import android.content.Context
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.graphQL.IsMobileAppSupportedQuery
import com.prinelix.android.models.AppVersionSupportedData
import com.prinelix.android.models.Response
import com.prinelix.android.repository.AppVersionRepository
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class AppVersionInteractor @Inject constructor(@ApplicationContext context: Context) : CommonInteractor<AppVersionSupportedData>(context) {

    /** Injected by Hilt after construction. */
    @Inject
    lateinit var repository: AppVersionRepository

    override val isErrorDialogEnabled = false

    suspend fun checkIsAppVersionSupported(): AppVersionSupportedData? {
        // While another request is running, this returns null and sends no query.
        if (isBusy()) return null
        return execute(
            transform = {
                repository.sendQuery(IsMobileAppSupportedQuery()) { response ->
                    response.data?.system?.let { Response.ResponseSuccess(AppVersionSupportedData(it.isAppSupported, it.htmlStylesUrl)) }
                        ?: Response.ResponseFailed(ApiError())
                }
            },
            null
        )
    }
}
