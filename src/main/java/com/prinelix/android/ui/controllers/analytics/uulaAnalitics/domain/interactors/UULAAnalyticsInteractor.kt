/*
 * Declares an analytics interactor with Unit as its CommonInteractor type argument, passing the
 * repository's context to the base; the controller sends through analyticsRepository.
 */
package com.prinelix.android.ui.controllers.analytics.uulaAnalitics.domain.interactors

import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.repository.uulaAnalytics.UULAAnalyticsRepository
import javax.inject.Inject

class UULAAnalyticsInteractor @Inject constructor(
    val analyticsRepository: UULAAnalyticsRepository
) : CommonInteractor<Unit>(analyticsRepository.appContext)
