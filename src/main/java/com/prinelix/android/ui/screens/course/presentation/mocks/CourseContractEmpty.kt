/*
 * Implements CourseContract with no behaviour: every callback does nothing, the lifecycle hash is
 * fixed at 0, and nothing is observed. Course screen composables can therefore be built without a
 * working view model.
 */
package com.prinelix.android.ui.screens.course.presentation.mocks

import androidx.compose.runtime.Composable
import androidx.lifecycle.LifecycleOwner
import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.arch.presentation.IComposeNavigationViewModel
import com.prinelix.android.ui.common.widjets.compose.dialog.alert.AlertDialogState
import com.prinelix.android.ui.common.widjets.compose.dialog.alert.DialogResult
import com.prinelix.android.ui.screens.course.presentation.CourseContract

class CourseContractEmpty : CourseContract {
    /**
     * A new default CommonViewState is built on every read, so no state carries over between
     * reads.
     */
    override val viewState: CommonViewState get() = CommonViewState()
    override fun onStart() {}

    override fun observeLifecycle(lifecycleOwner: LifecycleOwner) {}

    override var lifecycleHash: Int
        get() = 0
        set(hash) {}

    override fun onDialogResult(
        state: AlertDialogState,
        result: DialogResult,
    ) {
    }

    override fun onAlertDialogHide() {}

    fun onResume2() {}

    @Composable
    override fun Content() {
        super.Content()
    }

    override val title: String get() = ""
}
