/*
 * Declares, as Apollo compiled selections, per-course user settings: a required question count, a
 * required list of student labels, and an optional assigned teacher narrowed to id and full name.
 * The teacher list is declared first so that it is initialized before selections references it.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLInt
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.StudentLabelsEnum
import com.prinelix.android.graphQL.type.User

object CourseUserSettingsSelections {
  val assignedTeacherSelections: List<CompiledSelection> = buildList {
      add(
          CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
          )
          .build())
      add(
          CompiledField.Builder(
            name = "fullName",
            type = GraphQLString.type.notNull()
          )
          .build())
    }

  val selections: List<CompiledSelection> = buildList {
      add(
          CompiledField.Builder(
            name = "contentQuestionsCount",
            type = GraphQLInt.type.notNull()
          )
          .build())
      // Neither the list nor its elements may be null, so having no labels has to arrive as an
      // empty list.
      add(
          CompiledField.Builder(
            name = "labels",
            type = StudentLabelsEnum.type.notNull().list().notNull()
          )
          .build())
      // A nullable User; when present, only id and fullName are read.
      add(
          CompiledField.Builder(
            name = "labelsAssignedTeacher",
            type = User.type
          )
          .selections(assignedTeacherSelections)
          .build())
    }
}
