/*
 * Hilt view model for the bookmark-limit dialog; its flows are built from the SavedStateHandle. On
 * creation it copies the args' course id into the state flow, and it exposes three controllers as
 * public properties.
 */
package com.prinelix.android.ui.dialogs.bookmarkLimitAchieved.presentation

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.ui.controllers.lessonContent.ILessonContentController
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BookmarkLimitViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val navigationController: INavigationController,
    val lessonContentController: ILessonContentController,
    val featureController: IFeatureController,
) : CommonFlowViewModel<BookmarkLimitViewState, BookmarkLimitDialogFlows, BookmarkLimitDialogArgs>(
    viewModelFlows = BookmarkLimitDialogFlows(savedStateHandle),
) {
    init {
        // Seed the state from the navigation args, if any were passed.
        viewModelFlows.getArgs()?.let {
            // When getArgs() returns null this step is skipped, and the state flow keeps its
            // starting value.
            viewModelFlows.stateFlow.value = it.courseId
        }
    }
}
