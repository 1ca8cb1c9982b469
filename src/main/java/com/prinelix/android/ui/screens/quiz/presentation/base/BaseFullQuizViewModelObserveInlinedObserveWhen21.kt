/*
 * Turns each Boolean emission into a call that has the view model's deeplink controller observe
 * the given lifecycle owner.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

import androidx.lifecycle.LifecycleOwner
import com.prinelix.android.ui.controllers.deeplink.IDeeplinkController
import kotlinx.coroutines.flow.FlowCollector

@Suppress("MaxLineLength")
class BaseFullQuizViewModelObserveInlinedObserveWhen21(
    private val viewModel: BaseFullQuizViewModel<*>,
    private val owner: LifecycleOwner
) :
    FlowCollector<Boolean> {
    /**
     * The emitted value is ignored and the flag is read fresh each time; it is true when submit is
     * enabled or the content mode shows separate questions, so submit false in separate-question
     * mode still passes true.
     */
    override suspend fun emit(value: Boolean) { (viewModel.deeplinkController.value as IDeeplinkController).observeLifecycle(
        viewModel.viewModelFlows.submitEnabledFlow.value || viewModel.viewModelFlows.contentMode().isSeparateQuestion(),
        owner
    )}
}
