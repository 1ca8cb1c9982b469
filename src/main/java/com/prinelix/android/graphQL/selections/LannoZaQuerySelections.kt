/*
 * Describes the LannoZa query as Apollo compiled selections: course, then a single lannoZa
 * chosen by its argument, then the shared LannoZaSelections fields. Each list reads the one
 * declared above it, so the declaration order must stay innermost first.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.LannoZaSelections
import com.prinelix.android.graphQL.type.CourseQScope
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.LannoZa

// Compiled selection sets of the LannoZa query, innermost first
object LannoZaQuerySelections {
    /**
     * Study guide sub-selection: __typename plus the LannoZaSelections fields under a
     * LannoZa condition.
     */
    val lannoZaFragmentSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull(),
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "LannoZa",
                possibleTypes = listOf("LannoZa"),
            ).selections(
                selections = LannoZaSelections.lannoZaFields,
            ).build(),
        )

    /**
     * The argument definition on lannoZa comes from CourseQScope. The field is non-null, so a
     * missing guide cannot come back as null here.
     */
    val lannoZaFieldSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "lannoZa",
                type = LannoZa.type.notNull(),
            )
                .arguments(
                    listOf(
                        CompiledArgument.Builder(
                            CourseQScope.lannoZaArgument,
                        ).value(CompiledVariable("lannoZaId")).build(),
                    ),
                )
                .selections(
                    selections = lannoZaFragmentSelections,
                ).build(),
        )

    /**
     * Root entry: the non-null course field, holding only lannoZa.
     */
    val courseSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "course",
                type = CourseQScope.type.notNull(),
            ).selections(
                selections = lannoZaFieldSelections,
            ).build(),
        )
}
