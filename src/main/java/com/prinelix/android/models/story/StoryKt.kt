/*
 * Converts the GraphQL Story fragment into the app's Story model. It maps the kind and audience
 * enums and keeps the link only when it is complete. It picks one media subclass by testing the
 * fragment's type conditions in a fixed order. The JvmName annotation makes Java callers see these
 * top-level functions on a class named StoryKt.
 */
@file:JvmName("StoryKt")

package com.prinelix.android.models.story

import com.prinelix.android.graphQL.fragment.Story as StoryFragment
import com.prinelix.android.graphQL.type.StoryAudience as StoryAudienceEnum
import com.prinelix.android.graphQL.type.StoryKind as StoryKindEnum
import com.prinelix.android.utils.ext.toStreamManifest

fun StoryFragment.toStory(): Story {
    // This when is exhaustive with no else, so adding a constant to the generated enum breaks
    // compilation until it is mapped here.
    val storyKind = when(this.kind) {
        StoryKindEnum.PERSONAL -> StoryKind.PERSONAL
        StoryKindEnum.PUBLIC -> StoryKind.PUBLIC
        StoryKindEnum.STUDY_DIGEST -> StoryKind.STUDY_DIGEST
        StoryKindEnum.UNKNOWN__ -> StoryKind.UNKNOWN__
    }
    val safeSEE = this.link?.onStoryLink
    // A link is kept only when both url and text are non-empty. For example, text "More" with an
    // empty url gives null, and so does a missing link fragment.
    val link = if (safeSEE?.url?.isNotEmpty() == true) {
        if (safeSEE.text.isNotEmpty()) {
            StoryLink(safeSEE.text, safeSEE.url)
        } else {
            null
        }
    } else {
        null
    }

    // The type conditions are checked in this order and the first non-null one wins. If none
    // matches, StoryMediaEmpty is used, so media is never null.
    val safeMV = this.mediaV2.run {
        if (this.onStoryMediaImage != null) {
            val media = this.onStoryMediaImage!!
            StoryMediaImage(media.image.src)
        } else if (this.storyMediaStudyDigestImage != null) {
            val media = this.storyMediaStudyDigestImage!!
            StoryMediaDigestImage(
                media.image.src,
                media.canShare
            )
        } else if (this.storyMediaStudyDigestValue != null) {
            val media = this.storyMediaStudyDigestValue!!
            // The digest value is turned into text with toString, whatever its generated type.
            StoryMediaDigestValue(media.image.src, media.value.toString())
        } else if (this.storyMediaStudyDigestSummary != null) {
            val media = this.storyMediaStudyDigestSummary!!
            StoryMediaDigestSummary(
                media.image.src,
                media.studyTimeHours,
                media.questionCount,
                media.videoCount
            )
        } else if (this.onStoryMediaVideo != null) {
            val media = this.onStoryMediaVideo!!
            // The stream manifest comes from the nested interface fragment and is converted by
            // toStreamManifest.
            StoryMediaVideo(media.url, media.streamManifest.streamManifestInterface.toStreamManifest())
        } else if (this.storyMediaSurvey != null) {
            val media = this.storyMediaSurvey!!
            // Each answer keeps its text, id and selected flag, and map preserves the server's
            // order.
            val answers = media.answers.mapTo(ArrayList()) { answer ->
                StoryMediaSurvey.Answer(answer.answer, answer.id, answer.selected)
            }
            StoryMediaSurvey(media.question, media.backgroundColor, media.buttonColor, media.patternUrl, answers)
        } else if (this.storyMediaQuiz != null) {
            val media = this.storyMediaQuiz!!
            StoryMediaQuiz(media.videoUrl, media.title, media.subtitle)
        } else {
            StoryMediaEmpty
        }
    }
    // A null audience, or a generated value with no local constant, yields null.
    val audience = if (this.audience != null) {
        when (this.audience!!) {
            StoryAudienceEnum.ALL -> StoryAudience.ALL
            StoryAudienceEnum.SUBSCRIBERS -> StoryAudience.SUBSCRIBERS
            StoryAudienceEnum.ACTIVE_NOT_SUBSCRIBERS -> StoryAudience.ACTIVE_NOT_SUBSCRIBERS
            StoryAudienceEnum.ACTIVE_USERS -> StoryAudience.ACTIVE_USERS
            StoryAudienceEnum.ACTIVE_USERS_1_YEAR -> StoryAudience.ACTIVE_USERS_1_YEAR
            StoryAudienceEnum.ACTIVE_USERS_6_MONTHS -> StoryAudience.ACTIVE_USERS_6_MONTHS
            StoryAudienceEnum.ACTIVE_USERS_1_MONTH -> StoryAudience.ACTIVE_USERS_1_MONTH
            StoryAudienceEnum.ACTIVE_USERS_1_WEEK -> StoryAudience.ACTIVE_USERS_1_WEEK
            else -> null
        }
    } else {
        null
    }
    // subtype stores subtypeV3's raw string instead of a mapped enum. id, title, the flags and
    // internalName are copied unchanged.
    return Story(
        id = this.id,
        kind = storyKind,
        title = this.title,
        link = link,
        isWatched = this.isWatched,
        isLinkVisited = this.isLinkVisited,
        isDraft = this.isDraft,
        media = safeMV,
        subtype = this.subtypeV3.rawValue,
        internalName = this.internalName,
        audience = audience
    )
}
