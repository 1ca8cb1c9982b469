/*
 * Describes, as Apollo compiled selection trees, the response shape of a query that goes from a
 * course to one of its videos, and from there to the lesson and its flash-card collection. Each
 * val is one level of nesting, and the root, search__course, is built by wrapping the lists above
 * it. The order is course, then video, then lessonV2 and flashCardsCollection, then cards with
 * page info and card nodes. Shared fragment selections supply the leaf fields. Object properties
 * initialize in declaration order, so every list sits below the lists it embeds. Moving one above
 * its children would put a null reference into the tree.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.CoursePreviewFromCourseSelections
import com.prinelix.android.graphQL.fragment.selections.MemoCardImageSelections
import com.prinelix.android.graphQL.fragment.selections.MemoCardTextSelections
import com.prinelix.android.graphQL.fragment.selections.PageInfoSelections
import com.prinelix.android.graphQL.fragment.selections.PartTermSelections
import com.prinelix.android.graphQL.type.Course
import com.prinelix.android.graphQL.type.CourseQScope
import com.prinelix.android.graphQL.type.FlashCardsCollection
import com.prinelix.android.graphQL.type.GraphQLInt
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.Lesson
import com.prinelix.android.graphQL.type.MemoCard
import com.prinelix.android.graphQL.type.MemoCardConnection
import com.prinelix.android.graphQL.type.PageInfo
import com.prinelix.android.graphQL.type.Term
import com.prinelix.android.graphQL.type.Video

object MemoCardsVideoQuerySelections {
    /**
     * Course fields come only from the course-preview fragment. __typename is selected with it so
     * the fragment's type condition can be matched against the returned object.
     */
    val __course: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Course",
                possibleTypes = listOf("Course")
        ).selections(
            selections = CoursePreviewFromCourseSelections.previewFieldSelections
        ).build()
    )

    /**
     * Same pattern for the term: the type name plus the shared term fragment, which applies only
     * when the object is a Term.
     */
    val __term: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Term",
                possibleTypes = listOf("Term")
        ).selections(
            selections = PartTermSelections.partTermSelections
        ).build()
    )

    /**
     * Shared by lessonV2 below. Course and term are both non-null, so a lesson that resolves
     * always carries both.
     */
    val courseAndTermSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "course",
            type = Course.type.notNull()
        )
            .selections(__course)
            .build(),
        CompiledField.Builder(
            name = "term",
            type = Term.type.notNull()
        )
            .selections(__term)
            .build()
    )

    /**
     * Paging data for the cards connection, taken wholly from the shared page-info fragment.
     */
    val __pageInfo: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "PageInfo",
                possibleTypes = listOf("PageInfo")
        ).selections(
            selections = PageInfoSelections.pageInfoSelections
        ).build()
    )

    /**
     * Cards are polymorphic, and the returned __typename picks the fragment. A MemoCardText node
     * gets the text fields and a MemoCardImage node gets the image fields. A node of any other
     * type carries only its type name.
     */
    val memoCards__nodes: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "MemoCardText",
                possibleTypes = listOf("MemoCardText")
        )
            .selections(MemoCardTextSelections.memoCardTextSelections)
            .build(),
        CompiledFragment.Builder(
            typeCondition = "MemoCardImage",
                possibleTypes = listOf("MemoCardImage")
        ).selections(MemoCardImageSelections.memoCardImageSelections)
            .build()
    )

    /**
     * pageInfo is required, but the nodes list and each entry in it are nullable, because list()
     * is used without notNull. Readers must handle a missing list as well as null cards.
     */
    val memoCards: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "pageInfo",
            type = PageInfo.type.notNull()
        )
            .selections(__pageInfo)
            .build(),
        CompiledField.Builder(
            name = "nodes",
            type = MemoCard.type.list()
        )
            .selections(memoCards__nodes)
            .build()
    )

    /**
     * Both counters depend on the needCounters variable, so depending on its value the response
     * may hold just cards. cardsCount is non-null when selected, but rememberedCount may still be
     * null.
     */
    val search__flashCardsCollection: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "cards",
            type = MemoCardConnection.type.notNull()
        ).arguments(run {
            // The argument list itself comes from the shared helper.
            CompiledArgument.Builder(FlashCardsCollection.cardsArgument)
            listOf(CompiledArgument.Builder(FlashCardsCollection.cardsArgument).value(CompiledVariable("after")).build())
        })
            .selections(memoCards)
            .build(),
        CompiledField.Builder(
            name = "cardsCount",
            type = GraphQLInt.type.notNull()
        ).condition(
            condition = listOf(
                CompiledCondition(
                    name = "needCounters",
                    inverted = false
                )
            )
        ).build(),
        CompiledField.Builder(
            name = "rememberedCount",
            type = GraphQLInt.type
        ).condition(
            condition = listOf(
                CompiledCondition(
                    name = "needCounters",
                    inverted = false
                )
            )
        ).build()
    )

    /**
     * Both children are nullable, so a video with no lesson or no flash-card collection still
     * parses, with that branch set to null.
     */
    val search__lesson: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "lessonV2",
            type = Lesson.type
        )
            .selections(courseAndTermSelections)
            .build(),
        CompiledField.Builder(
            name = "flashCardsCollection",
            type = FlashCardsCollection.type
        )
            .selections(search__flashCardsCollection)
            .build()
    )

    /**
     * The two video arguments are defined on CourseQScope. Video is non-null, so under standard
     * GraphQL rules a null here nulls out the nearest nullable ancestor.
     */
    val search__video: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "video",
            type = Video.type.notNull()
        ).arguments(
            listOf(
                CompiledArgument.Builder(CourseQScope.videoFirstArgument).build(),
                CompiledArgument.Builder(CourseQScope.videoSecondArgument).build()
            )
        )
            .selections(search__lesson)
            .build()
    )

    /**
     * Root of the tree: the top-level course scope, which selects only the video lookup.
     */
    val search__course: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "course",
            type = CourseQScope.type.notNull()
        ).selections(
            selections = search__video
        ).build()
    )
}
