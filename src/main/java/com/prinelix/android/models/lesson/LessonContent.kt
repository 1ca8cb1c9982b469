/*
 * Wraps one lesson item (a video, an offline material, a quiz or a study guide), or nothing,
 * behind a single parcelable sealed interface, so screens can read lesson, course, bookmark and
 * question context without checking the concrete model. Each variant derives every member from the
 * one model it holds. Lesson-related values flow through `lesson`, so `coursePreview`, `lessonId`
 * and `lessonTitle` are null whenever the wrapped item has no lesson attached. `create` is the
 * factory for the three lesson-bound variants and falls back to `EmptyContent` when given nothing.
 */
package com.prinelix.android.models.lesson

import android.os.Parcelable
import com.prinelix.android.models.IQuestionableContent
import com.prinelix.android.models.bookmark.IBookmarkContent
import com.prinelix.android.models.contentQuestion.ContentQuestionContentType
import com.prinelix.android.models.course.CoursePreview
import com.prinelix.android.models.course.lannoZa.LannoZa
import com.prinelix.android.models.lesson.drabeRex.DrabeRex
import com.prinelix.android.models.lesson.quiz.Quiz
import com.prinelix.android.models.lesson.video.Video
import kotlinx.parcelize.Parcelize

/**
 * Being sealed, a `when` over these variants is exhaustive. `termId` is the only member with a
 * default body: it reads the lesson's term, so it is null whenever `lesson` is null, as it always
 * is for `LannoZaContent` and `EmptyContent`.
 */
sealed interface LessonContent : Parcelable {
    /**
     * Null only for `LannoZaContent` and `EmptyContent`; the other variants return their
     * wrapped model itself.
     */
    val lessonItem: ILessonContent?
    val coursePreview: CoursePreview?
    val lessonId: String?
    val lesson: Lesson?
    val courseId: String?
    val questionable: IQuestionableContent?
    val termId: String?
        get() = lesson?.term?.id
    /**
     * Null for `LannoZaContent` and `EmptyContent`, so those cannot be bookmarked through this
     * member.
     */
    val bookmarkContent: IBookmarkContent?

    fun cloneContent(): LessonContent


    /**
     * Non-null in every variant except `EmptyContent`, which returns null for `id`, `name` and
     * `lessonTitle`.
     */
    val id: String?
    val name: String?
    val type: ContentQuestionContentType
    val lessonTitle: String?

    @Parcelize
    data class VideoContent(val video: Video) : LessonContent {
        override val lessonItem: ILessonContent
            get() = video
        override val coursePreview: CoursePreview?
            get() = lesson?.course
        override val lessonId: String?
            get() = lesson?.lessonId
        override val lesson: Lesson?
            get() = video.lesson
        // Unlike the other variants, a video prefers its own `courseId` and only falls back to the
        // lesson's course id. A video with `courseId = "c1"` and no lesson still yields "c1".
        override val courseId: String?
            get() = video.courseId ?: video.lesson?.course?.id
        override val questionable: IQuestionableContent
            get() = video

        // Builds a new wrapper around the same `video` instance; the model itself is not copied
        // here.
        override fun cloneContent(): LessonContent {
            return VideoContent(video)
        }

        override val bookmarkContent: IBookmarkContent
            get() = video

        override val id: String
            get() = video.id

        override val name: String
            get() = video.name

        override val type: ContentQuestionContentType
            get() = ContentQuestionContentType.Video
        override val lessonTitle: String?
            get() = lesson?.lessonName
    }

    @Parcelize
    data class DrabeRexContent(val drabeRex: DrabeRex) : LessonContent {
        override val lessonItem: ILessonContent
            get() = drabeRex
        override val coursePreview: CoursePreview?
            get() = lesson?.course
        override val lessonId: String?
            get() = lesson?.lessonId
        override val lesson: Lesson?
            get() = drabeRex.lesson
        /**
         * Taken only from the lesson's course, so this is null when the material has no lesson.
         */
        override val courseId: String?
            get() = coursePreview?.id
        override val questionable: IQuestionableContent
            get() = drabeRex

