/*
 * Describes, as Apollo compiled selections, the response of the mutation that creates a related
 * question. The root inboxFields descends through inbox, students and contentQuestions to
 * createRelatedQuestion. That field takes one argument and returns a payload that __typename
 * resolves into one of three outcomes: a success, a ReaskNotAvailableProblem or a FormProblem. On
 * success the new question is read through a shared fragment, and queryV2 reads whether the
 * current user's settings show the reask tip. The vals initialize top to bottom, so each list
 * follows the lists it embeds.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.ContentQuestionWithParentIdSelections
import com.prinelix.android.graphQL.fragment.selections.FormProblemSelections
import com.prinelix.android.graphQL.type.AccountQScope
import com.prinelix.android.graphQL.type.ContentQuestion
import com.prinelix.android.graphQL.type.CurrentUser
import com.prinelix.android.graphQL.type.GraphQLBoolean
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.InboxMScope
import com.prinelix.android.graphQL.type.InboxStudentsContentQuestionsCreateRelatedQuestionPayload
import com.prinelix.android.graphQL.type.InboxStudentsContentQuestionsMScope
import com.prinelix.android.graphQL.type.InboxStudentsMScope
import com.prinelix.android.graphQL.type.MainUserSettings
import com.prinelix.android.graphQL.type.ResponseQueryV2

public object InboxAskClearlyMutationSelections {
  /**
   * The question body is __typename plus the shared ContentQuestionWithParentIdSelections under a
   * ContentQuestion condition.
   */
  public val contentQuestionFields: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
          CompiledFragment.Builder("ContentQuestion", listOf("ContentQuestion")).selections(
              ContentQuestionWithParentIdSelections.selections).build())

  /**
   * A required flag read from the user's settings.
   */
  public val showReaskTipFields: List<CompiledSelection> =
      listOf(CompiledField.Builder("showReaskTip", GraphQLBoolean.type.notNull()).build())

  /**
   * settings has a nullable type, so the flag is absent whenever settings come back null.
   */
  public val settingsFields: List<CompiledSelection> =
      listOf(CompiledField.Builder("settings", MainUserSettings.type)
          .selections(showReaskTipFields).build())

  /**
   * currentUser is also nullable; a null user leaves both settings and showReaskTip unread.
   */
  public val currentUserFields: List<CompiledSelection> =
      listOf(CompiledField.Builder("currentUser", CurrentUser.type).selections(settingsFields).build())

  /**
   * The account scope under queryV2 is required.
   */
  public val accountFields: List<CompiledSelection> =
      listOf(CompiledField.Builder("account", AccountQScope.type.notNull())
          .selections(currentUserFields).build())

  /**
   * On success the response carries the created question plus queryV2. The account data arrives in
   * the same response as the mutation result.
   */
  public val questionQueryFields: List<CompiledSelection> =
      listOf(CompiledField.Builder("question", ContentQuestion.type.notNull())
          .selections(contentQuestionFields).build(),
          CompiledField.Builder("queryV2",
          ResponseQueryV2.type.notNull())
      .selections(accountFields).build())

  /**
   * A ReaskNotAvailableProblem carries only a nullable message.
   */
  public val reaskMessageFields: List<CompiledSelection> =
      listOf(CompiledField.Builder("message", GraphQLString.type).build())

  /**
   * Within the FormProblem branch, __typename and a FormProblem fragment are selected again to
   * apply the shared FormProblemSelections.
   */
  public val formProblemFields: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
          CompiledFragment.Builder("FormProblem", listOf("FormProblem")).selections(
              FormProblemSelections.formProblemSelections).build())

  /**
   * __typename picks exactly one outcome. For example, a ReaskNotAvailableProblem response yields
   * only __typename and message, with no question or settings data.
   */
  public val createRelatedQuestionResultFields: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
          CompiledFragment.Builder("InboxStudentsContentQuestionsCreateRelatedQuestionSuccess",
              listOf("InboxStudentsContentQuestionsCreateRelatedQuestionSuccess")).selections(questionQueryFields).build(),
          CompiledFragment.Builder("ReaskNotAvailableProblem",
              listOf("ReaskNotAvailableProblem")).selections(reaskMessageFields).build(),
          CompiledFragment.Builder("FormProblem",
              listOf("FormProblem")).selections(formProblemFields).build())

  /**
   * createRelatedQuestion has no notNull, so the whole payload may be null. Its single argument is
   * InboxStudentsContentQuestionsMScope.secondArgument.
   */
  public val createRelatedQuestionFields: List<CompiledSelection> =
      listOf(CompiledField.Builder("createRelatedQuestion",
          InboxStudentsContentQuestionsCreateRelatedQuestionPayload.type)
          .arguments(listOf(CompiledArgument.Builder(InboxStudentsContentQuestionsMScope.secondArgument).build()))
      .selections(createRelatedQuestionResultFields).build())

  public val contentQuestionsFields: List<CompiledSelection> =
      listOf(CompiledField.Builder("contentQuestions",
          InboxStudentsContentQuestionsMScope.type.notNull())
      .selections(createRelatedQuestionFields).build())

  public val studentsFields: List<CompiledSelection> =
      listOf(CompiledField.Builder("students",
          InboxStudentsMScope.type.notNull())
      .selections(contentQuestionsFields).build())

  /**
   * The mutation root is inbox, which wraps students and contentQuestions. All three are required
   * on the path down to createRelatedQuestion.
   */
  public val inboxFields: List<CompiledSelection> =
      listOf(CompiledField.Builder("inbox", InboxMScope.type.notNull()).selections(studentsFields).build())
}
