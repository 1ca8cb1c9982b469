/*
 * Declares the dream-university analytics contract, adding nothing beyond ICommonController typed
 * to CommonControllerSharedFlow.
 */
package com.prinelix.android.ui.controllers.analytics.presentation.dreamUniversity

import com.prinelix.android.arch.presentation.CommonControllerSharedFlow
import com.prinelix.android.ui.controllers.common.ICommonController

interface IDreamUniversityAnalyticsController : ICommonController<CommonControllerSharedFlow>
