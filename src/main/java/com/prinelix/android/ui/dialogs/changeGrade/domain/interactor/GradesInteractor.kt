/*
 * Loads the onboarding grade filters by sending the grades GraphQL query through the home
 * repository inside the shared interactor's execute call.
 */
package com.prinelix.android.ui.dialogs.changeGrade.domain.interactor

import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.graphQL.GradesQuery
import com.prinelix.android.models.Response
import com.prinelix.android.models.shop.OnboardingGradeFilter
import com.prinelix.android.models.shop.toOnboardingGradeFilter
import com.prinelix.android.repository.HomeRepository
import javax.inject.Inject

class GradesInteractor @Inject constructor(
    val homeRepository: HomeRepository
) : CommonInteractor<List<OnboardingGradeFilter>>(homeRepository.context) {

    /**
     * The result is nullable, and the view model turns null into an empty list.
     */
    suspend fun getGrades() = execute({
        homeRepository.sendQuery(GradesQuery(homeRepository.maxRetries)) { response ->
            Response.ResponseSuccess(response.data?.shop?.filters?.grades.orEmpty().map { it.gradeFilter.toOnboardingGradeFilter() })
        }
    }, null)

    override val isProgressEnabled: Boolean
        get() = false
}
