/*
 * Builds the compiled selection tree for a query that fetches a lesson's offline material. It
 * nests the course scope, then lessonScope, then drabeRex, which is picked by two
 * arguments. The material's fields come from the shared offline-material fragment, plus one flag
 * read directly on the material. Inner lists are declared before the lists that wrap them.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.DrabeRexSelections
import com.prinelix.android.graphQL.type.CourseLessonScopeQScope
import com.prinelix.android.graphQL.type.CourseQScope
import com.prinelix.android.graphQL.type.GraphQLBoolean
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.DrabeRex

object DrabeRexQuerySelections {
    /**
     * canCreateFeedback sits outside the fragment, so it is read for every returned object and not
     * only when the type name matches. It is also non-null.
     */
    val __drabeRex__on_DrabeRex: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "DrabeRex",
                possibleTypes = listOf("DrabeRex")
        ).selections(
            selections = DrabeRexSelections.drabeRexSelections
        ).build(),
        CompiledField.Builder(
            name = "canCreateFeedback",
            type = GraphQLBoolean.type.notNull()
        ).build()
    )

    /**
     * drabeRex is nullable, so a lesson without material yields null here instead of
     * breaking the parent. Both arguments are defined on CourseLessonScopeQScope.
     */
    val __drabeRex: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "drabeRex",
            type = DrabeRex.type
        ).arguments(
            listOf(
                CompiledArgument.Builder(CourseLessonScopeQScope.drabeRexFirstArgument).value(CompiledVariable("fastTrackId")).build(),
                CompiledArgument.Builder(CourseLessonScopeQScope.drabeRexSecondArgument).value(CompiledVariable("drabeRexId")).build()
            )
        )
            .selections(
                selections = __drabeRex__on_DrabeRex
            )
            .build()
    )

    /**
     * lessonScope is non-null, so the material lookup always has a scope to sit in.
     */
    val lessonScope: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "lessonScope",
            type = CourseLessonScopeQScope.type.notNull()
        ).selections(
            selections = __drabeRex
        ).build()
    )

    /**
     * Root of the query: under course, only the lesson scope is selected.
     */
    val search__course: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "course",
            type = CourseQScope.type.notNull()
        ).selections(
            selections = lessonScope
        ).build()
    )
}
