/*
 * Bundles a read-only view of the course event flow with the SwitchInvoker that consumers call
 * back through.
 */
package com.prinelix.android.ui.controllers.course.presentation

import com.prinelix.android.arch.presentation.CommonControllerSharedFlow
import com.prinelix.android.ui.activity.main.domain.entity.SwitchInvoker
import kotlinx.coroutines.flow.Flow

class CourseControllerSharedFlow(
    val flow: Flow<*>,
    val callback: SwitchInvoker,
) : CommonControllerSharedFlow()
