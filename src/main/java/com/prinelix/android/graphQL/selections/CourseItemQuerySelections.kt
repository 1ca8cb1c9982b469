/*
 * Builds the Apollo selection tree for a query that fetches a single course through course.item
 * and applies the shared Course fragment to it. The item field takes the argument defined by
 * CourseQScope.argument2, and both fields are declared non-null. The lists are declared leaf
 * first, since object properties initialize top to bottom, and courseRootSelections is the root.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.CourseSelections
import com.prinelix.android.graphQL.type.Course
import com.prinelix.android.graphQL.type.CourseQScope
import com.prinelix.android.graphQL.type.GraphQLString

public object CourseItemQuerySelections {
    /**
     * __typename accompanies the fragment so its Course type condition can be checked on the
     * returned object before the fragment's fields are read.
     */
    public val courseFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Course",
            possibleTypes = listOf("Course")
        ).selections(CourseSelections.selections).build()
    )

    public val itemSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "item",
            type = Course.type.notNull()
        ).arguments(listOf(
            CompiledArgument.Builder(CourseQScope.argument2).build()
        )).selections(courseFragmentSelections).build()
    )

    public val courseRootSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "course",
            type = CourseQScope.type.notNull()
        ).selections(itemSelections).build()
    )
}