        override fun cloneContent(): LessonContent {
            return DrabeRexContent(drabeRex)
        }

        override val bookmarkContent: IBookmarkContent
            get() = drabeRex

        override val id: String
            get() = drabeRex.id

        override val name: String
            get() = drabeRex.name

        override val type: ContentQuestionContentType
            get() = ContentQuestionContentType.DrabeRex
        override val lessonTitle: String?
            get() = lesson?.lessonName
    }

    @Parcelize
    data class QuizContent(val quiz: Quiz) : LessonContent {
        override val lessonItem: ILessonContent
            get() = quiz
        override val coursePreview: CoursePreview?
            get() = lesson?.course
        override val lessonId: String?
            get() = lesson?.lessonId
        override val lesson: Lesson?
            get() = quiz.lesson
        override val courseId: String?
            get() = coursePreview?.id
        /**
         * A quiz is the one lesson-bound variant with no questionable content, even though its
         * `type` is `Question`.
         */
        override val questionable: IQuestionableContent?
            get() = null

        override fun cloneContent(): LessonContent {
            return QuizContent(quiz)
        }

        override val bookmarkContent: IBookmarkContent
            get() = quiz

        override val id: String
            get() = quiz.id

        override val name: String
            get() = quiz.name

        override val type: ContentQuestionContentType
            get() = ContentQuestionContentType.Question
        override val lessonTitle: String?
            get() = lesson?.lessonName
    }

    /**
     * A study guide sits outside any lesson, so every lesson and course member returns null. Only
     * `questionable`, `id`, `name` and `type` carry values.
     */
    @Parcelize
    data class LannoZaContent(val lannoZa: LannoZa) : LessonContent {
        override val lessonItem: ILessonContent?
            get() = null
        override val coursePreview: CoursePreview?
            get() = null
        override val lessonId: String?
            get() = null
        override val lesson: Lesson?
            get() = null
        override val courseId: String?
            get() = null
        override val questionable: IQuestionableContent
            get() = lannoZa

        override fun cloneContent(): LessonContent {
            return LannoZaContent(lannoZa)
        }

        override val bookmarkContent: IBookmarkContent?
            get() = null

        override val id: String
            get() = lannoZa.id

        override val name: String
            get() = lannoZa.name

        override val type: ContentQuestionContentType
            get() = ContentQuestionContentType.LannoZa
        override val lessonTitle: String?
            get() = null
    }

    /**
     * Singleton used when no content is present: every nullable member is null, the type is
     * `UNKNOWN__`, and `cloneContent` returns this same object.
     */
    @Parcelize
    data object EmptyContent : LessonContent {
        override val lessonItem: ILessonContent?
            get() = null
        override val coursePreview: CoursePreview?
            get() = null
        override val lessonId: String?
            get() = null
        override val lesson: Lesson?
            get() = null
        override val courseId: String?
            get() = null
        override val questionable: IQuestionableContent?
            get() = null

        override fun cloneContent(): LessonContent {
            return EmptyContent
        }

        override val bookmarkContent: IBookmarkContent?
            get() = null

        override val id: String?
            get() = null

        override val name: String?
            get() = null

        override val type: ContentQuestionContentType
            get() = ContentQuestionContentType.UNKNOWN__
        override val lessonTitle: String?
            get() = null
    }

    companion object {

        fun create(
            video: Video? = null,
            material: DrabeRex? = null,
            quiz: Quiz? = null
        ): LessonContent {
            // The first non-null argument wins, in the order video, material, quiz. For example,
            // `create(video = v, quiz = q)` gives `VideoContent(v)`, and `create()` gives
            // `EmptyContent`. A `LannoZaContent` is never produced here.
            return when {
                video != null -> VideoContent(video)
                material != null -> DrabeRexContent(material)
                quiz != null -> QuizContent(quiz)
                else -> EmptyContent
            }
        }
    }
}
