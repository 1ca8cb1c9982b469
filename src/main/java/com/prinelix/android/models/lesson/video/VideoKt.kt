/*
 * Maps GraphQL video fragments and quiz video explanations into the app's Video model. The
 * fragment mapper flattens nested fragment wrappers (manifest, progress, bookmarks, questions,
 * thumbnail sprite) through their own converters. The quiz mapper fills only identity, duration,
 * license key and manifest, so every other Video field keeps its constructor default.
 */
package com.prinelix.android.models.lesson.video

import com.prinelix.android.graphQL.fragment.Video as GraphQlVideo
import com.prinelix.android.models.bookmark.BookmarkData
import com.prinelix.android.models.bookmark.fromFragment
import com.prinelix.android.models.course.CoursePreview
import com.prinelix.android.models.course.PartTerm
import com.prinelix.android.models.lesson.Lesson
import com.prinelix.android.models.lesson.fromGraphQlReaction
import com.prinelix.android.models.lesson.quiz.QuizVideoExplanation
import com.prinelix.android.utils.ext.toStreamManifest

/**
 * A lesson passed in by the caller wins. Otherwise one is built from lessonV2 with only its id, a
 * course preview and a term id, and it is null when lessonV2 is null. licenseStorageKey falls back
 * to the course id, and thumbnailSprite stays null unless the nested sprite fragment is present.
 */
@JvmName("fromGraphQlVideo")
fun GraphQlVideo.toVideo(lesson: Lesson? = null): Video = Video(
    id = id,
    name = name,
    duration = duration,
    canNewContentQuestion = canNewContentQuestionValue,
    canCreateContentQuestion = canCreateContentQuestionValue,
    contentQuestionsCount = contentQuestionsCount,
    licenseStorageKey = licenseStorageKey ?: course.id,
    streamManifestUrl = streamManifest.streamManifestInterface.toStreamManifest(),
    thumbnailUrl = thumbnailImage.src,
    userReaction = userReaction?.fromGraphQlReaction(),
    courseId = course.id,
    progress = progress?.videoProgress?.toVideoProgress(),
    lesson = lesson ?: lessonV2?.let { Lesson(it.id, course = CoursePreview(course.id), term = PartTerm(it.term.id, null, null)) },
    bookmarkData = BookmarkData(
        bookmarks.nodes.map { bookmark ->
            bookmark.contentBookmark.fromFragment()
        },
        bookmarksCount,
        canNewBookmark,
    ),
    questions = questions.map { question ->
        question.videoQuestion.toQuestionInVideo()
    },
    thumbnailSprite = thumbnailsSprite?.thumbnailSprite?.let { thumbnailSprite ->
        VideoThumbnailSprite(
            spriteUrls = ArrayList(thumbnailSprite.urls),
            frameWidth = thumbnailSprite.thumbnailWidth,
            frameHeight = thumbnailSprite.thumbnailHeight,
            columns = thumbnailSprite.thumbnailsCountX,
            rows = thumbnailSprite.thumbnailsCountY,
            interval = thumbnailSprite.interval
        )
    },
)

/**
 * A missing licenseStorageKey becomes an empty string here, unlike the course-id fallback above,
 * and streamManifest is passed through as is.
 */
fun QuizVideoExplanation.toVideo(): Video = Video(
    id = id,
    name = name,
    duration = duration,
    licenseStorageKey = licenseStorageKey ?: "",
    streamManifestUrl = streamManifest
)
