/*
 * Compiled selection for a main content question in a history view. It covers scalar data (ids,
 * text, timestamps, video and page positions), the answer, the author, the discussion id, linked
 * quiz or exam content, and a contentV2 preview union. Object fields either list their own leaf
 * fields or pair __typename with fragments. For unions, the returned typename decides which
 * fragment's fields apply. In init, every list is assigned before the list that nests it, ending
 * with mainContentQuestionSelections.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.ContentAnswer
import com.prinelix.android.graphQL.type.ContentDiscussion
import com.prinelix.android.graphQL.type.ContentPreviewV2
import com.prinelix.android.graphQL.type.ContentQuestionAuthor
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLInt
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.ISO8601DateTime
import com.prinelix.android.graphQL.type.LessonPreview
import com.prinelix.android.graphQL.type.LinkedContentPreview

object FullHistoryMainContentQuestionSelections {
  /**
   * Answer fields come from ContentAnswerSelections.answer and only apply for typename
   * ContentAnswer.
   */
  val answerSelections: List<CompiledSelection>

  val authorSelections: List<CompiledSelection>

  /**
   * The discussion contributes only its id here.
   */
  val discussionSelections: List<CompiledField>

  val linkedContentSelections: List<CompiledSelection>

  val lessonSelections: List<CompiledField>

  val videoPreviewSelections: List<CompiledField>

  val questionPreviewSelections: List<CompiledField>

  val contentV2Selections: List<CompiledSelection>

  val mainContentQuestionSelections: List<CompiledField>

  /**
   * Order matters. lessonSelections precedes videoPreviewSelections, and both preview lists
   * precede contentV2Selections, because each is read by the next one.
   */
  init {
    answerSelections = listOf(CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
  
    CompiledFragment.Builder(
      typeCondition = "ContentAnswer",
      possibleTypes = listOf("ContentAnswer")
    ).selections(ContentAnswerSelections.answer).build())
    authorSelections = listOf(CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
  
    CompiledFragment.Builder(
      typeCondition = "ContentQuestionAuthor",
      possibleTypes = listOf("ContentQuestionAuthor")
    ).selections(ContentQuestionAuthorSelections.authorSelections).build())
    discussionSelections = listOf(CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build())
    // The fragment's typeCondition is LinkedContentPreview, but its possibleTypes list the members
    // ExamSimulatorPreview and QuizPreview. LinkedContentSelections.quizAndExamSelections
    // therefore apply when __typename is either one; any other typename yields only __typename.
    linkedContentSelections = listOf(CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
  
    CompiledFragment.Builder(
      typeCondition = "LinkedContentPreview",
      possibleTypes = listOf("ExamSimulatorPreview",
      "QuizPreview")
    ).selections(LinkedContentSelections.quizAndExamSelections).build())
    lessonSelections = listOf(CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build())
    // lessonV2 is nullable, so a video with no lesson still matches. In that case only its id and
    // name are read.
    videoPreviewSelections = listOf(CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
  
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
  
    CompiledField.Builder(
      name = "lessonV2",
      type = LessonPreview.type
    ).selections(lessonSelections).build())
    questionPreviewSelections = listOf(CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
  
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build())
    // Exactly one fragment applies per value, chosen by __typename. For example, "VideoPreview"
    // reads id, name and lessonV2.name, while "QuestionPreview" reads id and name. A typename
    // matching neither fragment gives __typename only.
    contentV2Selections = listOf(CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
  
    CompiledFragment.Builder(
      typeCondition = "VideoPreview",
      possibleTypes = listOf("VideoPreview")
    ).selections(videoPreviewSelections).build(),
  
    CompiledFragment.Builder(
      typeCondition = "QuestionPreview",
      possibleTypes = listOf("QuestionPreview")
    ).selections(questionPreviewSelections).build())
    // Nullable here are answer, videoStartSeconds, pageNumber, parentId, contentDiscussion and
    // linkedContent, so a missing value skips any nested list. contentV2 is notNull(), so every
    // question must resolve to some preview member. createdAt and updatedAt use the
    // ISO8601DateTime scalar.
    mainContentQuestionSelections = listOf(CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
  
    CompiledField.Builder(
      name = "answer",
      type = ContentAnswer.type
    ).selections(answerSelections).build(),
  
    CompiledField.Builder(
      name = "author",
      type = ContentQuestionAuthor.type.notNull()
    ).selections(authorSelections).build(),
  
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
  
    CompiledField.Builder(
      name = "pageNumber",
      type = GraphQLInt.type
    ).build(),
  
    CompiledField.Builder(
      name = "parentId",
      type = GraphQLID.type
    ).build(),
  
    CompiledField.Builder(
      name = "contentDiscussion",
      type = ContentDiscussion.type
    ).selections(discussionSelections).build(),
  
    CompiledField.Builder(
      name = "linkedContent",
      type = LinkedContentPreview.type
    ).selections(linkedContentSelections).build(),
  
    CompiledField.Builder(
      name = "contentV2",
      type = ContentPreviewV2.type.notNull()
    ).selections(contentV2Selections).build())
  }
}
