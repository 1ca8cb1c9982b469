/*
 * Lists the fields a content question requests: identity, permission flags, reaction, image,
 * timestamps, text and counters, plus nested answer and author objects. The answer and the author
 * each go through a `__typename` field and a fragment matched on one concrete type. These
 * fragments reuse `ContentAnswerSelections.answer` and
 * `ContentQuestionAuthorSelections.authorSelections`. The final `selections` property ties
 * everything together and reads the helper lists declared above it.
 * `ContentQuestionWithParentIdSelections` embeds this list, so edits here also reshape that
 * fragment.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.ContentAnswer
import com.prinelix.android.graphQL.type.ContentQuestion
import com.prinelix.android.graphQL.type.ContentQuestionAuthor
import com.prinelix.android.graphQL.type.GraphQLBoolean
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLInt
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.ISO8601DateTime
import com.prinelix.android.graphQL.type.OptimizedImage
import com.prinelix.android.graphQL.type.UserReaction

object ContentQuestionSelections {
  /**
   * `answer` is nullable in the parent list. When it is present, the `ContentAnswer` fragment
   * applies only if `__typename` reads `ContentAnswer`, its single listed possible type.
   */
  val answerSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ContentAnswer",
      possibleTypes = listOf("ContentAnswer")
    ).selections(
      selections = ContentAnswerSelections.answer
    ).build()
  )

  /**
   * Delegates to the author's own selections, which in turn pull in avatar fields, so author data
   * nests three lists deep: question, then author, then avatar.
   */
  val authorSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ContentQuestionAuthor",
      possibleTypes = listOf("ContentQuestionAuthor")
    ).selections(
      selections = ContentQuestionAuthorSelections.authorSelections
    ).build()
  )

  /**
   * This src-only list feeds the first `optimizedImage` entry, the one built with
   * `ContentQuestion`'s arguments.
   */
  val sizedOptimizedImageSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "src",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * This second src-only list is used by the other `optimizedImage` entry.
   */
  val optimizedImageSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "src",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Most permission flags are non-null booleans, while `userReaction`, `videoStartSeconds`,
   * `pageNumber`, `likes` and `dislikes` may be null. `optimizedImage` passes `ContentQuestion`'s
   * second argument, then its first, and these values form part of the field's cache key.
   * `pageNumber`, `likes` and `dislikes` are built through
   * `ApolloComposeHelpers.buildCompiledField` rather than `CompiledField.Builder`, so their
   * settings come from that helper. `createdAt` and `updatedAt` use the `ISO8601DateTime` scalar,
   * while `localizedCreatedAt` is a plain string.
   */
  val selections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "answer",
      type = ContentAnswer.type
    ).selections(
      selections = answerSelections
    ).build(),
    CompiledField.Builder(
      name = "author",
      type = ContentQuestionAuthor.type.notNull()
    ).selections(
      selections = authorSelections
    ).build(),
    CompiledField.Builder(
      name = "canDestroyValue",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "canLikeValue",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "userReaction",
      type = UserReaction.type
    ).build(),
    CompiledField.Builder(
      name = "canAnswerValue",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "canRejectValue",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "canUpdateValue",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "canReask",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "optimizedImage",
      type = OptimizedImage.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(ContentQuestion.secondArgument).build(),
        CompiledArgument.Builder(ContentQuestion.firstArgument).build()
      )
    ).selections(
      selections = sizedOptimizedImageSelections
    ).build(),
    CompiledField.Builder(
      name = "optimizedImage",
      type = OptimizedImage.type
    ).arguments(
      listOf(CompiledArgument.Builder(ContentQuestion.secondArgument).build(),
      CompiledArgument.Builder(ContentQuestion.firstArgument).build())
    ).selections(
      selections = optimizedImageSelections
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = ISO8601DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "localizedCreatedAt",
      type = GraphQLString.type.notNull()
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
    CompiledField.Builder(
      name = "isReferral",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(name = "likes", type = GraphQLInt.type).build(),
    CompiledField.Builder(name = "dislikes", type = GraphQLInt.type).build(),
    CompiledField.Builder(
      name = "isFirstStudentQuestionInCourse",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isQuestionToTeacherAutomatedQuestion",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )
}
