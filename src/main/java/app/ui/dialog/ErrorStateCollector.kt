/*
 * Collects the error stream for an activity. A non-null value only triggers a non-null check on
 * the activity, and null is skipped.
 */
package app.ui.dialog

import base.BaseActivity
import java.util.Objects
import kotlinx.coroutines.flow.FlowCollector

internal class ErrorStateCollector(private val viewModelHost: BaseActivity<*>) :
    FlowCollector<Int?> {
    override suspend fun emit(value: Int?) {
        if (value != null) {
            Objects.requireNonNull(viewModelHost)
        }
    }

}
