/*
 * Builds a content-question selection that joins a main question with its related questions. The
 * main question's fields come from FullHistoryMainContentQuestionSelections, and each related
 * entry uses FullHistoryRelatedContentQuestionSelections. So a parent and its related questions
 * may carry different field sets.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.ContentQuestion
import com.prinelix.android.graphQL.type.GraphQLString

object FullHistoryContentQuestionWithRelatedSelections {
  val relatedContentQuestionSelections: List<CompiledSelection>

  val contentQuestionWithRelatedSelections: List<CompiledSelection>

  init {
    relatedContentQuestionSelections = listOf(CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
  
    CompiledFragment.Builder(
      typeCondition = "ContentQuestion",
      possibleTypes = listOf("ContentQuestion")
    ).selections(FullHistoryRelatedContentQuestionSelections.questionSelections).build())
    // relatedQuestions is a list of notNull() ContentQuestion items, but the list itself is not
    // wrapped in notNull(). Each element is read through relatedContentQuestionSelections, not
    // through the main fragment above.
    contentQuestionWithRelatedSelections = listOf(CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
  
    CompiledFragment.Builder(
      typeCondition = "ContentQuestion",
      possibleTypes = listOf("ContentQuestion")
    ).selections(FullHistoryMainContentQuestionSelections.mainContentQuestionSelections).build(),
  
    CompiledField.Builder(
      name = "relatedQuestions",
      type = ContentQuestion.type.notNull().list()
    ).selections(relatedContentQuestionSelections).build())
  }
}
