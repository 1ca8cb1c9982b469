/*
 * Builds the selection tree for a query that goes from course to term and then to the shared Term
 * fragment fields. Lists are declared leaf first so each one exists before the field that nests
 * it, which ends at courseSelections as the root.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.TermSelections
import com.prinelix.android.graphQL.type.CourseQScope
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.Term

object TermQuerySelections {
    /**
     * Term is the only possible type, so whenever __typename says Term the shared termFields
     * fragment applies in full.
     */
    val termFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename", type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Term", possibleTypes = listOf("Term")
        ).apply {
            selections(TermSelections.termFields)
        }.build()
    )

    val termSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "term", type = Term.type.notNull()
        ).apply {
            CompiledArgument.Builder(CourseQScope.termArgument)
            arguments(listOf(CompiledArgument.Builder(CourseQScope.termArgument).value(CompiledVariable("termId")).build()))
            selections(termFragmentSelections)
        }.build()
    )

    /**
     * This is the top of the tree: the non-null course scope nests term, which is also declared
     * non-null, so both levels must be present in a valid response.
     */
    val courseSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "course", type = CourseQScope.type.notNull()
        ).apply {
            selections(termSelections)
        }.build()
    )
}
