package app.email

import api.NavigationHelper
import app.di.AppComponentImpl2
import app.ui.dialog.BaseViewModel
import app.ui.dialog.ViewModelState
import app.validation.validateForm

class UpdateEmailViewModel : BaseViewModel<ViewModelState>() {

    companion object {
        /**
         * Starting value for emailStatus and badge in UpdateEmailState.
         */
        const val initialValue = 0
    }

    lateinit var updateEmailInteractor: UpdateEmailInteractor
    lateinit var router: NavigationHelper

    /**
     * screenComponent is read at construction time. The !! calls throw if the context or apiClient
     * is null.
     */
    init {
        val component = (screenComponent as AppComponentImpl2)
        updateEmailInteractor = UpdateEmailInteractor(
            collectCourseUseCase = CollectCourseUseCase(2).apply {
                client = component.parentComponent.context!!
            }
        ).apply {
            retrofitInterceptor = component.createRetrofitInterceptor()
            state = component.parentComponent.preferences
        }
        router = component.parentComponent.apiClient!!
        // The email interactor is the only registered primary calculator.
        primaryCalculators = arrayOf(updateEmailInteractor)
    }

    override fun createState(): ViewModelState {
        return UpdateEmailState()
    }

    fun refreshEmailState() {
        val state = state as UpdateEmailState
        state.validateForm()
    }
}
