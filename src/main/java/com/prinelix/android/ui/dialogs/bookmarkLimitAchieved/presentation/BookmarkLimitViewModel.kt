/*
 * Hilt view model for the bookmark-limit dialog; its flows are built from the SavedStateHandle. On
 * creation it copies the args' course id into the state flow, and it exposes three controllers as
 * public properties.
 */
package com.prinelix.android.ui.dialogs.bookmarkLimitAchieved.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavOptions
import com.prinelix.android.R
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.screens.bookmarks.domain.dto.BookmarksArgs
import com.prinelix.android.utils.LogUtil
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

    /**
     * Opens the bookmarks list of the current course. Without a course id it only logs. The back
     * stack is trimmed by where the dialog was opened from: a lesson is popped, and from home the
     * stack is popped back to home.
     */
    fun openBookmarksList() {
        val courseId = viewModelFlows.stateFlow.value as String?
        if (courseId == null) {
            LogUtil.logErrorMessage(this, "courseId is null, can't open bookmarks list")
            return
        }
        val options = NavOptions.Builder()
            .setEnterAnim(R.anim.nav_enter_anim)
            .setExitAnim(R.anim.nav_exit_anim)
            .setPopEnterAnim(R.anim.nav_pop_enter_anim)
            .setPopExitAnim(R.anim.nav_pop_exit_anim)
            // Single top stops a second bookmarks list from being pushed onto one already on top.
            .setLaunchSingleTop(true)
        when (navigationController.getCurrentEndpoint()) {
            NavEndpoint.LESSON -> options.setPopUpTo(NavEndpoint.LESSON.getDestId(featureController), true)
            NavEndpoint.HOME -> options.setPopUpTo(NavEndpoint.HOME.getDestId(featureController), false)
            else -> Unit
        }
        navigationController.navigate(NavEndpoint.BOOKMARKS_LIST, BookmarksArgs(courseId, null), options.build())
    }
}
