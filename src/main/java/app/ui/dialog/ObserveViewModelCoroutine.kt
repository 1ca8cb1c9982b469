package app.ui.dialog

import base.BaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal class ObserveViewModelCoroutine(
    private val viewModel: BaseViewModel<out ViewModelState>,
    private val activity: BaseActivity<*>
) : suspend (CoroutineScope) -> Unit {
    /**
     * The two collections run concurrently: error collection does not wait for the loading
     * collection to return.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        coroutineScope {
            val loadingStateCollector = LoadingStateCollector(activity)
            launch { viewModel.state.loadingState.collect(loadingStateCollector) }
            val errorStateCollector = ErrorStateCollector(activity)
            viewModel.state.visibilityState.collect(errorStateCollector)
        }
    }

}
