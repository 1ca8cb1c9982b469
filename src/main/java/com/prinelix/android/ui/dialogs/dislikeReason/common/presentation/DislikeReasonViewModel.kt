/*
 * Shared view model for dislike reason dialogs. It keeps the reason selection, sends submit
 * results to the previous screen and to the dialog, and pauses and remembers the lesson player
 * state. Its controllers come from the application's Hilt singleton component through an entry
 * point.
 */
package com.prinelix.android.ui.dialogs.dislikeReason.common.presentation

import android.content.Context
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.controllers.lessonContent.ILessonContentController
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.dialogs.dislikeReason.common.domain.dto.SubmitResult
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.update

abstract class DislikeReasonViewModel<T, VS : DislikeReasonViewState<T>, VMF : DislikeReasonFlows<T, VS, A>, A : EmptyArgs>(
    val context: Context,
    viewModelFlows: VMF
) : CommonFlowViewModel<VS, VMF, A>(viewModelFlows) {

    companion object {
        const val DISLIKE_REASON_RESULT_KEY = "DISLIKE_REASON_RESULT_KEY"
    }

    /**
     * Lazy, so the entry point lookup happens on first use rather than when the view model is
     * built.
     */
    val navigationController: Lazy<INavigationController> = lazy {
        EntryPointAccessors.fromApplication(context, DislikeReasonEntryPoint::class.java).getNavigationController()
    }
    val lessonContentController: Lazy<ILessonContentController> = lazy {
        EntryPointAccessors.fromApplication(context, DislikeReasonEntryPoint::class.java).getLessonContentController()
    }

    /**
     * Set by syncLessonContentState and read by the dialog's onDismiss to decide whether to resume
     * the player.
     */
    var isLessonContentVisible: Boolean = false

    abstract fun getContentId(): String?

    /**
     * Toggles reason selection.
     */
    open fun toggleReason(reason: T) {
        // update applies the change atomically. Example: [A, B] toggling B gives [A], and toggling
        // C gives [A, B, C], because new reasons are added at the end.
        viewModelFlows.selectedReasons.update { current ->
            val new = current.toMutableList()
            if (reason in current) {
                new.remove(reason)
            } else {
                new.add(reason)
            }
            new.toImmutableList()
        }
    }

    abstract fun submitReasons()

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface DislikeReasonEntryPoint {
        fun getNavigationController(): INavigationController
        fun getLessonContentController(): ILessonContentController
    }

    /**
     * Passes the submit result to the previous screen and emits it to the dialog.
     */
    fun submitResult(error: ApiError?) {
        val result = SubmitResult(error)
        // The same result goes both to the previous screen's args under DISLIKE_REASON_RESULT_KEY
        // and to submitResultEvents, which the dialog observes to close itself.
        navigationController.value.updatePreviousScreenArgs(result, DISLIKE_REASON_RESULT_KEY)
        viewModelFlows.submitResultEvents.tryEmit(result)
    }
    
    /**
     * Syncs internal state with LessonContentController.
     */
    open fun syncLessonContentState() {
        // The flag records whether the player was active before it is paused, and the player is paused
        // whether or not it was active.
        isLessonContentVisible =
            lessonContentController.value.currentState().isVideoPlaying.value
        lessonContentController.value.pauseVideo()
    }
}
