/*
 * Supplies one of two values by mode: the user flow observed through userInteractor and cast to
 * StateFlow, or the current user id as a string.
 */
package com.prinelix.android.ui.activity.main.presentation

import com.prinelix.android.models.user.User
import kotlinx.coroutines.flow.StateFlow

class MainActivityFlowsProvider(
    val flows: MainActivityViewModelFlows,
    val mode: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (mode) {
            0 -> {
                val userInteractor = flows.userInteractor
                userInteractor.observe<User>(userInteractor.cacheName) as StateFlow<*>
            }

            else -> flows.userIdStateFlow.value.toString()
        }
    }
}
