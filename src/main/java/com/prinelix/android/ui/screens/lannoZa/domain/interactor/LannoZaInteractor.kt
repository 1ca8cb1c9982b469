/*
 * Fetches one study guide by id through the repository's GraphQL query. The mapper turns the
 * response into its study guide model, and the repository's context serves the interactor.
 */
package com.prinelix.android.ui.screens.lannoZa.domain.interactor

import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.graphQL.LannoZaQuery
import com.prinelix.android.models.Response
import com.prinelix.android.models.course.lannoZa.LannoZa
import com.prinelix.android.models.course.lannoZa.toLannoZa
import com.prinelix.android.repository.InboxDetailsRepository
import javax.inject.Inject

class LannoZaInteractor @Inject constructor(
    val repository: InboxDetailsRepository,
) : CommonInteractor<LannoZa?>(repository.context) {

    /**
     * The mapper yields null when the response holds no study guide, which is why the result type
     * is LannoZa?.
     */
    suspend fun getLannoZa(id: String) = execute(
        {
            repository.sendQuery(
                query = LannoZaQuery(
                    lannoZaId = id,
                    dpr = repository.dpr
                ),
                mapper = { Response.ResponseSuccess(it.data?.course?.lannoZa?.lannoZa?.toLannoZa()) }
            )
        },
        null,
        true
    )
}
