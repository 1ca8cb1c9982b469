/*
 * Fetches the grade filters for the shop. getFilters runs a ShopFiltersQuery through the injected
 * repository inside the inherited execute wrapper, and ApolloResponseMapper2(13) maps the
 * response to OnboardingGradeFilter items.
 */
package com.prinelix.android.ui.screens.shopFilters.domain.interactor

import android.content.Context
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.graphQL.ShopFiltersQuery
import com.prinelix.android.models.shop.OnboardingGradeFilter
import com.prinelix.android.repository.ApolloResponseMapper2
import com.prinelix.android.repository.ShopRepository
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class ShopGradesFilterInteractor @Inject constructor(@ApplicationContext context: Context): CommonInteractor<List<OnboardingGradeFilter>>(context){

    /**
     * This is lateinit, so calling getFilters before injection throws.
     */
    @Inject
    lateinit var repository: ShopRepository

    override val isProgressEnabled get() = false

    suspend fun getFilters() = execute({
        repository.sendQuery(
            query = ShopFiltersQuery(
                repository.maxRetries
            ),
            mapper = ApolloResponseMapper2(13)
        )
    }, null)
}
