/*
 * Lists the user statistics selection: four non-null statistic objects, each with its own small
 * list of scalar fields. The four nested lists are assigned in init and then attached to their
 * fields in statisticsSelections. That list must stay below init, because Kotlin initializes the
 * object from top to bottom. None of these objects uses __typename or fragments, so every field is
 * read directly by name.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.DuckChallengeStatistic
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLInt
import com.prinelix.android.graphQL.type.QuestionStatistic
import com.prinelix.android.graphQL.type.StudyDurationStatistic
import com.prinelix.android.graphQL.type.StudyDurationTopSegmentEnum
import com.prinelix.android.graphQL.type.VideoStatistic

public object UserStatisticsSelections {
  public val studyDurationSelections: List<CompiledSelection>

  public val videoSelections: List<CompiledSelection>

  public val questionSelections: List<CompiledSelection>

  public val duckChallengeSelections: List<CompiledSelection>

  init {
    // topSegment is an enum value, while duration and avgDuration are GraphQL Int fields.
    studyDurationSelections = listOf(
      CompiledField.Builder(
        name = "topSegment",
        type = StudyDurationTopSegmentEnum.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "duration",
        type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "avgDuration",
        type = GraphQLInt.type.notNull()
      ).build(),
    )
    // videoSelections and questionSelections hold the same three field names, but they are
    // separate lists, each attached to its own statistic field.
    videoSelections = listOf(
      CompiledField.Builder(
        name = "percentSegment",
        type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "count",
        type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "avgCount",
        type = GraphQLInt.type.notNull()
      ).build(),
    )
    questionSelections = listOf(
      CompiledField.Builder(
        name = "percentSegment",
        type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "count",
        type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "avgCount",
        type = GraphQLInt.type.notNull()
      ).build(),
    )
    // storyId is the only nullable field in this file, so a duck challenge statistic may come back
    // without a story id.
    duckChallengeSelections = listOf(
      CompiledField.Builder(
        name = "count",
        type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "storyId",
        type = GraphQLID.type
      ).build(),
    )
  }

  /**
   * Referring to studyDurationSelections and the other lists here works only because init has
   * already assigned them.
   */
  public val statisticsSelections: List<CompiledSelection> = run {
    val list = listOf<CompiledSelection>(
      CompiledField.Builder(
        name = "studyDurationStatistic",
        type = StudyDurationStatistic.type.notNull()
      ).selections(studyDurationSelections)
      .build(),
      CompiledField.Builder(
        name = "videoStatistic",
        type = VideoStatistic.type.notNull()
      ).selections(videoSelections)
      .build(),
      CompiledField.Builder(
        name = "questionStatistic",
        type = QuestionStatistic.type.notNull()
      ).selections(questionSelections)
      .build(),
      CompiledField.Builder(
        name = "duckChallengeStatistic",
        type = DuckChallengeStatistic.type.notNull()
      ).selections(duckChallengeSelections)
      .build(),
    )
    list
  }
}
