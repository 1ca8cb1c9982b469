/*
 * Read side of LessonContentControllerFlow: loading, content events, index, completion and
 * progress flows, getters for the lesson content the controller holds, and the navigation,
 * sticky and bookmark streams.
 */
package com.prinelix.android.ui.controllers.lessonContent

import com.prinelix.android.arch.presentation.CommonControllerSharedFlow
import com.prinelix.android.models.content.ContentPreview
import com.prinelix.android.models.lesson.ChapterPreview
import com.prinelix.android.models.lesson.Lesson
import com.prinelix.android.models.lesson.LessonContent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

class LessonContentControllerSharedFlow(
    val loadingFlow: StateFlow<Boolean>,
    val eventsFlow: SharedFlow<Any?>,
    val indexFlow: StateFlow<Int>,
    val completedFlow: StateFlow<Boolean>,
    val progressFlow: StateFlow<Int>,
    val getLesson: () -> Lesson?,
    val getChapterPreview: () -> ChapterPreview?,
    val getIsLoaded: () -> Boolean,
    val getContentCount: () -> Int,
    val getContentPosition: () -> Int,
    val getIsUserContent: () -> Boolean,
    val getContentPreview: () -> ContentPreview?,
    val getLessonContent: () -> LessonContent?,
    val getCurrentIndex: () -> Int,
    val navigationEvent: Flow<Any?>,
    val stickyEvents: SharedFlow<Any?>,
    val bookmarkFlow: StateFlow<Boolean>,
) : CommonControllerSharedFlow()
