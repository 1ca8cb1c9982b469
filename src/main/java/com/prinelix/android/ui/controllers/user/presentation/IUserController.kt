/*
 * User operations: update the cached user's locale, reload the current user, update the user's
 * grade, and check login.
 */
package com.prinelix.android.ui.controllers.user.presentation

import com.prinelix.android.ui.controllers.common.ICommonController

interface IUserController : ICommonController<UserControllerSharedFlow> {

    suspend fun updateUserLocale(localeCode: String?)
    suspend fun fetchCurrentUser()
    suspend fun updateUser(gradeId: String?, departmentId: String?)
    fun isUserLogin():Boolean
    suspend fun reloadUserIfEmpty()
}
