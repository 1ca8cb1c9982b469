/*
 * Holds the current test user. The shared flow wraps this same userState, so its collectors see
 * every value the controller emits.
 */
package com.prinelix.android.ui.controllers.autoLogin.presentation

import com.prinelix.android.arch.presentation.CommonControllerFlow
import com.prinelix.android.ui.controllers.autoLogin.domain.dto.TestUser
import kotlinx.coroutines.flow.MutableStateFlow

class AutoLoginControllerFlow : CommonControllerFlow<AutoLoginControllerSharedFlow>() {
    val userState = MutableStateFlow<TestUser?>(null)
    override val sharedFlow = AutoLoginControllerSharedFlow(userState)
}
