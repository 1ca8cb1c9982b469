/*
 * Holds user controller state: a mutable user and one flow from createStickyFlow, wrapped once so
 * getSharedFlow always returns the same wrapper.
 */
package com.prinelix.android.ui.controllers.user.presentation

import com.prinelix.android.arch.presentation.CommonControllerFlow
import com.prinelix.android.arch.presentation.CommonControllerSharedFlow
import com.prinelix.android.arch.utils.ext.createStickyFlow
import com.prinelix.android.models.user.User
import kotlinx.coroutines.flow.MutableSharedFlow

class UserControllerFlow: CommonControllerFlow<UserControllerSharedFlow>() {

    var user: User? = null

    /**
     * Created once per instance, so every caller of getSharedFlow sees this same flow; the
     * controller emits each UserState into it.
     */
    val stickyFlow: MutableSharedFlow<Any?> = createStickyFlow<Any?>()

    private val flowWrapper = UserControllerSharedFlow(stickyFlow)

    override val sharedFlow: UserControllerSharedFlow get() = flowWrapper
}
