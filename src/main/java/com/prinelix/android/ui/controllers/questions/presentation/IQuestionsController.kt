/*
 * Declares how callers drive the questions and discussions screens, with
 * QuestionsControllerSharedFlow as the shared flow type taken from ICommonController. A caller
 * opens a screen with its arguments. While that screen is open, the caller pushes bottom sheet
 * settings, toolbars, animations and content state to it. A button script can be stored once and
 * later taken back through consumeButtonScript. Screens are closed either by popping back or, when
 * clear is true, through a clearing navigation call.
 */
package com.prinelix.android.ui.controllers.questions.presentation

import androidx.navigation.NavOptions
import com.prinelix.android.ui.common.utils.NavigationUtils
import com.prinelix.android.ui.controllers.common.ICommonController
import com.prinelix.android.ui.screens.contentQuestions.discussion.domain.dto.DiscussionArgs
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.BottomSheetSettings
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.ContentId
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.ContentState
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionButtonScript
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionsToolbar
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.ScreenAnimation
import com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.QuestionsArgs

interface IQuestionsController : ICommonController<QuestionsControllerSharedFlow> {

    fun isQuestionsOpen(): Boolean

    fun openQuestions(args: QuestionsArgs)

    fun onQuizAnswered(id: ContentId.QuizId)

    fun showBottomSheet(settings: BottomSheetSettings)

    fun setContentState(state: ContentState)

    fun openDiscussions(
        args: DiscussionArgs,
        options: NavOptions
    )

    /**
     * This overload is for callers without their own NavOptions, so implementations only need to
     * provide the two-argument version.
     */
    fun openDiscussions(args: DiscussionArgs) {
        openDiscussions(args, NavigationUtils.buildSlideNavOptions())
    }

    fun playAnimation(animation: ScreenAnimation)

    fun setButtonScript(buttonScript: QuestionButtonScript?)

    /**
     * Returns the stored script and resets it to null, so each script is handed out at most once
     * and a second call returns null.
     */
    fun consumeButtonScript(): QuestionButtonScript?

    fun isDiscussionsOpen(): Boolean

    fun showToolbar(toolbar: QuestionsToolbar)

    fun clearPendingEvent()

    /**
     * In QuestionsController this also forgets the stored arguments and content id, which
     * closeIfOpen keeps.
     */
    fun closeQuestions(clear: Boolean)

    /**
     * Returns whether a questions or discussions screen was open and therefore closed.
     */
    fun closeIfOpen(clear: Boolean): Boolean
}
