/*
 * Holds six private content preview fixtures that cover offline material, video and quiz content,
 * with completed, started and unknown progress. All of them are built with positional arguments.
 * If a constructor's parameters of the same type were reordered, the values would shift silently
 * into other fields with no compile error.
 */
package com.prinelix.android.models.mock

import com.prinelix.android.models.content.DrabeRexContentPreview
import com.prinelix.android.models.content.QuizContentPreview
import com.prinelix.android.models.content.VideoContentPreview
import com.prinelix.android.models.lesson.drabeRex.DrabeRexProgress
import com.prinelix.android.models.lesson.drabeRex.DrabeRexProgressStatus
import com.prinelix.android.models.lesson.quiz.QuizProgress
import com.prinelix.android.models.lesson.quiz.QuizProgressStatus
import com.prinelix.android.models.lesson.video.VideoProgress
import com.prinelix.android.models.lesson.video.VideoProgressStatus

object ContentPreviewMock {

    /**
     * Completed offline material with a long Arabic title; it shares its title and status with
     * contentPreview6 and differs in the first trailing number, 15 against 3.
     */
    private val contentPreview1 = DrabeRexContentPreview(
        "1",
        null,
        "لكن لا بد أن أوضح لك أن كل هذه الأفكار المغلوطة حول استنكار  النشوة وتمجيد الألم نشأت بالفعل، وسأعرض",
        DrabeRexProgress(DrabeRexProgressStatus.COMPLETED, true),
        15,
        72,
    )

    /**
     * The only video fixture: started, with progress value 50, a null second argument and an image
     * URL.
     */
    private val contentPreview2 = VideoContentPreview(
        "2",
        null,
        "Content name 2",
        "https://static.vecteezy.com/system/resources/previews/004/263/121/original/rectangular-play-button-video-play-pause-icon-free-vector.jpg",
        VideoProgress(50, VideoProgressStatus.STARTED, true, false),
        96,
        192,
    )

    private val contentPreview3 = QuizContentPreview(
        "3",
        null,
        "Content name 3",
        QuizProgress(QuizProgressStatus.COMPLETED, true, 95, 9, "4:50"),
        26,
        72,
    )

    /**
     * Has the same title as contentPreview3 but is STARTED with the false flag and lower numbers,
     * 30 and 3 against 95 and 9, so the two quiz fixtures differ only in their progress.
     */
    private val contentPreview5 = QuizContentPreview(
        "5",
        null,
        "Content name 3",
        QuizProgress(QuizProgressStatus.STARTED, false, 30, 3, "4:50"),
        26,
        72,
    )

    /**
     * Uses the UNKNOWN__ status with a false flag, the only fixture outside the completed and
     * started states.
     */
    private val contentPreview4 = DrabeRexContentPreview(
        "4",
        null,
        "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore ",
        DrabeRexProgress(DrabeRexProgressStatus.UNKNOWN__, false),
        3,
        72,
    )

    private val contentPreview6 = DrabeRexContentPreview(
        "6",
        null,
        "لكن لا بد أن أوضح لك أن كل هذه الأفكار المغلوطة حول استنكار  النشوة وتمجيد الألم نشأت بالفعل، وسأعرض",
        DrabeRexProgress(DrabeRexProgressStatus.COMPLETED, true),
        3,
        72,
    )
}
