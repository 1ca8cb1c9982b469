/*
 * Builds one interactor in init over a BaseScreenState that is given the shared client,
 * interceptor and preferences, and registers it with setPrimaryCalculators. createState supplies a
 * DetailState, which validation relies on.
 */
package app.ui3

import account.password.ChangePasswordViewModel
import app.common.BaseScreenState
import app.di.AppComponentImpl2
import app.login2.validate
import app.ui.dialog.BaseViewModel
import app.ui.dialog.ViewModelState

class DetailViewModel : BaseViewModel<ViewModelState>() {

    lateinit var detailInteractor: ChangePasswordViewModel

    companion object {
        const val DEFAULT_ID = 0
    }

    init {
        (screenComponent as AppComponentImpl2).apply {
            detailInteractor = ChangePasswordViewModel(BaseScreenState(0).apply {
                apolloClient = parentComponent.getContext()
            }).also {
                it.retrofitInterceptor = createRetrofitInterceptor()
                it.preferences = parentComponent.getPreferences()
            }
            setPrimaryCalculators(detailInteractor)
        }
    }

    override fun createState(): ViewModelState {
        return DetailState()
    }

    /**
     * Runs validate over the current DetailState. The cast holds because createState always
     * returns a DetailState.
     */
    fun notifyStateChanged() {
        validate(state as DetailState)
    }
}
