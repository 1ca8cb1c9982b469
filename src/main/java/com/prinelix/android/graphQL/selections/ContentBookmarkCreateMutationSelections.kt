/*
 * Describes the mutation that creates a bookmark on course content: course, then content, then
 * bookmarks, then create. The create result has three typed branches. The success type returns the
 * new bookmark with the shared ContentBookmark fields. The FormProblem and Problem branches read
 * their own fragment fields, so failure payloads are parsed into data the caller can inspect.
 * Lists are built leaf first, and `__root` is the entry point.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.ContentBookmarkSelections
import com.prinelix.android.graphQL.fragment.selections.FormProblemSelections
import com.prinelix.android.graphQL.fragment.selections.ProblemSelections
import com.prinelix.android.graphQL.type.ContentBookmark
import com.prinelix.android.graphQL.type.CourseContentBookmarksCreatePayload
import com.prinelix.android.graphQL.type.CourseContentBookmarksMScope
import com.prinelix.android.graphQL.type.CourseContentMScope
import com.prinelix.android.graphQL.type.CourseMScope
import com.prinelix.android.graphQL.type.GraphQLString

object ContentBookmarkCreateMutationSelections {
    /**
     * The ContentBookmark fragment fields apply only when `__typename` is ContentBookmark, which
     * is why the typename is selected alongside.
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
     * The success payload's non-null `bookmark`.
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
     * The reader compares `__typename` with each fragment's possible-types list. The success type
     * gets the bookmark, FormProblem and Problem get their fragment fields, and a payload matching
     * none of them yields only the typename.
     */
    val create_result: List<CompiledSelection> = listOf(
        CompiledField
            .Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            )
            .build(),
        CompiledFragment
            .Builder(
                "CourseContentBookmarksCreateSuccess",
                listOf("CourseContentBookmarksCreateSuccess")
            )
            .selections(selections = bookmark)
            .build(),
        CompiledFragment
            .Builder(
                "FormProblem",
                listOf("FormProblem")
            )
            .selections(
                selections = FormProblemSelections.formProblemSelections
            )
            .build(),
        CompiledFragment
            .Builder(
                "Problem",
                listOf("Problem")
            )
            .selections(
                selections = ProblemSelections.messageFields
            )
            .build()
    )

    /**
     * `create` is nullable, and its argument comes from the definition on
     * CourseContentBookmarksMScope.
     */
    val bookmarks: List<CompiledSelection> = listOf(
        CompiledField
            .Builder(
                name = "create",
                type = CourseContentBookmarksCreatePayload.type
            )
            .arguments(
                listOf(
                    CompiledArgument
                        .Builder(CourseContentBookmarksMScope.createArgument)
                        .build()
                )
            )
            .selections(
                selections = create_result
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
