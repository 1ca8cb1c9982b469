/*
 * Describes the mutation that marks a content bookmark as read: course, then content, then
 * bookmarks, then markAsRead. A success payload returns the bookmark with the shared
 * ContentBookmark fragment fields, so the cached bookmark can reflect its new state. No failure
 * branch is selected, so any other payload type yields only `__typename`. Lists are declared leaf
 * first because parents capture them during object initialization.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.ContentBookmarkSelections
import com.prinelix.android.graphQL.type.ContentBookmark
import com.prinelix.android.graphQL.type.CourseContentBookmarksMScope
import com.prinelix.android.graphQL.type.CourseContentBookmarksMarkAsReadPayload
import com.prinelix.android.graphQL.type.CourseContentMScope
import com.prinelix.android.graphQL.type.CourseMScope
import com.prinelix.android.graphQL.type.GraphQLString

object ContentBookmarkMarkAsReadMutationSelections {
    /**
     * The typename is selected so the ContentBookmark type condition can be checked before its
     * fields are applied.
     */
    val contentBookmark: List<CompiledSelection> = listOf(
        CompiledField
            .Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            )
            .build(),
        CompiledFragment
            .Builder(
                "ContentBookmark",
                listOf("ContentBookmark")
            )
            .selections(
                selections = ContentBookmarkSelections.bookmarkFields
            )
            .build()
    )

    /**
     * The non-null `bookmark` on the success payload.
     */
    val bookmark: List<CompiledSelection> = listOf(
        CompiledField
            .Builder(
                name = "bookmark",
                type = ContentBookmark.type.notNull()
            )
            .selections(
                selections = contentBookmark
            )
            .build()
    )

    /**
     * Only CourseContentBookmarksMarkAsReadSuccess has a fragment, so other outcomes show up as a
     * bare typename.
     */
    val markAsRead_result: List<CompiledSelection> = listOf(
        CompiledField
            .Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            )
            .build(),
        CompiledFragment
            .Builder(
                "CourseContentBookmarksMarkAsReadSuccess",
                listOf("CourseContentBookmarksMarkAsReadSuccess")
            )
            .selections(selections = bookmark)
            .build()
    )

    /**
     * `markAsRead` is nullable, and its argument comes from the definition on
     * CourseContentBookmarksMScope.
     */
    val bookmarks: List<CompiledSelection> = listOf(
        CompiledField
            .Builder(
                name = "markAsRead",
                type = CourseContentBookmarksMarkAsReadPayload.type
            )
            .arguments(
                listOf(
                    CompiledArgument
                        .Builder(CourseContentBookmarksMScope.markAsReadArgument)
                        .build()
                )
            )
            .selections(
                selections = markAsRead_result
            )
            .build()
    )

    /**
     * A routing scope with no arguments.
     */
    val content: List<CompiledSelection> = listOf(
        CompiledField
            .Builder(
                name = "bookmarks",
                type = CourseContentBookmarksMScope.type.notNull()
            )
            .selections(
                selections = bookmarks
            )
            .build()
    )

    /**
     * A routing scope with no arguments.
     */
    val course: List<CompiledSelection> = listOf(
        CompiledField
            .Builder(
                name = "content",
                type = CourseContentMScope.type.notNull()
            )
            .selections(
                selections = content
            )
            .build()
    )

    /**
     * Entry point: the mutation's root field `course` of CourseMScope.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField
            .Builder(
                name = "course",
                type = CourseMScope.type.notNull()
            )
            .selections(
                selections = course
            )
            .build()
    )
}
