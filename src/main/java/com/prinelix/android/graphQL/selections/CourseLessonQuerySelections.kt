/*
 * Builds the Apollo selection tree for a query that reads one lesson through course.lesson. The
 * lesson field takes the argument defined by CourseQScope.argument3 and applies the shared Lesson
 * fragment's lessonFields. Both fields are declared non-null. The lists are declared leaf first
 * because object properties initialize top to bottom, so courseRootSelections, the root, comes
 * last.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.LessonSelections
import com.prinelix.android.graphQL.type.CourseQScope
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.Lesson

public object CourseLessonQuerySelections {
    /**
     * Selecting __typename lets the parser confirm the Lesson type condition before reading
     * lessonFields.
     */
    public val lessonFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Lesson",
            possibleTypes = listOf("Lesson")
        ).selections(LessonSelections.lessonFields).build()
    )

    public val lessonSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "lesson",
            type = Lesson.type.notNull()
        ).arguments(listOf(
            CompiledArgument.Builder(CourseQScope.argument3).build()
        )).selections(lessonFragmentSelections).build()
    )

    public val courseRootSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "course",
            type = CourseQScope.type.notNull()
        ).selections(lessonSelections).build()
    )
}
