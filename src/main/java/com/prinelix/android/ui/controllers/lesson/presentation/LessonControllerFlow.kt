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
import com.prinelix.android.ui.controllers.lesson.domain.models.ContentExtraData
import com.prinelix.android.ui.controllers.lesson.domain.models.ContentUpdate
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

class LessonControllerFlow : CommonControllerFlow<LessonControllerSharedFlow>() {

    /**
     * The open-core-challenge and video-update flows come from the sticky factory, while the
     * others come from the event factory; all of them carry nullable values.
     */
    internal val openCoreChallengeFlow: MutableSharedFlow<Boolean?> = createStickyFlow()
    internal val videoUpdateFlow: MutableSharedFlow<ContentUpdate.Video?> = createStickyFlow()
    private val contentUpdateFlow: MutableSharedFlow<ContentUpdate?> = createEventFlow()
    internal val progressFlow: MutableSharedFlow<Boolean?> = createEventFlow()
    internal val navigationEvents = SingleEventFlow<NavigationEvent?>()
    /**
     * Starts as null until a content state is assigned.
     */
    internal val stateFlow: MutableStateFlow<CommonInnerEvent.ContentState?> =
        MutableStateFlow(null)
    /**
     * Exposed only through receiveAsFlow on its channel, so each message reaches a single
     * collector rather than all of them.
     */
    internal val messageEvents = SingleEventFlow<String?>()
    private val errorFlow: MutableSharedFlow<Any?> = createEventFlow()
    internal val singleEvents = SingleEventFlow<CommonInnerEvent?>()

    var lessonId: String? = null
    var lesson: Lesson? = null
    var chapterPreview: ChapterPreview? = null
    var lessonContent: LessonContent? = null
    /**
     * Starts at 0, the first content position, until the controller sets another index.
     */
    var currentIndex: Int = 0
    var extraData: ContentExtraData? = null
    var isLoading: Boolean = false

    /**
     * Built once at construction and returned by every getSharedFlow call, so all observers share
     * the same flow instances.
     */
    private val controllerSharedFlow =
        LessonControllerSharedFlow(
            openCoreChallengeFlow = openCoreChallengeFlow,
            videoUpdateFlow = videoUpdateFlow,
            contentUpdateFlow = contentUpdateFlow,
            progressFlow = progressFlow,
            navigationEvents = navigationEvents,
            stateFlow = stateFlow,
            messageEvents = messageEvents.channel.receiveAsFlow(),
            singlesEvents = singleEvents,
            getLessonId = { lessonId },
            getLesson = { lesson },
            getLessonContent = { lessonContent },
            getCurrentIndex = { currentIndex },
            getIsLoading = { isLoading },
        )

    override val sharedFlow: LessonControllerSharedFlow get() = controllerSharedFlow
}
