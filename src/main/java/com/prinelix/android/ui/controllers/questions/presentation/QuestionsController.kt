/*
 * Implements IQuestionsController by calling the secondary navigation controller and recording the
 * current arguments in a QuestionsControllerFlow held in stateFlow. restoreState must run first.
 * Until it does, every stateFlow.value?. access is a no-op: navigation still happens, but nothing
 * is recorded or emitted. Whether a screen is open is always read from the navigation endpoints,
 * and the stored arguments only decide whether a repeated open can be skipped. Events to the
 * screens go through the flow's single-event channels and are dropped when the relevant screen
 * isn't open.
 */
package com.prinelix.android.ui.controllers.questions.presentation

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavOptions
import com.newrelic.agent.android.instrumentation.Instrumented
import com.prinelix.android.arch.presentation.CommonViewModel
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.models.contentQuestion.ContentQuestionContentType
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.controllers.common.CommonController
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import com.prinelix.android.ui.screens.contentQuestions.discussion.domain.dto.DiscussionArgs
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.BottomSheetSettings
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.ContentId
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.ContentState
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionButtonScript
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionsToolbar
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.ScreenAnimation
import com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.QuestionsArgs
import kotlinx.coroutines.flow.MutableStateFlow
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext
import com.prinelix.android.dagger.qualifiers.QuestionsNavigationController

@Instrumented
class QuestionsController @Inject constructor(
    @ApplicationContext context: Context,
    @QuestionsNavigationController private val navigationController: ISecondaryNavigationController,
    private val featureController: IFeatureController
) : CommonController<QuestionsControllerSharedFlow, QuestionsControllerFlow>(context),
    IQuestionsController {

    /**
     * Null until restoreState runs.
     */
    private val stateFlow = MutableStateFlow<QuestionsControllerFlow?>(null)

    override fun stateFlow(): MutableStateFlow<QuestionsControllerFlow?> = stateFlow

    override fun restoreState(
        model: CommonViewModel<*>?,
        savedState: SavedStateHandle
    ) {
        model ?: return
        // Each restore builds a fresh flow from the model's viewModelScope, so arguments, content
        // id and button script stored before are discarded.
        stateFlow.value = QuestionsControllerFlow(
            scope = model.viewModelScope
        )
    }

    override fun openQuestions(args: QuestionsArgs) {
        // Args equal by equals mean the screen already shows this content. Otherwise the open
        // screen is popped, so the new one replaces it instead of stacking on top.
        if (isQuestionsOpen()) {
            if (stateFlow.value?.questionsArgs == args) {
                return // do nothing if arguments the same
            }
            navigationController.navigateBack()
        }
        // Settings and args are recorded before navigating. contentId is set afterwards, and
        // onQuizAnswered then matches against the newest content.
        stateFlow.value?.navigationEvents?.tryEmit(args.bottomSheetSettings)
        stateFlow.value?.questionsArgs = args
        navigationController.navigate(NavEndpoint.QUESTIONS, args)
        stateFlow.value?.contentId = args.contentId
    }

    override fun openDiscussions(args: DiscussionArgs, options: NavOptions) {
        if (isDiscussionsOpen()) {
            // Only discussionId is compared, so args that differ in other fields still count as
            // the same discussion and are ignored.
            val current = stateFlow.value?.discussionArgs
            if (current != null &&
                current.discussionId == args.discussionId
            ) {
                return // do nothing if arguments the same
            }
            navigationController.navigateBack()
        }
        stateFlow.value?.discussionArgs = args
        navigationController.navigate(NavEndpoint.DISCUSSIONS, args)
    }

    override fun isQuestionsOpen(): Boolean {
        // Derived from the navigation endpoints rather than stored args, so it holds even after
        // args were reset to null.
        return navigationController.hasEndpoint(NavEndpoint.QUESTIONS)
    }

    override fun isDiscussionsOpen(): Boolean {
        return navigationController.hasEndpoint(NavEndpoint.DISCUSSIONS)
    }

    override fun onQuizAnswered(id: ContentId.QuizId) {
        // Closes with clear only for stored content of type Question whose id matches. For
        // example, stored id 42 of type Question with QuizId 42 closes, while the same id of
        // another type does nothing. A null stored contentId never passes, because its type check
        // yields null.
        if (stateFlow.value?.contentId?.id == id.id &&
            stateFlow.value?.contentId?.type == ContentQuestionContentType.Question
        ) {
            closeQuestions(true)
        }
    }

    override fun showBottomSheet(settings: BottomSheetSettings) {
        // Settings are dropped, not queued, when neither screen is open.
        if (isQuestionsOpen() || isDiscussionsOpen()) {
            stateFlow.value?.navigationEvents?.tryEmit(settings)
        }
    }

    override fun setContentState(state: ContentState) {
        // HIDDEN also forgets both sets of args. A later open with the same args then no longer
        // matches, so it navigates again instead of returning early.
        stateFlow.value?.contentState?.value = state
        if (state == ContentState.HIDDEN) {
            stateFlow.value?.discussionArgs = null
            stateFlow.value?.questionsArgs = null
        }
    }

    override fun closeQuestions(clear: Boolean) {
        // Unlike closeIfOpen, this also resets contentId, so a later onQuizAnswered won't close
        // anything.
        closeScreens(clear)
        stateFlow.value?.discussionArgs = null
        stateFlow.value?.questionsArgs = null
        stateFlow.value?.contentId = null
    }

    override fun closeIfOpen(clear: Boolean): Boolean {
        // Stored args and contentId are left untouched here.
        val open = isQuestionsOpen() || isDiscussionsOpen()
        if (open) {
            closeScreens(clear)
        }
        return open
    }


    /**
     * The close event is emitted before the back stack changes. With clear, canNavigate is called
     * on QUESTIONS if that endpoint is present, otherwise on DISCUSSIONS. Without clear, only the
     * top entry is popped.
     */
    fun closeScreens(clear: Boolean) {
        stateFlow.value?.closeEvents?.tryEmit(Unit)
        if (clear) {
            navigationController.canNavigate(
                if (isQuestionsOpen()) NavEndpoint.QUESTIONS else NavEndpoint.DISCUSSIONS,
                true
            )
        } else {
            navigationController.navigateBack()
        }
    }

    override fun playAnimation(animation: ScreenAnimation) {
        // Only an open questions screen counts here; a discussion alone isn't enough.
        if (isQuestionsOpen()) {
            stateFlow.value?.animationEvents?.tryEmit(animation)
        }
    }

    override fun setButtonScript(buttonScript: QuestionButtonScript?) {
        // Overwrites any script stored earlier.
        stateFlow.value?.buttonScript = buttonScript
    }

    override fun consumeButtonScript(): QuestionButtonScript? {
        // The value is read before the reset, so it is returned exactly once.
        val script = stateFlow.value?.buttonScript
        setButtonScript(null)
        return script
    }

    override fun showToolbar(toolbar: QuestionsToolbar) {
        // The toolbar is dropped unless the questions screen is open.
        if (isQuestionsOpen()) {
            stateFlow.value?.toolbarEvents?.tryEmit(toolbar)
        }
    }

    override fun clearPendingEvent() {
        // Does nothing before restoreState, since stateFlow is still null.
        stateFlow.value?.clearEvents?.tryEmit(Unit)
    }
}
