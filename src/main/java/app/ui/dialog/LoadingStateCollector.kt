package app.ui.dialog

import android.view.View
import base.BaseActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows the activity's progress bar while loading, in emission order; null changes nothing.
 */
internal class LoadingStateCollector(private val viewModelHost: BaseActivity<*>) :
    FlowCollector<Boolean?> {
    override suspend fun emit(b: Boolean?) {
        when (b) {
            true -> viewModelHost.progressBarView.visibility = View.VISIBLE
            false -> viewModelHost.progressBarView.visibility = View.GONE
            null -> Unit
        }
    }
}
