/*
 * Describes the StartStoryQuiz GraphQL mutation for the Apollo client. It holds three variables,
 * returns the operation id, document and name from its companion, writes the variables in b, and
 * supplies the response adapter in a. The reply is read into the nested classes Data → Home →
 * PersonalQuiz → StartByStory. StartByStory then branches into either a success carrying a Passing
 * with its questions, or a problem carrying a message. Equality and hashing cover all three
 * variables, so two instances built from the same inputs are interchangeable.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.StartStoryQuizMutationSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.StartStoryQuizMutation_ResponseAdapter
import com.prinelix.android.graphQL.fragment.StoryQuizPassingQuestion
import com.prinelix.android.graphQL.type.HomePersonalQuizStartByStoryInput
import com.prinelix.android.graphQL.type.OptimizedImageSize
import com.prinelix.android.graphQL.type.adapter.HomePersonalQuizStartByStoryInput_InputAdapter
import com.prinelix.android.graphQL.type.adapter.OptimizedImageSize_ResponseAdapter

class StartStoryQuizMutation(
  val input: HomePersonalQuizStartByStoryInput,
  val questionExplanationImageWidth: OptimizedImageSize,
  val dpr: Int,
) : Mutation<StartStoryQuizMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Mutation.type
  )
  .selections(selections = StartStoryQuizMutationSelections.homeSelections)
  .build()


  override fun name(): String = OPERATION_NAME

  /**
   * Each variable name goes to writer.m before its value, and each name matches a $-variable
   * declared in OPERATION_DOCUMENT. questionExplanationImageWidth and dpr are used only by the
   * image fields inside the fragments, so dropping either here would leave those fragment
   * arguments unbound.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    HomePersonalQuizStartByStoryInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
    writer.name("questionExplanationImageWidth")
    OptimizedImageSize_ResponseAdapter.toJson(writer, customScalarAdapters, questionExplanationImageWidth)
    writer.name("dpr")
    IntAdapter.toJson(writer, customScalarAdapters, dpr)
  }

  override fun adapter(): ObjectAdapter<Data> = StartStoryQuizMutation_ResponseAdapter.Data.obj(false)

  override fun equals(other: Any?): Boolean = when {
    this === other -> true
    other !is StartStoryQuizMutation -> false
    input != other.input -> false
    questionExplanationImageWidth != other.questionExplanationImageWidth -> false
    dpr != other.dpr -> false
    else -> true
  }

  /**
   * Combines the three variable hashes with a multiplier of 31. For hashes 1, 2 and 3 the result
   * is (1*31+2)*31+3 = 1026. This stays consistent with equals, which compares the same three
   * fields.
   */
  override fun hashCode(): Int {
    var result = input.hashCode()
    result = result * 31 + questionExplanationImageWidth.hashCode()
    result = result * 31 + dpr.hashCode()
    return result
  }

  override fun toString(): String = "StartStoryQuizMutation(input=$input, questionExplanationImageWidth=$questionExplanationImageWidth, dpr=$dpr)"

  companion object {
    val OPERATION_ID: String = "9fc09aa624aa1ca10fe94cd8ded2ba727b34019996f4d7df885fd69e1419cdc5"

    /**
     * ${'$'} puts a literal dollar sign into the Kotlin string, giving GraphQL variable references
     * such as $input. The fragment definitions travel in the same document because the selection
     * spreads them.
     */
    val OPERATION_DOCUMENT: String = "mutation StartStoryQuiz(${'$'}input: HomePersonalQuizStartByStoryInput!, ${'$'}questionExplanationImageWidth: OptimizedImageSize!, ${'$'}dpr: Int!) { home { personalQuiz { startByStory(input: ${'$'}input) { __typename ... on HomePersonalQuizStartByStorySuccess { __typename passing { id quizId questions { __typename ...StoryQuizPassingQuestion } } } ... on NoQuestionsForPracticeProblem { message } } } } }  fragment QuizPassingTextAnswer on QuizPassingTextAnswer { id correct selected text aiResultHtml image(width: ${'$'}questionExplanationImageWidth, dpr: ${'$'}dpr) { src } userReaction }  fragment StoryQuizPassingAnswer on QuizPassingAnswer { __typename ... on QuizPassingTextAnswer { __typename ...QuizPassingTextAnswer } }  fragment StreamManifestInterface on StreamManifestInterface { dash dashHevc }  fragment QuestionExplanation on QuestionExplanation { __typename ... on VideoExplanation { id name streamManifest { __typename ...StreamManifestInterface } duration licenseStorageKey } ... on PictureExplanation { image(width: ${'$'}questionExplanationImageWidth, dpr: ${'$'}dpr) { src } } }  fragment StoryQuizPassingQuestion on QuizPassingQuestion { answers { __typename ...StoryQuizPassingAnswer } id kind status text question { id explanation { __typename ...QuestionExplanation } } }"

    val OPERATION_NAME: String = "StartStoryQuiz"
  }

  data class Data(
    val home: Home,
  ) : Mutation.Data

  data class Home(
    val personalQuiz: PersonalQuiz,
  )

  data class PersonalQuiz(
    val startByStory: StartByStory?,
  )

  /**
   * Under GraphQL inline-fragment rules only the property matching __typename is filled, so
   * callers check which of the two is non-null. startByStory itself may also be null.
   */
  data class StartByStory(
    val __typename: String,
    val onHomePersonalQuizStartByStorySuccess: OnHomePersonalQuizStartByStorySuccess?,
    val onNoQuestionsForPracticeProblem: OnNoQuestionsForPracticeProblem?,
  )

  data class OnHomePersonalQuizStartByStorySuccess(
    val __typename: String,
    val passing: Passing,
  )

  /**
   * quizId may be null, and single entries in questions may be null even though the list itself is
   * not.
   */
  data class Passing(
    val id: String,
    val quizId: String?,
    val questions: kotlin.collections.List<Question>,
  )

  data class Question(
    val __typename: String,
    val storyQuizPassingQuestion: StoryQuizPassingQuestion,
  )

  data class OnNoQuestionsForPracticeProblem(
    val message: String?,
  )
}
