/*
 * Contract for an ICommonController over LocaleControllerSharedFlow that fetches, checks and
 * applies locales, through suspending calls or a Job.
 */
package com.prinelix.android.ui.controllers.appLocale.presentation

import com.prinelix.android.models.user.User
import com.prinelix.android.ui.controllers.common.ICommonController
import kotlinx.coroutines.Job

interface ILocaleController : ICommonController<LocaleControllerSharedFlow> {

    suspend fun updateUserLocale(user: User)

    fun getLocaleJob(): Job

    suspend fun fetchLocale()

    fun isLocaleSupported(locale: String): Boolean
}
