/*
 * Derives the layout of the questions UI from the screen size and the quiz mode. It yields a
 * bottom sheet height computed from the current layout size and a toolbar variant chosen by device
 * type and content mode.
 */
package com.prinelix.android.ui.screens.quiz.domain.entity

import com.prinelix.android.UULAApp
import com.prinelix.android.ui.controllers.layout.ILayoutController
import com.prinelix.android.ui.controllers.layout.LayoutSharedFlow
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.BottomSheetSettings
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionsToolbar
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizContentMode
import com.prinelix.android.ui.screens.quiz.presentation.base.QuizFlows
import kotlin.math.max
import kotlin.math.min

fun QuizFlows<*>.createBottomSheetSettings(
    isInboxLayout: Boolean,
    layoutController: ILayoutController
): BottomSheetSettings? {
    // The layout state's callback gives the current layout size, which the calculation below reads.
    val layoutFlow = layoutController.currentState() as LayoutSharedFlow
    // Example: a size of 1200 by 800 gives 600 on a tablet and 900 otherwise; toInt truncates any
    // fraction.
    val bottomSheetSize = layoutFlow.callback().run {
        // Three quarters of the shorter side on a tablet, of the longer side otherwise
        val travelledDistance = if (UULAApp.isTablet) min(width, height) else max(width, height)
        (travelledDistance * 0.75).toInt()
    }
    // The settings are always built, but takeIf turns them into null for the inbox layout.
    return BottomSheetSettings(
        peekHeight = bottomSheetSize
    ).takeIf { !isInboxLayout }
}

fun QuizFlows<*>.createToolbar(
    isTablet: Boolean
): QuestionsToolbar = when {
    // The tablet flag is checked before the content mode. LIGHT and SEPARATE_QUESTION_INBOX both
    // get the Inbox variant with different arguments, and every other mode gets Default.
    isTablet -> QuestionsToolbar.SideBar(
        showBackButton = isExplanationAvailable()
    )

    contentMode() == QuizContentMode.LIGHT ->
        QuestionsToolbar.Inbox(canGoToLesson = true)

    contentMode() == QuizContentMode.SEPARATE_QUESTION_INBOX ->
        QuestionsToolbar.Inbox(canGoToCourse = true)

    else -> QuestionsToolbar.Default
}
