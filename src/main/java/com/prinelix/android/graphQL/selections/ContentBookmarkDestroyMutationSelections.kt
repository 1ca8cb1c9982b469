/*
 * Describes the mutation that removes a content bookmark: course, then content, then bookmarks,
 * then destroy. On success the payload returns the affected bookmark with the shared
 * ContentBookmark fragment fields. Any other payload type yields only its `__typename`, since no
 * failure branch is selected. The lists are built leaf first, and `__root` is the entry point
 * Apollo walks when reading or writing the result.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.ContentBookmarkSelections
import com.prinelix.android.graphQL.type.ContentBookmark
import com.prinelix.android.graphQL.type.CourseContentBookmarksDestroyPayload
import com.prinelix.android.graphQL.type.CourseContentBookmarksMScope
import com.prinelix.android.graphQL.type.CourseContentMScope
import com.prinelix.android.graphQL.type.CourseMScope
import com.prinelix.android.graphQL.type.GraphQLString

object ContentBookmarkDestroyMutationSelections {
    /**
     * The typename is read so the ContentBookmark condition can be checked before its shared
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
     * Only the success type has a fragment here, so the caller tells other outcomes apart by the
     * typename.
     */
    val destroy_result: List<CompiledSelection> = listOf(
        CompiledField
            .Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            )
            .build(),
        CompiledFragment
            .Builder(
                "CourseContentBookmarksDestroySuccess",
                listOf("CourseContentBookmarksDestroySuccess")
            )
            .selections(selections = bookmark)
            .build()
    )

    /**
     * `destroy` is nullable and takes the argument defined on CourseContentBookmarksMScope, which
     * also becomes part of its cache key.
     */
    val bookmarks: List<CompiledSelection> = listOf(
        CompiledField
            .Builder(
                name = "destroy",
                type = CourseContentBookmarksDestroyPayload.type
            )
            .arguments(
                listOf(
                    CompiledArgument
                        .Builder(CourseContentBookmarksMScope.destroyArgument)
                        .build()
                )
            )
            .selections(
                selections = destroy_result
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
