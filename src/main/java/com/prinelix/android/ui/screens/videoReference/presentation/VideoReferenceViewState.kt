/*
 * Bundles everything the video reference UI reads: read-only state flows for title, lesson content
 * and action buttons, the raw input flow, the lesson event flow, and the lesson and home
 * providers. Typing the fields as StateFlow and Flow keeps composables from writing back into the
 * mutable flows that VideoReferenceFlows owns.
 */
package com.prinelix.android.ui.screens.videoReference.presentation

import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.models.lesson.LessonContent
import com.prinelix.android.ui.common.widjets.actionButtons.ActionButtonsStates
import com.prinelix.android.ui.screens.home.main.presentation.HomeControllerSupplier
import com.prinelix.android.ui.screens.lesson.presentation.LessonNavigationProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

class VideoReferenceViewState(
    val titleState: StateFlow<String>,
    val lessonContentState: StateFlow<LessonContent?>,
    val inputFlow: Flow<Any?>,
    val actionButtonsState: StateFlow<ActionButtonsStates>,
    val eventFlow: Flow<LessonContent?>,
    val lessonFlows: LessonNavigationProvider,
    val homeFlows: HomeControllerSupplier
) : CommonViewState(

)
