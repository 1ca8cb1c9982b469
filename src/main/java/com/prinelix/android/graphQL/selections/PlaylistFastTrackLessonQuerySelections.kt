/*
 * Builds the compiled selection tree for a query that fetches one fast-track lesson, nesting
 * course, fastTrackScope, and fastTrackLesson. The lesson's fields come from the shared
 * FastTrackLessonSelections, applied through a FastTrackLesson fragment. Each list is declared
 * after the lists it references, so initialization order is preserved.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.FastTrackLessonSelections
import com.prinelix.android.graphQL.type.CourseFastTrackScopeQScope
import com.prinelix.android.graphQL.type.CourseQScope
import com.prinelix.android.graphQL.type.FastTrackLesson
import com.prinelix.android.graphQL.type.GraphQLString

public object PlaylistFastTrackLessonQuerySelections {
  /**
   * __typename goes with the fragment, so the lesson fields are read only when the returned type
   * is FastTrackLesson.
   */
  public val fastTrackLessonSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "FastTrackLesson",
      possibleTypes = listOf(
        "FastTrackLesson"
      )
    ).selections(
      selections = FastTrackLessonSelections.lessonFields
    ).build()
  )

  /**
   * The lesson is non-null and its argument is bound to the
   * $input variable.
   */
  public val fastTrackLessonField: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "fastTrackLesson",
      type = FastTrackLesson.type.notNull()
    ).also {
      CompiledArgument.Builder(CourseFastTrackScopeQScope.scopeArgument)
    }.arguments(
      arguments = listOf(CompiledArgument.Builder(CourseFastTrackScopeQScope.scopeArgument).value(CompiledVariable("input")).build())
    ).selections(
      selections = fastTrackLessonSelections
    ).build()
  )

  public val fastTrackScopeField: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "fastTrackScope",
      type = CourseFastTrackScopeQScope.type.notNull()
    ).selections(
      selections = fastTrackLessonField
    ).build()
  )

  /**
   * Root field: the non-null course scope, which contains the non-null fastTrackScope, which in
   * turn contains the lesson.
   */
  public val courseField: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "course",
      type = CourseQScope.type.notNull()
    ).selections(
      selections = fastTrackScopeField
    ).build()
  )
}
