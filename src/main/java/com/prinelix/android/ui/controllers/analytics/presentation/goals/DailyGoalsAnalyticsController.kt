/*
 * Declares a daily goals analytics controller that adds no members, taking all behaviour from
 * BaseAnalyticsController.
 */
package com.prinelix.android.ui.controllers.analytics.presentation.goals

import android.content.Context
import com.prinelix.android.ui.controllers.analytics.presentation.BaseAnalyticsController
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class DailyGoalsAnalyticsController @Inject constructor(
    @ApplicationContext context: Context
) : BaseAnalyticsController(context), IDailyGoalsAnalyticsController
