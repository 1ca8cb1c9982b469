/*
 * Declares the Intercom operations: push handling, push-token registration, user login and logout,
 * and opening the support and advisor screens, with the screen-opening methods suspending.
 */
package com.prinelix.android.ui.controllers.intercom

import android.app.Application

import com.prinelix.android.arch.presentation.CommonControllerSharedFlow
import com.prinelix.android.models.user.User
import com.prinelix.android.ui.controllers.common.ICommonStateController

interface IIntercomController : ICommonStateController<CommonControllerSharedFlow> {
    fun handlePush(application: Application, data: Map<String, String>)
    fun isIntercomPush(data: Map<String, String>): Boolean
    fun sendPushToken(token: String?)
    suspend fun setupUser(user: User?)
    fun logout()
    /**
     * Both arguments default to null, so callers may omit them.
     */
    suspend fun openSupport(user: User? = null, message: String? = null)
    suspend fun openStatisticsAdvisor(user: User?)
    suspend fun openCourseAdvisor(user: User?)
}
