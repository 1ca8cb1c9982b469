/*
 * Defines the streaks analytics contract as a common controller over CommonControllerSharedFlow,
 * with no members of its own.
 */
package com.prinelix.android.ui.controllers.analytics.presentation.streaks

import com.prinelix.android.arch.presentation.CommonControllerSharedFlow
import com.prinelix.android.ui.controllers.common.ICommonController

interface IStreaksAnalyticsController : ICommonController<CommonControllerSharedFlow>
