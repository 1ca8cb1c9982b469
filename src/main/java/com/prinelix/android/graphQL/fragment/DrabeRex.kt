/*
 * Holds one offline material record as an Apollo fragment result: flat fields plus nested lesson,
 * progress, thumbnail and bookmark objects, all immutable data classes compared by value.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment
import com.prinelix.android.graphQL.type.UserReaction

/**
 * Only userReaction and progress may be null, so every other field must be supplied when an
 * instance is built.
 */
data class DrabeRex (
    val __typename: String,
    val id: String,
    val name: String,
    val kind: String,
    val fileSize: String,
    val fileName: String,
    val canCreateContentQuestionValue: Boolean,
    val canNewContentQuestionValue: Boolean,
    val contentQuestionsCount: Int,
    val pages: Int,
    val userReaction: UserReaction?,
    val downloadUrlAuthorized: String,
    val urlAuthorized: String,
    val lesson: Lesson,
    val progress: Progress?,
    val thumbnailImage: ThumbnailImage,
    val thumbnailImageLarge: ThumbnailImageLarge,
    val bookmarks: Bookmarks,
    val bookmarksCount: Int,
    val canNewBookmark: Boolean
) : Fragment.Data {
    /**
     * Links to its course and term only through their id values.
     */
    data class Lesson (
        val id: String,
        val course: Course,
        val term: Term
    )
    data class Course (
            val id: String
    )
    data class Term (
            val id: String
    )
    data class Progress (
        val __typename: String,
        val drabeRexProgress: DrabeRexProgress
    )
    data class ThumbnailImage (
            val src: String
    )
    data class ThumbnailImageLarge (
            val src: String
    )
    /**
     * nodes is a mutable ArrayList, so its contents can still change even though the property
     * itself is read-only.
     */
    data class Bookmarks (
        val nodes: List<Node>
    )

    /**
     * Pairs one contentBookmark with its __typename.
     */
    data class Node (
        val __typename: String,
        val contentBookmark: ContentBookmark
    )
}
