/*
 * Exposes the screen state (loading or the practice menu content) and the type chooser menu,
 * null while hidden, as two separate state flows.
 */
package com.prinelix.android.ui.screens.practiceUnified.presentation

import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.ui.screens.practiceUnified.data.dto.CoursePracticeUnifiedTypeMenu
import com.prinelix.android.ui.screens.practiceUnified.data.dto.CourseUnifiedPracticeScreenState
import kotlinx.coroutines.flow.StateFlow

class CourseUnifiedViewState(
	val itemsState: StateFlow<CourseUnifiedPracticeScreenState>,
	val bannerState: StateFlow<CoursePracticeUnifiedTypeMenu?>,
) : CommonViewState()
