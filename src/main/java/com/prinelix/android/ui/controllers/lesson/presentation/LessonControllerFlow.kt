/*
 * Holds the lesson controller's mutable state and the flows it emits through, and packs both into
 * one LessonControllerSharedFlow for observers. The mutable flows are internal, so the lesson
 * controller writes to them, while the shared object gets the flows plus getter lambdas. The lambdas read
 * the var properties at call time, so observers always see the latest lesson, index and loading
 * state rather than values captured at construction.
 */
package com.prinelix.android.ui.controllers.lesson.presentation

import com.prinelix.android.arch.domain.dto.SingleEventFlow
import com.prinelix.android.arch.presentation.CommonControllerFlow
import com.prinelix.android.arch.presentation.CommonControllerSharedFlow
import com.prinelix.android.arch.utils.ext.createEventFlow
import com.prinelix.android.arch.utils.ext.createStickyFlow
import com.prinelix.android.models.lesson.ChapterPreview
import com.prinelix.android.models.lesson.Lesson
import com.prinelix.android.models.lesson.LessonContent
import com.prinelix.android.models.lesson.LessonProgress
import com.prinelix.android.models.lesson.examSimulator.ExamSimulatorPreview
import com.prinelix.android.ui.controllers.lesson.domain.models.ContentExtraData
import com.prinelix.android.ui.controllers.lesson.domain.models.ContentUpdate
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

class LessonControllerFlow : CommonControllerFlow<LessonControllerSharedFlow>() {

    /**
     * The lesson and content flows come from the sticky factory, so a late observer still gets
     * the current lesson and content; the others come from the event factory.
     */
    internal val lessonFlow: MutableSharedFlow<Lesson?> = createStickyFlow()
    internal val contentFlow: MutableSharedFlow<LessonContent?> = createStickyFlow()
    internal val contentUpdateFlow: MutableSharedFlow<ContentUpdate?> = createEventFlow()
    internal val progressFlow: MutableSharedFlow<ContentUpdate?> = createEventFlow()
    internal val closeEvent: MutableSharedFlow<Unit> = createEventFlow()
    internal val navigationEvents = SingleEventFlow<ExamSimulatorPreview?>()
    /**
     * Holds the id of the lesson whose progress updates are passed on, or an error message;
     * starts as null.
     */
    internal val stateFlow: MutableStateFlow<String?> = MutableStateFlow(null)
    /**
     * A single-event flow, so each message reaches a single collector rather than all of them.
     */
    internal val messageEvents = SingleEventFlow<Unit>()
    internal val singleEvents = SingleEventFlow<LessonProgress?>()

    var lessonId: String? = null
    var lesson: Lesson? = null
    var chapterPreview: ChapterPreview? = null
    var lessonContent: LessonContent? = null
    /**
     * Starts at 0, the first content position, until the controller sets another index.
     */
    var currentIndex: Int? = 0
    var extraData: ContentExtraData? = null
    var isLoading: Boolean = false

    /**
     * Built once at construction and returned by every getSharedFlow call, so all observers share
     * the same flow instances.
     */
    private val controllerSharedFlow =
        LessonControllerSharedFlow(
            lessonFlow = lessonFlow,
            contentFlow = contentFlow,
            contentUpdateFlow = contentUpdateFlow,
            progressFlow = progressFlow,
            closeEvent = closeEvent,
            navigationEvents = navigationEvents,
            stateFlow = stateFlow,
            messageEvents = messageEvents,
            singlesEvents = singleEvents,
            getLessonId = { lessonId },
            getLesson = { lesson },
            getChapterPreview = { chapterPreview },
            getExtraData = { extraData },
            getLessonContent = { lessonContent },
            getCurrentIndex = { currentIndex },
            getIsLoading = { isLoading },
        )

    override val sharedFlow: LessonControllerSharedFlow get() = controllerSharedFlow
}
