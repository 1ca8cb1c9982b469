/*
 * Keeps the selected test user for auto-login and persists its name in SharedPreferences. On
 * creation it restores the saved name and emits the matching test user. login and onLogout update
 * both the flow and the stored name.
 */
package com.prinelix.android.ui.controllers.autoLogin.presentation

import android.content.Context
import android.content.SharedPreferences
import com.prinelix.android.arch.utils.ext.isLocalHost
import com.prinelix.android.ui.controllers.autoLogin.domain.dto.TestUser
import com.prinelix.android.ui.controllers.common.CommonController
import kotlinx.coroutines.flow.MutableStateFlow

class AutoLoginController(
    context: Context,
    private val preferences: SharedPreferences,
) : CommonController<AutoLoginControllerSharedFlow, AutoLoginControllerFlow>(context), IAutoLoginController {
    val state: MutableStateFlow<AutoLoginControllerFlow?> = MutableStateFlow(null)

    override fun stateFlow() = state

    init {
        state.value = AutoLoginControllerFlow()
        // A missing saved name, or one no longer in testUsers, emits null.
        state.value?.userState?.tryEmit(preferences.getString(AUTO_LOGIN_CREDENTIALS, null)?.let { savedCredentials ->
            TestUser.testUsers.firstOrNull { user ->
                user.name == savedCredentials
            }
        })
    }

    override fun login(user: TestUser?) {
        // Does nothing unless isLocalHost() is true; a null user clears the stored name.
        if (!isLocalHost) return
        state.value?.userState?.tryEmit(user)
        preferences.edit().putString(AUTO_LOGIN_CREDENTIALS, user?.name).apply()
    }

    override fun onLogout() {
        state.value?.userState?.tryEmit(null)
        preferences.edit().putString(AUTO_LOGIN_CREDENTIALS, null).apply()
    }

    companion object {
        private const val AUTO_LOGIN_CREDENTIALS = "PREF_AUTO_LOGIN"
    }
}
