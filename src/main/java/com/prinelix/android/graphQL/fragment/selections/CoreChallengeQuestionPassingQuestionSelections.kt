/*
 * Describes, as Apollo compiled selection trees, the fields requested for a quiz-passing question:
 * its text and kind, the underlying question with its explanation and bookmarks, and each answer
 * with fields picked by the answer's concrete type. quizPassingQuestionSelections is the root, and
 * every other list is a sub-selection that a field of the root, or of one of its children, points
 * to through selections(...). Properties of a Kotlin object are initialized in declaration order,
 * so each list is declared after every list it references.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.AiResponseUserFeedbackReactionEnum
import com.prinelix.android.graphQL.type.ComplexTextAnswerKindEnum
import com.prinelix.android.graphQL.type.ContentBookmark
import com.prinelix.android.graphQL.type.ContentBookmarkConnection
import com.prinelix.android.graphQL.type.GraphQLBoolean
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLInt
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.HTML
import com.prinelix.android.graphQL.type.OptimizedImage
import com.prinelix.android.graphQL.type.Question
import com.prinelix.android.graphQL.type.QuestionExplanation
import com.prinelix.android.graphQL.type.QuestionType
import com.prinelix.android.graphQL.type.QuizPassingAnswer
import com.prinelix.android.graphQL.type.QuizPassingQuestionStatus
import com.prinelix.android.graphQL.type.QuizPassingTextAnswer

object CoreChallengeQuestionPassingQuestionSelections {
  /**
   * Requests __typename so the response can be matched against possibleTypes. The
   * QuestionExplanation fragment fields apply only when the returned type is PictureExplanation or
   * VideoExplanation; for any other type, only __typename is selected.
   */
  public val explanationSelections: List<CompiledSelection> = listOf(
  CompiledField.Builder(
    name = "__typename",
    type = GraphQLString.type.notNull()
  ).build(),
  CompiledFragment.Builder(
    typeCondition = "QuestionExplanation",
    possibleTypes = listOf("PictureExplanation", "VideoExplanation")
  ).selections(QuestionExplanationSelections.questionExplanationSelections).build()
  )

  /**
   * Uses the same __typename-plus-fragment pattern. ContentBookmark is the only possible type, so
   * the shared bookmark fields from ContentBookmarkSelections apply whenever a bookmark object is
   * present.
   */
  public val contentBookmarkSelections: List<CompiledSelection> = listOf(
  CompiledField.Builder(
    name = "__typename",
    type = GraphQLString.type.notNull()
  ).build(),
  CompiledFragment.Builder(
    typeCondition = "ContentBookmark",
    possibleTypes = listOf("ContentBookmark")
  ).selections(ContentBookmarkSelections.bookmarkFields).build()
  )

  /**
   * The nodes list is typed [ContentBookmark!]!, so neither the list nor any element may be null.
   * Each element is read with contentBookmarkSelections, which must therefore be initialized
   * before this list.
   */
  public val bookmarkNodesSelections: List<CompiledField> = listOf(
  CompiledField.Builder(
    name = "nodes",
    type = ContentBookmark.type.notNull().list().notNull()
  ).selections(contentBookmarkSelections).build()
  )

  /**
   * This is the sub-selection for the nullable question field of the root. explanation and
   * optionalText may be null, and bookmarks is a non-null connection read through its nodes list.
   * bookmarksCount is a separate scalar, so nothing here ties it to the length of that list.
   */
  public val questionSelections: List<CompiledField> = listOf(
  CompiledField.Builder(
    name = "id",
    type = GraphQLID.type.notNull()
  ).build(),
  CompiledField.Builder(
    name = "difficulty",
    type = GraphQLInt.type.notNull()
  ).build(),
  CompiledField.Builder(
    name = "core",
    type = GraphQLBoolean.type.notNull()
  ).build(),
  CompiledField.Builder(
    name = "explanation",
    type = QuestionExplanation.type
  ).selections(explanationSelections).build(),
  CompiledField.Builder(
    name = "optionalText",
    type = HTML.type
  ).build(),
  CompiledField.Builder(
    name = "contentQuestionsCount",
    type = GraphQLInt.type.notNull()
  ).build(),
  CompiledField.Builder(
    name = "canCreateContentQuestionValue",
    type = GraphQLBoolean.type.notNull()
  ).build(),
  CompiledField.Builder(
    name = "canNewContentQuestionValue",
    type = GraphQLBoolean.type.notNull()
  ).build(),
  CompiledField.Builder(
    name = "bookmarks",
    type = ContentBookmarkConnection.type.notNull()
  ).selections(bookmarkNodesSelections).build(),
  CompiledField.Builder(
    name = "bookmarksCount",
    type = GraphQLInt.type.notNull()
  ).build(),
  CompiledField.Builder(
    name = "canNewBookmark",
    type = GraphQLBoolean.type.notNull()
  ).build()
  )

  /**
   * Only the non-null image URL string is requested for an answer image.
   */
  public val imageSourceSelections: List<CompiledField> = listOf(
  CompiledField.Builder(
    name = "src",
    type = GraphQLString.type.notNull()
  ).build()
  )

  /**
   * These fields are read when an answer's __typename is QuizPassingTextAnswer. image is the only
   * field with arguments: both argument definitions come from QuizPassingTextAnswer and are sent
   * with the field, and the result is reduced to the src from imageSourceSelections.
   * sourceAnswerId, aiResultHtml, image and userReaction may all be null.
   */
  public val textAnswerSelections: List<CompiledField> = listOf(
  CompiledField.Builder(
    name = "id",
    type = GraphQLID.type.notNull()
  ).build(),
  CompiledField.Builder(
    name = "correct",
    type = GraphQLBoolean.type.notNull()
  ).build(),
  CompiledField.Builder(
    name = "selected",
    type = GraphQLBoolean.type.notNull()
  ).build(),
  CompiledField.Builder(
    name = "text",
    type = HTML.type.notNull()
  ).build(),
  CompiledField.Builder(
    name = "sourceAnswerId",
    type = GraphQLID.type
  ).build(),
  CompiledField.Builder(
    name = "aiResultHtml",
    type = HTML.type
  ).build(),
  CompiledField.Builder(
    name = "image",
    type = OptimizedImage.type
  ).arguments(
            listOf(CompiledArgument.Builder(QuizPassingTextAnswer.questionArgument).build(),
            CompiledArgument.Builder(QuizPassingTextAnswer.answerArgument).build())
          )
      .selections(imageSourceSelections)
      .build(),
  CompiledField.Builder(
    name = "userReaction",
    type = AiResponseUserFeedbackReactionEnum.type
  ).build()
  )

  /**
   * These fields are read when __typename is QuizPassingComplexTextAnswer. Here text and
   * correctText are plain nullable strings rather than HTML, while number, kind and correct are
   * always present.
   */
  public val complexTextAnswerSelections: List<CompiledField> = listOf(
  CompiledField.Builder(
    name = "id",
    type = GraphQLID.type.notNull()
  ).build(),
  CompiledField.Builder(
    name = "number",
    type = GraphQLInt.type.notNull()
  ).build(),
  CompiledField.Builder(
    name = "kind",
    type = ComplexTextAnswerKindEnum.type.notNull()
  ).build(),
  CompiledField.Builder(
    name = "text",
    type = GraphQLString.type
  ).build(),
  CompiledField.Builder(
    name = "correct",
    type = GraphQLBoolean.type.notNull()
  ).build(),
  CompiledField.Builder(
    name = "correctText",
    type = GraphQLString.type
  ).build(),
  CompiledField.Builder(
    name = "sourceAnswerId",
    type = GraphQLID.type
  ).build()
  )

  /**
   * Each element of the answers list is a QuizPassingAnswer, and its concrete type picks the
   * branch. For example, __typename QuizPassingTextAnswer applies only textAnswerSelections,
   * QuizPassingComplexTextAnswer applies only complexTextAnswerSelections, and any other type
   * yields just __typename.
   */
  public val answerSelections: List<CompiledSelection> = listOf(
  CompiledField.Builder(
    name = "__typename",
    type = GraphQLString.type.notNull()
  ).build(),
  CompiledFragment.Builder(
    typeCondition = "QuizPassingTextAnswer",
    possibleTypes = listOf("QuizPassingTextAnswer")
  ).selections(textAnswerSelections).build(),
  CompiledFragment.Builder(
    typeCondition = "QuizPassingComplexTextAnswer",
    possibleTypes = listOf("QuizPassingComplexTextAnswer")
  ).selections(complexTextAnswerSelections).build()
  )

  /**
   * This is the root selection of the fragment. question may be null, and then none of
   * questionSelections is read. answers is a non-null list of non-null elements, each passed
   * through answerSelections, and status is nullable.
   */
  public val quizPassingQuestionSelections: List<CompiledField> = listOf(
  CompiledField.Builder(
    name = "id",
    type = GraphQLID.type.notNull()
  ).build(),
  CompiledField.Builder(
    name = "text",
    type = HTML.type.notNull()
  ).build(),
  CompiledField.Builder(
    name = "kind",
    type = QuestionType.type.notNull()
  ).build(),
  CompiledField.Builder(
    name = "question",
    type = Question.type
  ).selections(questionSelections).build(),
  CompiledField.Builder(
    name = "answers",
    type = QuizPassingAnswer.type.notNull().list().notNull()
  ).selections(answerSelections).build(),
  CompiledField.Builder(
    name = "status",
    type = QuizPassingQuestionStatus.type
  ).build()
  )
}
