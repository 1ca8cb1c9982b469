/*
 * Describes the response shape of a query for search history: course, then searchScope, then
 * history with one argument definition from CourseSearchScopeQScope. Each history object selects
 * __typename and, through a HistoryEntry fragment, its id and text. Lists nest the ones declared
 * above them and must keep that order.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.CourseQScope
import com.prinelix.android.graphQL.type.CourseSearchScopeQScope
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.HistoryEntry

object SearchHistoryQuerySelections {
    /**
     * Both fields are declared non-null, so an entry is expected to carry an id and a text.
     */
    val historyEntryFieldSelections =
        listOf(
            CompiledField.Builder(
                name = "id",
                type = GraphQLID.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "text",
                type = GraphQLString.type.notNull()
            ).build()
        )

    /**
     * An object whose __typename is HistoryEntry yields __typename, id and text. Any other type
     * yields only __typename, because Apollo matches __typename against possibleTypes.
     */
    val historyEntrySelections =
        listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "HistoryEntry",
                possibleTypes = listOf("HistoryEntry")
            ).selections(selections = historyEntryFieldSelections).build()
        )

    /**
     * Unlike the other fields here, this type is not built with notNull. Its nullability and list
     * shape are whatever the helper returns.
     */
    val historyFieldSelections =
        listOf(
            CompiledField.Builder(
                name = "history",
                // The wrapped field type comes from a shared helper.
                type = HistoryEntry.type.notNull().list().notNull()
            ).arguments(
                listOf(
                    CompiledArgument.Builder(
                        CourseSearchScopeQScope.argument1
                    ).build()
                )
            ).selections(selections = historyEntrySelections).build()
        )

    val searchScopeFieldSelections =
        listOf(
            CompiledField.Builder(
                name = "searchScope",
                type = CourseSearchScopeQScope.type.notNull()
            ).selections(selections = historyFieldSelections).build()
        )

    val courseFieldSelections =
        listOf(
            CompiledField.Builder(
                name = "course",
                type = CourseQScope.type.notNull()
            ).selections(selections = searchScopeFieldSelections).build()
        )
}
