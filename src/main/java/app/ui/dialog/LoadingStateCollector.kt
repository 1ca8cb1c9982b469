package app.ui.dialog

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each loading flag to the activity's progress handler, in emission order.
 */
internal class LoadingStateCollector(private val viewModelHost: CommonActivity) :
    FlowCollector<Boolean> {
    override suspend fun emit(b: Boolean) {
        viewModelHost.progressHandler.setLoading(b)
    }
}
