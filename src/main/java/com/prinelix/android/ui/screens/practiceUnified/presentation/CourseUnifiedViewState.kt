/*
 * Exposes the menu data and the banner as two separate LCE state flows, so each can load and fail
 * on its own.
 */
package com.prinelix.android.ui.screens.practiceUnified.presentation

import com.prinelix.android.arch.presentation.CommonViewState
import kotlinx.coroutines.flow.StateFlow

class CourseUnifiedViewState(
	val itemsState: StateFlow<LCE<CoursePracticeUnifiedMenuData>>,
	val bannerState: StateFlow<LCE<CourseUnifiedPracticeBanner>>,
) : CommonViewState()
