/*
 * Builds, as Apollo compiled selections, the tree of fields read for a question: its id, text,
 * creation and update times, an optional video start offset, page number and parent id, plus a
 * nested answer and discussion. questionSelections is the root, and its answer and
 * contentDiscussion fields point to answerSelections and contentDiscussionSelections as their
 * sub-selections. An object initializes its properties from top to bottom, so the child lists are
 * declared before the root list that holds them.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.ContentAnswer
import com.prinelix.android.graphQL.type.ContentDiscussion
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLInt
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.ISO8601DateTime

object FullHistoryRelatedContentQuestionSelections {
  @JvmField
  val answerSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ContentAnswer",
      possibleTypes = listOf("ContentAnswer")
    ).selections(
      ContentAnswerSelections.answer
    ).build()
  )

  /**
   * Only the discussion id is read; no other discussion field appears in this tree.
   */
  @JvmField
  val contentDiscussionSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * Fields wrapped in notNull() must be present in every response. answer, videoStartSeconds and
   * contentDiscussion carry no notNull(), so any of them may come back null.
   */
  @JvmField
  val questionSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "answer",
      type = ContentAnswer.type
    ).selections(
      answerSelections
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = ISO8601DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "updatedAt",
      type = ISO8601DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "videoStartSeconds",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(name = "pageNumber", type = GraphQLInt.type).build(),
    CompiledField.Builder(name = "parentId", type = GraphQLID.type).build(),
    CompiledField.Builder(
      name = "contentDiscussion",
      type = ContentDiscussion.type
    ).selections(
      contentDiscussionSelections
    ).build()
  )
}
