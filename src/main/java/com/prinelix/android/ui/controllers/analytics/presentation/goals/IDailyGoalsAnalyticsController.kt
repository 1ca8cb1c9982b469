/*
 * Defines the daily goals analytics contract as a common controller over
 * CommonControllerSharedFlow, adding no members.
 */
package com.prinelix.android.ui.controllers.analytics.presentation.goals

import com.prinelix.android.arch.presentation.CommonControllerSharedFlow
import com.prinelix.android.ui.controllers.common.ICommonController

interface IDailyGoalsAnalyticsController : ICommonController<CommonControllerSharedFlow>
