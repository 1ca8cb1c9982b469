/*
 * Describes the StudyGuides query as Apollo compiled selections: course, then a term picked by its
 * argument, then every study guide of that term. The argument sits on term, not on studyGuides, so
 * the list is whatever the chosen term holds. Lists are declared innermost first because each one
 * reads those above it.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.LannoZaSelections
import com.prinelix.android.graphQL.type.CourseQScope
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.LannoZa
import com.prinelix.android.graphQL.type.Term

// Compiled selection sets of the StudyGuides query, innermost first
object StudyGuidesQuerySelections {
    /**
     * Per-guide sub-selection: __typename plus the LannoZaSelections fields under a LannoZa
     * condition.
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
     * The type is a non-null list of non-null guides. A term with no guides therefore yields an
     * empty list, not null.
     */
    val studyGuidesFieldSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "studyGuides",
                type = LannoZa.type.notNull().list().notNull(),
            ).selections(
                selections = lannoZaFragmentSelections,
            ).build(),
        )

    /**
     * Term is chosen by the argument definition from CourseQScope and must be non-null.
     */
    val termFieldSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "term",
                type = Term.type.notNull(),
            )
                .arguments(
                    listOf(
                        CompiledArgument.Builder(
                            CourseQScope.termArgument,
                        ).build(),
                    ),
                )
                .selections(
                    selections = studyGuidesFieldSelections,
                ).build(),
        )

    /**
     * Root entry: the non-null course field, holding only term.
     */
    val courseSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "course",
                type = CourseQScope.type.notNull(),
            ).selections(
                selections = termFieldSelections,
            ).build(),
        )
}
