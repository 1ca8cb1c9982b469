/*
 * Bundles a read-only view of the course event flow with the callback that consumers call to
 * read the pending navigation endpoint.
 */
package com.prinelix.android.ui.controllers.course.presentation

import com.prinelix.android.arch.presentation.CommonControllerSharedFlow
import com.prinelix.android.ui.common.utils.NavEndpoint
import kotlinx.coroutines.flow.Flow

class CourseControllerSharedFlow(
    val flow: Flow<*>,
    val callback: () -> NavEndpoint?,
) : CommonControllerSharedFlow()
