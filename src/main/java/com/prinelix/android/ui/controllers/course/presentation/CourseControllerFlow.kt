/*
 * Holds the course screen's event flow and an optional navigation endpoint, and exposes them to
 * consumers through a shared-flow wrapper that pairs the event flow with a callback reading this
 * instance's navEndpoint.
 */
package com.prinelix.android.ui.controllers.course.presentation

import com.prinelix.android.arch.presentation.CommonControllerFlow
import com.prinelix.android.arch.presentation.CommonControllerSharedFlow
import com.prinelix.android.arch.utils.ext.createEventFlow
import com.prinelix.android.ui.common.utils.NavEndpoint
import kotlinx.coroutines.flow.MutableSharedFlow

class CourseControllerFlow : CommonControllerFlow<CourseControllerSharedFlow>() {

    var navEndpoint: NavEndpoint? = null
    val flow: MutableSharedFlow<Any?> = createEventFlow()

    /**
     * Built during construction from flow, so flow must stay declared above this property; Kotlin
     * initializes properties in declaration order, and a reordering would pass null here.
     */
    override val sharedFlow: CourseControllerSharedFlow =
        CourseControllerSharedFlow(flow) { navEndpoint }
}
