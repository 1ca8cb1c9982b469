/*
 * Returns the controller's flag flow, or an empty flow that completes at once when the value is
 * null.
 */
package com.prinelix.android.ui.screens.separateVideo.presentation

import com.prinelix.android.ui.controllers.lessonContent.LessonContentControllerSharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

internal fun lessonContentSharedFlow(value: LessonContentControllerSharedFlow?): Flow<Boolean> =
  value?.flagFlow ?: emptyFlow()
