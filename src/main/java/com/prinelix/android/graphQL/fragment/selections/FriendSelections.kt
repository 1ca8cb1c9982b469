/*
 * Compiled selection for a full friend record. It repeats the preview's id, name, grade, online
 * and studyingActivity fields, then adds statistics and three scalar flags. The grade and
 * course-preview lists repeat the ones in FriendPreviewSelections but are separate objects, so a
 * change must be made in both places. Every helper list is assigned in init before
 * friendSelections nests it.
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
import com.prinelix.android.graphQL.type.UserStatistic

object FriendSelections {
  val gradeSelections: List<CompiledSelection>

  val coursePreviewSelections: List<CompiledSelection>

  val avatarSelections: List<CompiledSelection>

  val userStatisticSelections: List<CompiledSelection>

  val friendSelections: List<CompiledField>

  init {
    gradeSelections = listOf(CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
  
    CompiledFragment.Builder(
      typeCondition = "Grade",
      possibleTypes = listOf("Grade")
    ).selections(GradeSelections.gradeFieldSelections).build())
    // Only the CoursePreview member of the studyingActivity union is given fields. Other members
    // resolve to __typename alone.
    coursePreviewSelections = listOf(CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
  
    CompiledFragment.Builder(
      typeCondition = "CoursePreview",
      possibleTypes = listOf("CoursePreview")
    ).selections(CoursePreviewSelections.previewFieldSelections).build())
    // Unlike the preview, the avatar here reads Avatar256Selections.imageFields.
    avatarSelections = listOf(CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
  
    CompiledFragment.Builder(
      typeCondition = "Avatar",
      possibleTypes = listOf("Avatar")
    ).selections(Avatar256Selections.imageFields).build())
    // Wraps UserStatisticsSelections.statisticsSelections behind a UserStatistic type condition.
    // The statistics field that uses it is nullable, so a missing value skips this whole list.
    userStatisticSelections = listOf(CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
  
    CompiledFragment.Builder(
      typeCondition = "UserStatistic",
      possibleTypes = listOf("UserStatistic")
    ).selections(UserStatisticsSelections.statisticsSelections).build())
    // statistics is the only object field without notNull(). The two show…Statistics booleans and
    // backgroundColor are notNull(), so a response lacking them does not fit this selection.
    friendSelections = listOf(CompiledField.Builder(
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
    ).selections(avatarSelections).build(),
  
    CompiledField.Builder(
      name = "statistics",
      type = UserStatistic.type
    ).selections(userStatisticSelections).build(),
  
    CompiledField.Builder(
      name = "showCurrentUserStatistics",
      type = GraphQLBoolean.type.notNull()
    ).build(),
  
    CompiledField.Builder(
      name = "showFriendStatistics",
      type = GraphQLBoolean.type.notNull()
    ).build(),
  
    CompiledField.Builder(
      name = "backgroundColor",
      type = GraphQLString.type.notNull()
    ).build())
  }
}
