/*
 * Auto-login contract: login selects a test user, or none with null, and onLogout clears it.
 */
package com.prinelix.android.ui.controllers.autoLogin.presentation

import com.prinelix.android.ui.controllers.autoLogin.domain.dto.TestUser
import com.prinelix.android.ui.controllers.common.ICommonController

interface IAutoLoginController: ICommonController<AutoLoginControllerSharedFlow> {
    fun login(user: TestUser?)

    fun onLogout()
}
