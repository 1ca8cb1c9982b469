/*
 * Compiled selection for a friendship request: its kind enum, id and the requesting student. The
 * student is read through a Student fragment plus an avatar field that sits alongside it.
 * avatarSelections is built first because studentSelections nests it, and the root list nests
 * studentSelections.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.Avatar
import com.prinelix.android.graphQL.type.FriendshipRequestKindEnum
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.Student

object FriendshipRequestSelections {
  val studentSelections: List<CompiledSelection>

  val avatarSelections: List<CompiledSelection>

  val friendshipRequestSelections: List<CompiledField>

  init {
    // The avatar fragment reads Avatar64Selections.imageFields, a different list from the ones the
    // friend selections use.
    avatarSelections = listOf(CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
  
    CompiledFragment.Builder(
      typeCondition = "Avatar",
      possibleTypes = listOf("Avatar")
    ).selections(Avatar64Selections.imageFields).build())
    // The avatar field sits beside the Student fragment rather than inside it. It is therefore
    // selected whatever __typename the student object returns, while
    // StudentSelections.studentFields apply only for Student.
    studentSelections = listOf(CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
  
    CompiledFragment.Builder(
      typeCondition = "Student",
      possibleTypes = listOf("Student")
    ).selections(StudentSelections.studentFields).build(),
  
    CompiledField.Builder(
      name = "avatar",
      type = Avatar.type.notNull()
    ).selections(avatarSelections).build())
    // type is the FriendshipRequestKindEnum value and is notNull(), like id and student.
    friendshipRequestSelections = listOf(CompiledField.Builder(
      name = "type",
      type = FriendshipRequestKindEnum.type.notNull()
    ).build(), CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(), CompiledField.Builder(
      name = "student",
      type = Student.type.notNull()
    ).selections(studentSelections).build())
  }
}
