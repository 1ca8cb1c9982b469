/*
 * A view model whose init reads the remote config helper from the screen component and builds a
 * ResultViewModelImpl with a logging interceptor, a Retrofit interceptor and preferences. It then
 * passes that object to setSecondaryCalculators, and createState supplies a TimerState.
 */
package app.timer

import app.common2.ResourceHelper
import app.di.AppComponentImpl2
import app.ui.dialog.BaseViewModel
import app.ui.dialog.ViewModelState
import ui.viewmodels.ResultViewModelImpl

class TimerViewModel : BaseViewModel<ViewModelState>() {

    lateinit var resultViewModel: ResultViewModelImpl
    lateinit var repository: ResourceHelper

    init {
        (screenComponent as AppComponentImpl2).apply {
            repository = parentComponent.getRemoteConfig()

            resultViewModel = ResultViewModelImpl(
                createLoggingInterceptor()
            ).apply {
                retrofitInterceptor = createRetrofitInterceptor()
                preferences = parentComponent.getPreferences()
            }
            setSecondaryCalculators(resultViewModel)
        }
    }

    override fun createState(): ViewModelState = TimerState()
}
