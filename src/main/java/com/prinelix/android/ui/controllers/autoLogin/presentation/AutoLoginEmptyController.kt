/*
 * No-op auto-login controller: login and onLogout do nothing.
 */
package com.prinelix.android.ui.controllers.autoLogin.presentation

import android.content.Context
import com.prinelix.android.ui.controllers.autoLogin.domain.dto.TestUser
import com.prinelix.android.ui.controllers.common.CommonController
import kotlinx.coroutines.flow.MutableStateFlow

class AutoLoginEmptyController(context: Context) : CommonController<AutoLoginControllerSharedFlow, AutoLoginControllerFlow>(context), IAutoLoginController {
    override fun login(user: TestUser?) = Unit
    override fun onLogout() = Unit
    /**
     * The getter builds a new flow holding null on every access, so state always reads null.
     */
    override fun stateFlow(): MutableStateFlow<AutoLoginControllerFlow?> = MutableStateFlow(null)
}
