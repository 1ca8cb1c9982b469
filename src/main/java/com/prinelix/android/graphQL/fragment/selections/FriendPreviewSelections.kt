/*
 * Compiled selection for a friend preview: id, name and online flag, plus a grade, the current
 * studying activity and an avatar. Each object field pairs __typename with a fragment that borrows
 * its field list from another selections object, so edits to GradeSelections,
 * CoursePreviewSelections or Avatar128Selections change this tree too. All three helper lists are
 * assigned before friendPreviewSelections reads them in init.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.Avatar
import com.prinelix.android.graphQL.type.Grade
import com.prinelix.android.graphQL.type.GraphQLBoolean
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.StudyingActivity

object FriendPreviewSelections {
  val gradeSelections: List<CompiledSelection>

  val coursePreviewSelections: List<CompiledSelection>

  val avatarSelections: List<CompiledSelection>

  val friendPreviewSelections: List<CompiledField>

  init {
    gradeSelections = listOf(CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
  
    CompiledFragment.Builder(
      typeCondition = "Grade",
      possibleTypes = listOf("Grade")
    ).selections(GradeSelections.gradeFieldSelections).build())
    // studyingActivity is a union, and only its CoursePreview member gets a fragment here. A value
    // of any other member type yields just its __typename.
    coursePreviewSelections = listOf(CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
  
    CompiledFragment.Builder(
      typeCondition = "CoursePreview",
      possibleTypes = listOf("CoursePreview")
    ).selections(CoursePreviewSelections.previewFieldSelections).build())
    // The avatar fragment reads Avatar128Selections.imageFields. FriendSelections and
    // FriendshipRequestSelections use the Avatar256 and Avatar64 variants instead, so changing one
    // of those lists leaves this preview untouched.
    avatarSelections = listOf(CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
  
    CompiledFragment.Builder(
      typeCondition = "Avatar",
      possibleTypes = listOf("Avatar")
    ).selections(Avatar128Selections.imageFields).build())
    // grade and avatar are declared notNull(), while studyingActivity may be null. In that case
    // coursePreviewSelections is not applied at all.
    friendPreviewSelections = listOf(CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
  
    CompiledField.Builder(
      name = "fullName",
      type = GraphQLString.type.notNull()
    ).build(),
  
    CompiledField.Builder(
      name = "grade",
      type = Grade.type.notNull()
    ).selections(gradeSelections).build(),
  
    CompiledField.Builder(
      name = "online",
      type = GraphQLBoolean.type.notNull()
    ).build(),
  
    CompiledField.Builder(
      name = "studyingActivity",
      type = StudyingActivity.type
    ).selections(coursePreviewSelections).build(),
  
    CompiledField.Builder(
      name = "avatar",
      type = Avatar.type.notNull()
    ).selections(avatarSelections).build())
  }
}
