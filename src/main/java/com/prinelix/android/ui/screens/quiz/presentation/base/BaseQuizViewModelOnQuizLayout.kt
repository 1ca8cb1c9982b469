/*
 * Adapts the quiz screen to its measured size by deciding whether a side bar fits and pushing
 * matching settings to the questions controller.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

import android.util.Size
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.ScreenAnimation
import com.prinelix.android.ui.screens.quiz.domain.entity.createBottomSheetSettings
import com.prinelix.android.ui.screens.quiz.domain.entity.createToolbar

internal fun BaseQuizViewModel<*>.onQuizLayout(mainVisited: Boolean, layoutSize: Size) {
    val canFitSideBar = canFitSideBar(layoutSize, mainVisited)
    // This one flag drives the review flow, the bottom sheet settings, the animation and the
    // toolbar, so all four agree.
    viewModelFlows.reviewFlow.value = canFitSideBar
    questionsController.setBottomSheetSettings(createBottomSheetSettings(viewModelFlows, canFitSideBar, layoutController))
    // With a side bar, content slides in from the end; without one, it opens as a bottom sheet.
    questionsController.setScreenAnimation(if (canFitSideBar) ScreenAnimation.SLIDE_FROM_END else ScreenAnimation.BOTTOM_SHEET)
    questionsController.setToolbar(createToolbar(viewModelFlows, canFitSideBar))
}
