/*
 * Declares an analytics interactor with Unit as its CommonInteractor type argument, passing the
 * repository's context to the base.
 */
package com.prinelix.android.ui.controllers.analytics.uulaAnalitics.domain.interactors

import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.repository.uulaAnalytics.UULAAnalyticsRepository

class UULAAnalyticsInteractor(
    private val repository: UULAAnalyticsRepository
) : CommonInteractor<Unit>(repository.context)
