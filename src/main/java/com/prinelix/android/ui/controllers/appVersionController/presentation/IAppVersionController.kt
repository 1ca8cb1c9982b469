/*
 * Contract for version support checks: a synchronous query, a suspending server check and a forced
 * update alert.
 */
package com.prinelix.android.ui.controllers.appVersionController.presentation

import com.prinelix.android.ui.controllers.common.ICommonController

interface IAppVersionController: ICommonController<AppVersionSharedFlow> {
    fun isAppVersionSupported(): Boolean

    suspend fun checkIsAppVersionSupported()

    fun forceNeedUpdateAlert()
}
