/*
 * Defines a compact selection set for a calendar event, and a wrapper that applies it to
 * PublicCalendarEvent objects. courseSelections feeds the course field inside eventFields, and
 * eventFields feeds the fragment in publicEventSelections. The three lists are therefore declared
 * in that dependency order; moving one below its user would leave a null reference at
 * initialization.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.CalendarEventKindTypeV2
import com.prinelix.android.graphQL.type.CoursePreview
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.ISO8601DateTime

object CalendarEventShortSelections {
  public val courseSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build()
    ,
    CompiledFragment.Builder(
      typeCondition = "CoursePreview",
      possibleTypes = listOf("CoursePreview"),
    )
    .apply {
      selections(com.prinelix.android.graphQL.fragment.selections.CoursePreviewSelections.previewFieldSelections)
    }
    
    
    .build(),
  )

  /**
   * All five fields are non-null: id, kindV2, startAt, title, and a course whose content comes
   * from the shared CoursePreview fragment.
   */
  public val eventFields: List<CompiledField> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build()
    ,
    CompiledField.Builder("kindV2", CalendarEventKindTypeV2.type.notNull()).build()
    ,
    CompiledField.Builder("startAt", ISO8601DateTime.type.notNull()).build()
    ,
    CompiledField.Builder("title", GraphQLString.type.notNull()).build()
    ,
    CompiledField.Builder(
      name = "course",
      type = CoursePreview.type.notNull()
    )
    .apply {
      selections(com.prinelix.android.graphQL.fragment.selections.CalendarEventShortSelections.courseSelections)
    }
    
    
    .build(),
  )

  /**
   * When the returned __typename is PublicCalendarEvent, the eventFields apply; for any other type
   * only __typename is read.
   */
  public val publicEventSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build()
    ,
    CompiledFragment.Builder(
      typeCondition = "PublicCalendarEvent",
      possibleTypes = listOf("PublicCalendarEvent"),
    )
    .apply {
      selections(com.prinelix.android.graphQL.fragment.selections.CalendarEventShortSelections.eventFields)
    }
    
    
    .build(),
  )
}
