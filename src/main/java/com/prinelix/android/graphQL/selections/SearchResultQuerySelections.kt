/*
 * Describes the response shape of a paged course search query. Under course, item takes one
 * argument and returns only englishName, while search takes two and returns a Result whose entries
 * connection holds pageInfo and a list of nodes. Each node selects __typename, the shared
 * ResultEntryInterface fields and, for each concrete type, that type's extra fields. A node's data
 * is therefore the union of every fragment its __typename matches. Lists are built from lists
 * declared above them, and object properties initialize top to bottom, so that order must be kept.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.PageInfoSelections
import com.prinelix.android.graphQL.type.Course
import com.prinelix.android.graphQL.type.CourseQScope
import com.prinelix.android.graphQL.type.GraphQLBoolean
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLInt
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.PageInfo
import com.prinelix.android.graphQL.type.Result
import com.prinelix.android.graphQL.type.ResultEntry
import com.prinelix.android.graphQL.type.ResultEntryConnection

object SearchResultQuerySelections {
    /**
     * item is typed Course and declared non-null, but only its English name is read here.
     */
    val englishNameFieldSelections =
        listOf(
            CompiledField.Builder(
                name = "englishName",
                type = GraphQLString.type.notNull()
            ).build()
        )

    /**
     * The fields of pageInfo itself come from PageInfoSelections; this list adds __typename so the
     * PageInfo fragment can be matched.
     */
    val pageInfoSelections =
        listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "PageInfo",
                possibleTypes = listOf("PageInfo")
            ).selections(selections = PageInfoSelections.pageInfoSelections).build()
        )

    /**
     * These are the seven fields every result entry shares, all declared non-null. Any type listed
     * in the interface fragment's possibleTypes receives them.
     */
    val resultEntryInterfaceFieldSelections =
        listOf(
            CompiledField.Builder(
                name = "accessible",
                type = GraphQLBoolean.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "id",
                type = GraphQLID.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "lessonId",
                type = GraphQLID.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "lessonName",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "name",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "termId",
                type = GraphQLID.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "termName",
                type = GraphQLString.type.notNull()
            ).build()
        )

    /**
     * LessonEntry and VideoEntry each add a non-null duration on top of the interface fields.
     * Their lists are identical but kept apart, so editing one leaves the other as it is.
     */
    val lessonEntrySelections =
        listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "duration",
                type = GraphQLInt.type.notNull()
            ).build()
        )

    /**
     * DrabeRexEntry and QuizEntry add nothing beyond __typename, so their nodes hold only
     * the seven interface fields.
     */
    val drabeRexEntrySelections =
        listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            ).build()
        )

    val quizEntrySelections =
        listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            ).build()
        )

    val videoEntrySelections =
        listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "duration",
                type = GraphQLInt.type.notNull()
            ).build()
        )

    /**
     * Example: a node with __typename VideoEntry matches the ResultEntryInterface fragment, whose
     * possibleTypes include it, and also the VideoEntry fragment. Together these give accessible,
     * id, lessonId, lessonName, name, termId, termName and duration. A QuizEntry node matches the
     * interface fragment and QuizEntry, giving the seven shared fields only. A type in none of the
     * lists gets just __typename. A new entry type must be added to the interface's possibleTypes
     * as well as given its own fragment, or it will miss the shared fields.
     */
    val resultEntryNodeSelections =
        listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "ResultEntryInterface",
                possibleTypes = listOf("LessonEntry", "DrabeRexEntry", "QuizEntry", "VideoEntry")
            ).selections(selections = resultEntryInterfaceFieldSelections).build(),
            CompiledFragment.Builder(
                typeCondition = "LessonEntry",
                possibleTypes = listOf("LessonEntry")
            ).selections(selections = lessonEntrySelections).build(),
            CompiledFragment.Builder(
                typeCondition = "DrabeRexEntry",
                possibleTypes = listOf("DrabeRexEntry")
            ).selections(selections = drabeRexEntrySelections).build(),
            CompiledFragment.Builder(
                typeCondition = "QuizEntry",
                possibleTypes = listOf("QuizEntry")
            ).selections(selections = quizEntrySelections).build(),
            CompiledFragment.Builder(
                typeCondition = "VideoEntry",
                possibleTypes = listOf("VideoEntry")
            ).selections(selections = videoEntrySelections).build()
        )

    /**
     * pageInfo is declared non-null. nodes is a list with no notNull on either the list or its
     * element type, so both the list and each node may be null.
     */
    val resultEntryConnectionFieldSelections =
        listOf(
            CompiledField.Builder(
                name = "pageInfo",
                type = PageInfo.type.notNull()
            ).selections(selections = pageInfoSelections).build(),
            CompiledField.Builder(
                name = "nodes",
                type = ResultEntry.type.list()
            ).selections(selections = resultEntryNodeSelections).build()
        )

    /**
     * The connection repeats __typename so its fields apply only when the object is a
     * ResultEntryConnection.
     */
    val resultEntryConnectionSelections =
        listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "ResultEntryConnection",
                possibleTypes = listOf("ResultEntryConnection")
            ).selections(selections = resultEntryConnectionFieldSelections).build()
        )

    /**
     * entries takes one argument definition from Result and is declared non-null, so a present
     * Result is expected to carry a connection.
     */
    val entriesFieldSelections =
        listOf(
            CompiledField.Builder(
                name = "entries",
                type = ResultEntryConnection.type.notNull()
            ).arguments(
                listOf(CompiledArgument.Builder(Result.argument).build())
            ).selections(selections = resultEntryConnectionSelections).build()
        )

    /**
     * search is nullable; when it is present, its entries are read only through the Result
     * fragment.
     */
    val resultSelections =
        listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "Result",
                possibleTypes = listOf("Result")
            ).selections(selections = entriesFieldSelections).build()
        )

    /**
     * item and search sit side by side under course, so one response returns both. item uses
     * CourseQScope.argument2, and search uses argument4 and argument5.
     */
    val courseSearchFieldSelections =
        listOf(
            CompiledField.Builder(
                name = "item",
                type = Course.type.notNull()
            ).arguments(
                listOf(CompiledArgument.Builder(CourseQScope.argument2).build())
            ).selections(selections = englishNameFieldSelections).build(),
            CompiledField.Builder(
                name = "search",
                type = Result.type
            ).arguments(
                listOf(
                    CompiledArgument.Builder(CourseQScope.argument4).build(),
                    CompiledArgument.Builder(CourseQScope.argument5).build()
                )
            ).selections(selections = resultSelections).build()
        )

    val courseFieldSelections =
        listOf(
            CompiledField.Builder(
                name = "course",
                type = CourseQScope.type.notNull()
            ).selections(selections = courseSearchFieldSelections).build()
        )
}
