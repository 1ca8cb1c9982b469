/*
 * Declares the exam-simulator analytics contract, adding nothing beyond ICommonController typed to
 * CommonControllerSharedFlow.
 */
package com.prinelix.android.ui.controllers.analytics.presentation.examSimulator

import com.prinelix.android.arch.presentation.CommonControllerSharedFlow
import com.prinelix.android.ui.controllers.common.ICommonController

interface IExamSimulatorAnalyticsController : ICommonController<CommonControllerSharedFlow>
