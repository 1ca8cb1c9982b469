/*
 * Models one lesson video as a Parcelable data class that carries playback, progress, question and
 * bookmark state. It exposes that state through the bookmark, questionable-content and
 * lesson-content interfaces. All fields except id have defaults. userReaction, progress,
 * bookmarkData and videoSpeed are var and can change after construction.
 */
package com.prinelix.android.models.lesson.video

import android.os.Parcelable

import com.prinelix.android.models.IQuestionableContent
import com.prinelix.android.models.StreamManifest
import com.prinelix.android.models.bookmark.BookmarkData
import com.prinelix.android.models.bookmark.ContentBookmarkType
import com.prinelix.android.models.bookmark.IBookmarkContent
import com.prinelix.android.models.lesson.ILessonContent
import com.prinelix.android.models.lesson.Lesson
import com.prinelix.android.models.lesson.UserReaction

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel write and read code for every constructor property, so each
 * property type must itself be supported by Parcelize.
 */
@Parcelize
data class Video(
    override val id: String,
    val name: String = "",
    val duration: Int = 0,
    val canNewContentQuestion: Boolean = false,
    val canCreateContentQuestion: Boolean = false,
    val contentQuestionsCount: Int = 0,

    var userReaction: UserReaction? = null,
    val canCreateFeedback: Boolean = false,
    val courseId: String? = null,
    var progress: VideoProgress? = null,
    val thumbnailUrl: String? = null,
    val streamManifestUrl: StreamManifest? = null,
    val lesson: Lesson? = null,
    override var bookmarkData: BookmarkData? = null,
    val references: List<VideoReference>? = null,
    val description: String? = null,
    val questions: List<QuestionInVideo>? = null,
    val licenseStorageKey: String = "",
    val memorizeProgress: PracticeProgress? = null,
    val quizProgress: PracticeProgress? = null,
    val practiceProgressStatus: PracticeProgressStatus? = null,
    var videoSpeed: VideoSpeedRate? = null,
    val thumbnailSprite: VideoThumbnailSprite? = null,
    val teacherContentAnswersCount: Int = 0,
    val supportPhrase: String? = null,
    val preRoll: PreRoll? = null
) : Parcelable, IBookmarkContent, IQuestionableContent, ILessonContent {

    override var reaction: UserReaction?
        get() = userReaction
        set(value) {
            userReaction = value
        }

    /**
     * Returns the same stored userReaction as getReaction, so the pending and current reactions
     * never differ here.
     */
    override val pendingReaction: UserReaction? get() = userReaction

    override val bookmarkType: ContentBookmarkType get() = ContentBookmarkType.VIDEO

    /**
     * The bookmark text is the courseId, which is null when no course id was given.
     */
    override fun getBookmarkTitle(): String? = courseId

    /**
     * Both question flags default to false, so a Video built from id alone is neither questionable
     * nor answered.
     */
    override val isQuestionable: Boolean get() = canNewContentQuestion
    /**
     * The answered state comes from canCreateContentQuestion, not from contentQuestionsCount.
     */
    override val isAnswered: Boolean get() = canCreateContentQuestion

    /**
     * True when either quiz or memorize progress is present; practiceProgressStatus is not
     * checked.
     */
    fun hasPracticeProgress(): Boolean = quizProgress != null || memorizeProgress != null

    /**
     * Null whenever lesson is null.
     */
    fun getLessonId(): String? = lesson?.lessonId
}
