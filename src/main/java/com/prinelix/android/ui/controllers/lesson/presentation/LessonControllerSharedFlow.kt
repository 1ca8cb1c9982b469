/*
 * Read side of LessonControllerFlow: the current lesson and content, progress, close, navigation
 * and message events, and getters for the lesson, chapter and extra data the controller holds.
 */
package com.prinelix.android.ui.controllers.lesson.presentation

import com.prinelix.android.arch.presentation.CommonControllerSharedFlow
import com.prinelix.android.models.lesson.ChapterPreview
import com.prinelix.android.models.lesson.Lesson
import com.prinelix.android.models.lesson.LessonProgress
import com.prinelix.android.models.lesson.examSimulator.ExamSimulatorPreview
import com.prinelix.android.ui.controllers.lesson.domain.models.ContentExtraData
import com.prinelix.android.models.lesson.LessonContent
import com.prinelix.android.ui.controllers.lesson.domain.models.ContentUpdate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Carries the lesson controller's streams and getters, all typed for reading only. The getters are
 * functions, so each call asks its source again instead of handing back a value fixed when this
 * object was built. Every getter but getIsLoading may return null, so readers must handle a
 * missing lesson id, lesson, chapter preview, extra data, content or index. Of the streams only
 * stateFlow holds a current value; a late collector of a SharedFlow sees only what its replay
 * keeps.
 */
class LessonControllerSharedFlow(
    val lessonFlow: SharedFlow<Lesson?>,
    val contentFlow: SharedFlow<LessonContent?>,
    val contentUpdateFlow: SharedFlow<ContentUpdate?>,
    val progressFlow: SharedFlow<ContentUpdate?>,
    val closeEvent: SharedFlow<Unit>,
    val navigationEvents: Flow<ExamSimulatorPreview?>,
    val stateFlow: StateFlow<String?>,
    val messageEvents: Flow<Unit>,
    val singlesEvents: Flow<LessonProgress?>,
    val getLessonId: () -> String?,
    val getLesson: () -> Lesson?,
    val getChapterPreview: () -> ChapterPreview?,
    val getExtraData: () -> ContentExtraData?,
    val getLessonContent: () -> LessonContent?,
    val getCurrentIndex: () -> Int?,
    val getIsLoading: () -> Boolean,
) : CommonControllerSharedFlow()
