/*
 * Holds one session's state and event channels: a content state flow, a sticky events flow, five
 * single-event flows, and plain fields that QuestionsController uses to remember what is open. The
 * flows are bundled into one QuestionsControllerSharedFlow, exposed as sharedFlow for observers.
 * The mutable fields are read and written by the controller, which creates a new instance on every
 * restoreState, so none of them survive a restore.
 */
package com.prinelix.android.ui.controllers.questions.presentation

import kotlinx.coroutines.CoroutineScope
import com.prinelix.android.arch.domain.dto.SingleEventFlow
import com.prinelix.android.arch.presentation.CommonControllerFlow
import com.prinelix.android.arch.utils.ext.createStickyFlow
import com.prinelix.android.ui.screens.contentQuestions.discussion.domain.dto.DiscussionArgs
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.BottomSheetSettings
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.ContentId
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.ContentState
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionButtonScript
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionsToolbar
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.ScreenAnimation
import com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.QuestionsArgs
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class QuestionsControllerFlow(scope: CoroutineScope) : CommonControllerFlow<QuestionsControllerSharedFlow>() {

    /**
     * Starts as HIDDEN until setContentState changes it.
     */
    val contentState: MutableStateFlow<ContentState> = MutableStateFlow(ContentState.HIDDEN)

    /**
     * The only channel built with createStickyFlow instead of as a SingleEventFlow.
     */
    val events: MutableSharedFlow<Any?> = createStickyFlow()

    val navigationEvents: SingleEventFlow<BottomSheetSettings?> = SingleEventFlow()

    val toolbarEvents: SingleEventFlow<QuestionsToolbar?> = SingleEventFlow()

    val animationEvents: SingleEventFlow<ScreenAnimation?> = SingleEventFlow()

    val clearEvents: SingleEventFlow<Any?> = SingleEventFlow()

    val closeEvents: SingleEventFlow<Any?> = SingleEventFlow()

    // Built once, after all the flows above are initialized
    override val sharedFlow: QuestionsControllerSharedFlow = QuestionsControllerSharedFlow(
        contentState = contentState,
        events = events,
        settings = navigationEvents,
        toolbar = toolbarEvents,
        animation = animationEvents,
        clearEvents = clearEvents,
        closeEvents = closeEvents
    )

    /**
     * Compared by equals in openQuestions to skip a repeated open. Reset by a HIDDEN content state
     * and by closeQuestions.
     */
    var questionsArgs: QuestionsArgs? = null

    /**
     * Reset together with questionsArgs.
     */
    var discussionArgs: DiscussionArgs? = null

    /**
     * Set by setButtonScript and reset to null by consumeButtonScript.
     */
    var buttonScript: QuestionButtonScript? = null

    /**
     * Matched in onQuizAnswered and reset only by closeQuestions, not by setContentState.
     */
    var contentId: ContentId? = null
}
