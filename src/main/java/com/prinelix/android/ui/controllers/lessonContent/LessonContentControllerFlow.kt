/*
 * Holds the mutable state behind the lesson-content controller and exposes it as a single
 * LessonContentControllerSharedFlow. Observable values live in state and shared flows. Plain vars
 * are handed over as lambdas, so readers get the current value rather than a copy taken at
 * construction. Content changes should go through updateLessonContent, which keeps the cached
 * pre-roll type consistent and publishes the new content.
 */
package com.prinelix.android.ui.controllers.lessonContent

import com.prinelix.android.arch.domain.dto.SingleEventFlow
import com.prinelix.android.arch.presentation.CommonControllerFlow
import com.prinelix.android.arch.utils.ext.createEventFlow
import com.prinelix.android.arch.utils.ext.createStickyFlow
import com.prinelix.android.models.content.ContentPreview
import com.prinelix.android.models.fasttrack.FastTrackPreview
import com.prinelix.android.models.lesson.ChapterPreview
import com.prinelix.android.models.lesson.Lesson
import com.prinelix.android.models.lesson.LessonContent
import com.prinelix.android.models.lesson.video.PreRollType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

class LessonContentControllerFlow : CommonControllerFlow<LessonContentControllerSharedFlow>() {

    var lesson: Lesson? = null
    var chapterPreview: ChapterPreview? = null
    var isLoaded: Boolean = false
    var contentCount: Int = 0
    var contentPosition: Int = 0
    var isUserContent: Boolean = false
    var contentPreview: ContentPreview? = null
    var lessonContent: LessonContent? = null
    var currentIndex: Int = 0
    var fastTrackPreview: FastTrackPreview? = null
    var currentVideoId: String? = null
    var preRollType: PreRollType? = null

    val loadingFlow: MutableStateFlow<Boolean> =
        MutableStateFlow(false)
    val bookmarkFlow: MutableStateFlow<Boolean> =
        MutableStateFlow(false)
    val eventsFlow: MutableSharedFlow<Any?> = createStickyFlow()
    val indexFlow: MutableStateFlow<Int> = MutableStateFlow(0)
    val completedFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val progressFlow: MutableStateFlow<Int> = MutableStateFlow(0)
    val navigationEvent: SingleEventFlow<Any?> = SingleEventFlow()
    val stickyEvents: MutableSharedFlow<Any?> = createEventFlow()
    val preRollFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Arguments are positional, so their order must match the constructor. preRollFlow,
     * fastTrackPreview, currentVideoId and preRollType are not passed in and are reachable only
     * through this object. Navigation events come from receiveAsFlow, so each one is delivered to
     * only one collector.
     */
    override val sharedFlow = LessonContentControllerSharedFlow(
        loadingFlow,
        eventsFlow,
        indexFlow,
        completedFlow,
        progressFlow,
        { lesson },
        { chapterPreview },
        { isLoaded },
        { contentCount },
        { contentPosition },
        { isUserContent },
        { contentPreview },
        { lessonContent },
        { currentIndex },
        navigationEvent.channel.receiveAsFlow(),
        stickyEvents,
        bookmarkFlow
    )

    // The cached pre-roll type only belongs to the content it was read from.
    fun updateLessonContent(lesson: LessonContent?) {
        // The id check must run before the assignment below. Old id "a" with new id "a" keeps the
        // type. New id "b" clears it, and so does a null new content replacing "a". Two nulls
        // compare equal and keep it.
        if (lesson?.id != lessonContent?.id) preRollType = null
        lessonContent = lesson
        // tryEmit never suspends, so this can be called outside a coroutine; its boolean result is
        // ignored.
        eventsFlow.tryEmit(lesson)
    }
}
