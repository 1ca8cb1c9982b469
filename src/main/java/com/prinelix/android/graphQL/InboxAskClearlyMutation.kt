/*
 * Describes one GraphQL mutation that creates a related question from an input object and returns
 * one of three outcomes: the created question, a ReaskNotAvailableProblem or a FormProblem. The
 * constructor holds the two variables, and b writes them under the names input and dpr, which
 * match the $input and $dpr declared in OPERATION_DOCUMENT. The nested classes mirror the
 * selection tree inbox → students → contentQuestions → createRelatedQuestion and its branches.
 * Every nested type is an immutable holder with field-by-field equals and a 31-based hashCode, so
 * two responses with the same content compare equal. Instances share only the companion constants.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.InboxAskClearlyMutationSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.InboxAskClearlyMutation_ResponseAdapter
import com.prinelix.android.graphQL.fragment.ContentQuestionWithParentId
import com.prinelix.android.graphQL.fragment.FormProblem
import com.prinelix.android.graphQL.type.InboxStudentsContentQuestionsCreateRelatedQuestionInput
import com.prinelix.android.graphQL.type.adapter.InboxStudentsContentQuestionsCreateRelatedQuestionInput_InputAdapter

/**
 * The two constructor values are the operation's only variables and an instance's only state;
 * equals and hashCode use both, so two instances with equal input and the same dpr behave as the
 * same key in a map or set.
 */
