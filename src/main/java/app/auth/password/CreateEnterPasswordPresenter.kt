/*
 * Presenter for the password screen. Its state is a new CreateEnterPasswordViewModel, and its init
 * block builds the CreateEnterPasswordInteractor from the screen component's parent dependencies.
 * It then passes that interactor to setPrimaryCalculators, and the fragment's submit button later
 * reads it.
 */
package app.auth.password

import account.AccountLocalSource
import app.di.AppComponentImpl2
import app.ui.dialog.BaseViewModel
import app.ui.dialog.ViewModelState
import java.util.Objects

class CreateEnterPasswordPresenter : BaseViewModel<ViewModelState>() {

    companion object {
        private const val DEFAULT_VALUE: Int = 0x0
    }

    override fun createState(): ViewModelState = CreateEnterPasswordViewModel()

    lateinit var createEnterPasswordInteractor: CreateEnterPasswordInteractor

    init {
        with((screenComponent as AppComponentImpl2)) {
            createEnterPasswordInteractor = CreateEnterPasswordInteractor(
                accountLocalSource = AccountLocalSource(4).apply {
                    apolloClient = parentComponent.getContext()
                }
            ).apply {
                retrofitInterceptor = createRetrofitInterceptor()
                preferences = parentComponent.preferences
            }
            // Throws NullPointerException with this message when the parent component returns no
            // apiClient, which stops construction.
            Objects.requireNonNull(
                parentComponent.apiClient,
                "Cannot return null from a non-@Nullable component method"
            )
        }
        setPrimaryCalculators(createEnterPasswordInteractor)
    }
}
