/*
 * Read side of LessonControllerFlow: content and video updates, progress, navigation and message
 * events, and getters for the lesson the controller holds.
 */
package com.prinelix.android.ui.controllers.lesson.presentation

import com.prinelix.android.arch.presentation.CommonControllerSharedFlow
import com.prinelix.android.models.lesson.Lesson
import com.prinelix.android.models.lesson.LessonContent
import com.prinelix.android.ui.controllers.lesson.domain.models.ContentUpdate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

class LessonControllerSharedFlow(
    val openCoreChallengeFlow: SharedFlow<Boolean?>,
    val videoUpdateFlow: SharedFlow<ContentUpdate.Video?>,
    val contentUpdateFlow: SharedFlow<ContentUpdate?>,
    val progressFlow: SharedFlow<Boolean?>,
    val navigationEvents: Flow<NavigationEvent?>,
    val stateFlow: StateFlow<CommonInnerEvent.ContentState?>,
    val messageEvents: Flow<String?>,
    val singlesEvents: Flow<CommonInnerEvent?>,
    val getLessonId: () -> String?,
    val getLesson: () -> Lesson?,
    val getLessonContent: () -> LessonContent?,
    val getCurrentIndex: () -> Int,
    val getIsLoading: () -> Boolean,
) : CommonControllerSharedFlow()
