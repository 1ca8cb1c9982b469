/*
 * App-side story model, built from the GraphQL fragment by toStory. It is Parcelable through
 * @Parcelize, so it can be written to a Parcel as a whole.
 */
package com.prinelix.android.models.story

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Story(
    val id: String,
    val kind: StoryKind,
    val title: String,
    val link: StoryLink?,
    var isWatched: Boolean,
    val isLinkVisited: Boolean,
    val isDraft: Boolean,
    val media: StoryMediaData,
    val subtype: String,
    val internalName: String?,
    val audience: StoryAudience?
) : Parcelable {
    companion object {
        /**
         * Returns fixed placeholder values, with an empty link URL and empty media strings, rather
         * than server data.
         */
        fun createSample(): Story {
            return Story(
                id = "1",
                kind = StoryKind.STUDY_DIGEST,
                title = "Stroy Title",
                link = StoryLink(text = "Story Link", url = ""),
                isWatched = true,
                isLinkVisited = false,
                isDraft = false,
                media = StoryMediaDigestValue("", ""),
                subtype = "Subtype",
                internalName = "Internal name",
                audience = StoryAudience.ACTIVE_USERS
            )
        }
    }
}
