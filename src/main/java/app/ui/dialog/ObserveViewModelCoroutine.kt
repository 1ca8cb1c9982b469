package app.ui.dialog

import base.BaseActivity
import kotlinx.coroutines.CoroutineScope

internal class ObserveViewModelCoroutine(
    private val viewModel: BaseViewModel<out ViewModelState>,
    private val activity: BaseActivity<*>
) : suspend (CoroutineScope) -> Unit {
    /**
     * The two collections run in sequence: error collection begins only after the loading
     * collection returns.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val loadingStateCollector = LoadingStateCollector(activity)
        viewModel.state.loadingState.collect(loadingStateCollector)
        val errorStateCollector = ErrorStateCollector(activity)
        viewModel.state.visibilityState.collect(errorStateCollector)
    }

}
