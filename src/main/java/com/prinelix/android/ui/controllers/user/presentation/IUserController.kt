/*
 * User operations: fetch a user by id or the current one, update with fcmTokenPri, and check
 * login.
 */
package com.prinelix.android.ui.controllers.user.presentation

import com.prinelix.android.ui.controllers.common.ICommonController

interface IUserController : ICommonController<UserControllerSharedFlow> {

    suspend fun fetchUser(id:String)
    suspend fun fetchCurrentUser()
    suspend fun updateUser(id:String, fcmTokenPri: String)
    fun isUserLogin():Boolean
    suspend fun reloadUserIfEmpty()
}
