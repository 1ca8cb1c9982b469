/*
 * Tracks whether the installed app version is supported and passes the result to UI flows.
 * restoreState must run first because it builds the AppVersionFlow. Until then the check only
 * logs, forceNeedUpdateAlert does nothing and isAppVersionSupported reports true. A check result
 * sets the unsupported flag, then emits the alert flag and the style URL.
 */
package com.prinelix.android.ui.controllers.appVersionController.presentation

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.presentation.CommonViewModel
import com.prinelix.android.ui.controllers.appVersionController.domain.interactor.AppVersionInteractor
import com.prinelix.android.ui.controllers.common.CommonController
import com.prinelix.android.utils.LogUtil
import kotlinx.coroutines.flow.MutableStateFlow
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class AppVersionController @Inject constructor(@ApplicationContext context: Context, private val interactor: AppVersionInteractor) :
    CommonController<AppVersionSharedFlow, AppVersionFlow>(context), IAppVersionController {

    init {
        // Registers the interactor with the base controller.
        addInteractors(interactor)
    }

    private val innerFlow = MutableStateFlow<AppVersionFlow?>(null)

    /**
     * A missing flow or a false flag both count as supported; only a stored true returns false.
     */
    override fun isAppVersionSupported(): Boolean = innerFlow.value?.isUnsupported != true

    override suspend fun checkIsAppVersionSupported() {
        // A null interactor result, for example a skipped busy call, leaves all state unchanged.
        interactor.checkIsAppVersionSupported()?.let {
            innerFlow.value?.apply {
                isUnsupported = !it.isAppSupported
                // tryEmit does not suspend, so this runs even though the method is suspend.
                showNeedUpdateAppAlertFlow.tryEmit(isUnsupported)
                versionMessageFlow.tryEmit(it.htmlStylesUrl)
            } ?: run {
                LogUtil.logErrorMessage(this@AppVersionController, "checkIsAppVersionSupported failed because innerFlow.value is null")
            }
        }
    }

    override fun forceNeedUpdateAlert() {
        innerFlow.value?.apply {
            isUnsupported = true
            showNeedUpdateAppAlertFlow.tryEmit(true)
        }
    }

    override fun stateFlow(): MutableStateFlow<AppVersionFlow?> = innerFlow

    override fun restoreState(model: CommonViewModel<*>?, savedState: SavedStateHandle) {
        innerFlow.value = AppVersionFlow(handle = savedState)
    }
}