class InboxAskClearlyMutation(
  val input: InboxStudentsContentQuestionsCreateRelatedQuestionInput,
  val dpr: Int,
) : Mutation<InboxAskClearlyMutation.Data> {
  // Response adapter for the operation data.
  override fun adapter(): ObjectAdapter<Data> = InboxAskClearlyMutation_ResponseAdapter.Data.obj(false)

  // Writes the operation variables.
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // The key strings written here must stay identical to the variable names declared in
    // OPERATION_DOCUMENT ($input, $dpr); renaming one side alone breaks that match.
    writer.name("input")
    InboxStudentsContentQuestionsCreateRelatedQuestionInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters,
        input)
    writer.name("dpr")
    // dpr is a non-null Int because the document declares it Int!, and this one value is what the
    // fragments pass to every image field.
    IntAdapter.toJson(writer, customScalarAdapters, dpr)
  }

  // Operation id.
  override fun id(): String = OPERATION_ID

  // Operation document.
  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Mutation.type
  )
  .selections(selections = InboxAskClearlyMutationSelections.inboxFields)
  .build()


  override fun name(): String = OPERATION_NAME

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is InboxAskClearlyMutation) {
      return false
    }
    if (input != other.input) {
      return false
    }
    if (dpr != other.dpr) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    var result = input.hashCode()
    // Int.hashCode() returns the value itself, so with dpr = 2 and an input hash of h the result
    // is 31 * h + 2; overflow simply wraps around.
    result = 31 * result + dpr.hashCode()
    return result
  }

  override fun toString(): String = "InboxAskClearlyMutation(input=$input, dpr=$dpr)"

  /**
   * Root of the response; reaching the result takes
   * inbox.students.contentQuestions.createRelatedQuestion, and only that last link is nullable.
   */
  class Data(
    val inbox: Inbox,
  ) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) {
        return false
      }
      if (inbox != other.inbox) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = inbox.hashCode()
      return result
    }

    override fun toString(): String = "Data(inbox=$inbox)"
  }

  class Inbox(
    val students: Students,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Inbox) {
        return false
      }
      if (students != other.students) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = students.hashCode()
      return result
    }

    override fun toString(): String = "Inbox(students=$students)"
  }

  class Students(
    val contentQuestions: ContentQuestions,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Students) {
        return false
      }
      if (contentQuestions != other.contentQuestions) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = contentQuestions.hashCode()
      return result
    }

    override fun toString(): String = "Students(contentQuestions=$contentQuestions)"
  }

  /**
   * createRelatedQuestion is the only nullable link above the result branches, so callers must
   * handle a null result before looking at any branch.
   */
  class ContentQuestions(
    val createRelatedQuestion: CreateRelatedQuestion?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ContentQuestions) {
        return false
      }
      if (createRelatedQuestion != other.createRelatedQuestion) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      // Kotlin's hashCode on a null receiver returns 0, so a null createRelatedQuestion hashes to
      // 0, and two nulls compare equal in equals.
      var result = createRelatedQuestion.hashCode()
      return result
    }

    override fun toString(): String = "ContentQuestions(createRelatedQuestion=$createRelatedQuestion)"
  }

  /**
   * __typename is always present and names the concrete result type. The three nullable fields
   * match the document's three `... on` branches (success, ReaskNotAvailableProblem, FormProblem),
   * and each branch selects fields only for its own type condition. Callers should therefore
   * branch on which field is non-null rather than assume success.
   */
  class CreateRelatedQuestion(
    val __typename: String,
    val onInboxStudentsContentQuestionsCreateRelatedQuestionSuccess: OnInboxStudentsContentQuestionsCreateRelatedQuestionSuccess?,
    val onReaskNotAvailableProblem: OnReaskNotAvailableProblem?,
    val onFormProblem: OnFormProblem?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CreateRelatedQuestion) {
        return false
      }
      if (__typename != other.__typename) {
        return false
      }
      if (onInboxStudentsContentQuestionsCreateRelatedQuestionSuccess != other.onInboxStudentsContentQuestionsCreateRelatedQuestionSuccess) {
        return false
      }
      if (onReaskNotAvailableProblem != other.onReaskNotAvailableProblem) {
        return false
      }
      if (onFormProblem != other.onFormProblem) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      // Null branches contribute 0, so a value with only onFormProblem set hashes as ((t * 31 + 0)
      // * 31 + 0) * 31 + f, where t and f are the hashes of __typename and onFormProblem.
      result = 31 * result + onInboxStudentsContentQuestionsCreateRelatedQuestionSuccess.hashCode()
      result = 31 * result + onReaskNotAvailableProblem.hashCode()
      result = 31 * result + onFormProblem.hashCode()
      return result
    }

    override fun toString(): String = "CreateRelatedQuestion(__typename=${__typename}" +
        ", onInboxStudentsContentQuestionsCreateRelatedQuestionSuccess=$onInboxStudentsContentQuestionsCreateRelatedQuestionSuccess" +
        ", onReaskNotAvailableProblem=$onReaskNotAvailableProblem, onFormProblem=$onFormProblem)"
  }

  /**
   * Both fields are non-null: a success always carries the new question and queryV2, which
   * re-reads the current user's showReaskTip setting in the same response.
   */
  class OnInboxStudentsContentQuestionsCreateRelatedQuestionSuccess(
    val question: Question,
    val queryV2: QueryV2,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnInboxStudentsContentQuestionsCreateRelatedQuestionSuccess) {
        return false
      }
      if (question != other.question) {
        return false
      }
      if (queryV2 != other.queryV2) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = question.hashCode()
      result = 31 * result + queryV2.hashCode()
      return result
    }

    override fun toString(): String =
        "OnInboxStudentsContentQuestionsCreateRelatedQuestionSuccess(question=$question, queryV2=$queryV2)"
  }

  /**
   * typename holds the __typename the document selects next to the ContentQuestionWithParentId
   * fragment; toString prints it under the label __typename.
   */
  class Question(
    val __typename: String,
    val contentQuestionWithParentId: ContentQuestionWithParentId,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Question) {
        return false
      }
      if (__typename != other.__typename) {
        return false
      }
      if (contentQuestionWithParentId != other.contentQuestionWithParentId) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + contentQuestionWithParentId.hashCode()
      return result
    }

    override fun toString(): String =
        "Question(__typename=$__typename, contentQuestionWithParentId=$contentQuestionWithParentId)"
  }

  /**
   * Reading the tip takes account.currentUser?.settings?.showReaskTip, so a missing user and
   * missing settings both end in null rather than false.
   */
  class QueryV2(
    val account: Account,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is QueryV2) {
        return false
      }
      if (account != other.account) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = account.hashCode()
      return result
    }

    override fun toString(): String = "QueryV2(account=$account)"
  }

  class Account(
    val currentUser: CurrentUser?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Account) {
        return false
      }
      if (currentUser != other.currentUser) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = currentUser.hashCode()
      return result
    }

    override fun toString(): String = "Account(currentUser=$currentUser)"
  }

  class CurrentUser(
    val settings: Settings?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CurrentUser) {
        return false
      }
      if (settings != other.settings) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = settings.hashCode()
      return result
    }

    override fun toString(): String = "CurrentUser(settings=$settings)"
  }

  class Settings(
    val showReaskTip: Boolean,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Settings) {
        return false
      }
      if (showReaskTip != other.showReaskTip) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      // Boolean.hashCode() on the JVM is 1231 for true and 1237 for false, so those are the only
      // two hashes a Settings can have.
      var result = showReaskTip.hashCode()
      return result
    }

    override fun toString(): String = "Settings(showReaskTip=$showReaskTip)"
  }

  /**
   * The document selects only message for ReaskNotAvailableProblem, and it may be null.
   */
  class OnReaskNotAvailableProblem(
    val message: String?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnReaskNotAvailableProblem) {
        return false
      }
      if (message != other.message) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = message.hashCode()
      return result
    }

    override fun toString(): String = "OnReaskNotAvailableProblem(message=$message)"
  }

  /**
   * formProblem carries the FormProblem fragment, which per the document holds a message plus a
   * list of fields, each with its own message and name.
   */
  class OnFormProblem(
    val __typename: String,
    val formProblem: FormProblem,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnFormProblem) {
        return false
      }
      if (__typename != other.__typename) {
        return false
      }
      if (formProblem != other.formProblem) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + formProblem.hashCode()
      return result
    }

    override fun toString(): String = "OnFormProblem(__typename=$__typename, formProblem=$formProblem)"
  }

  companion object {
    const val OPERATION_ID: String =
        "7010487889f8dfffdd447e5bca8fc067a00614c5a76cec76680950d1dc077cc3"

    /**
     * ${'$'} yields a literal dollar sign, so the text contains $input and $dpr as GraphQL
     * variable references. After the mutation come all the fragments it spreads, including nested
     * ones (Avatar64, ContentAnswerAuthor, ContentAnswer, ContentQuestionAuthor, ContentQuestion,
     * ContentQuestionWithParentId, FormProblem). The single dpr variable feeds every image field
     * in them, at widths _64 and _1200.
     */
    val OPERATION_DOCUMENT: String =
        "mutation InboxAskClearly(${'$'}input: InboxStudentsContentQuestionsCreateRelatedQuestionInput!, ${'$'}dpr: Int!) { inbox { students { contentQuestions { createRelatedQuestion(input: ${'$'}input) { __typename ... on InboxStudentsContentQuestionsCreateRelatedQuestionSuccess { question { __typename ...ContentQuestionWithParentId } queryV2 { account { currentUser { settings { showReaskTip } } } } } ... on ReaskNotAvailableProblem { message } ... on FormProblem { __typename ...FormProblem } } } } } }  fragment Avatar64 on Avatar { id name image(width: _64, height: _64, dpr: ${'$'}dpr) { src } }  fragment ContentAnswerAuthor on User { avatar { __typename ...Avatar64 } fullName }  fragment ContentAnswer on ContentAnswer { id author { __typename ...ContentAnswerAuthor } image64: optimizedImage(width: _64, dpr: ${'$'}dpr) { src } fullScreenImage: optimizedImage(width: _1200, dpr: ${'$'}dpr) { src } kind text canUpdateValue explainedVideo { id lessonV2 { id } course { id englishName } } feedback { id reasons } }  fragment ContentQuestionAuthor on ContentQuestionAuthor { avatar { __typename ...Avatar64 } fullName id }  fragment ContentQuestion on ContentQuestion { id answer { __typename ...ContentAnswer } author { __typename ...ContentQuestionAuthor } canDestroyValue canLikeValue userReaction canAnswerValue canRejectValue canUpdateValue canReask image64: optimizedImage(width: _64, dpr: ${'$'}dpr) { src } fullScreenImage: optimizedImage(width: _1200, dpr: ${'$'}dpr) { src } createdAt localizedCreatedAt text updatedAt videoStartSeconds pageNumber isReferral likes dislikes isFirstStudentQuestionInCourse isQuestionToTeacherAutomatedQuestion }  fragment ContentQuestionWithParentId on ContentQuestion { __typename ...ContentQuestion parentId }  fragment FormProblem on FormProblem { message fields { __typename ... on FormProblemField { message name } } }"

    const val OPERATION_NAME: String = "InboxAskClearly"
  }
}
