/*
 * Builds the Apollo mutation that submits an answer to a home story and reads back either the
 * updated story or a problem message. The three constructor values become the JSON variables of
 * OPERATION_DOCUMENT. The submitAnswer call uses only input, while storyImageSize and dpr feed
 * every image(dpr:, width:) field inside the Story fragments. The adapter returned by adapter()
 * parses the response into the nested Data, Home, Stories and SubmitAnswer classes. equals and
 * hashCode cover all three values, so instances built from equal inputs compare equal.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.SubmitAnswerStoryMutationSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.adapter.SubmitAnswerStoryMutation_ResponseAdapter
import com.prinelix.android.graphQL.type.HomeStoriesSubmitAnswerInput
import com.prinelix.android.graphQL.type.OptimizedImageSize
import com.prinelix.android.graphQL.type.adapter.HomeStoriesSubmitAnswerInput_InputAdapter
import com.prinelix.android.graphQL.type.adapter.OptimizedImageSize_ResponseAdapter

class SubmitAnswerStoryMutation(
  val input: HomeStoriesSubmitAnswerInput,
  val storyImageSize: OptimizedImageSize,
  val dpr: Int
) : Mutation<SubmitAnswerStoryMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Mutation.type
  )
  .selections(selections = SubmitAnswerStoryMutationSelections.homeSelections)
  .build()


  override fun name(): String = OPERATION_NAME

  /**
   * Each variable name must be written right before its value, and the names must match the
   * $-variables declared in OPERATION_DOCUMENT. The enum is written with its response adapter,
   * which serves for output here as well.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    HomeStoriesSubmitAnswerInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
    writer.name("storyImageSize")
    OptimizedImageSize_ResponseAdapter.toJson(writer, customScalarAdapters, storyImageSize)
    writer.name("dpr")
    IntAdapter.toJson(writer, customScalarAdapters, dpr)
  }

  override fun adapter(): ObjectAdapter<Data> = SubmitAnswerStoryMutation_ResponseAdapter.Data.obj(false)

  override fun equals(other: Any?): Boolean = other is SubmitAnswerStoryMutation && this.input == other.input && this.storyImageSize == other.storyImageSize && this.dpr == other.dpr

  /**
   * The hash combines the fields in the same order as equals. For example, hashes 1, 2 and 3 give
   * (1*31+2)*31+3 = 1026.
   */
  override fun hashCode(): Int {
    var result = input.hashCode()
    result = 31 * result + storyImageSize.hashCode()
    result = 31 * result + dpr.hashCode()
    return result
  }

  override fun toString(): String = "SubmitAnswerStoryMutation(input=$input, storyImageSize=$storyImageSize, dpr=$dpr)"

  data class Data(
    val home: Home
  ) : Mutation.Data

  data class Home(
    val stories: Stories
  )

  /**
   * submitAnswer is nullable, so callers must handle a response that carries no payload at all.
   */
  data class Stories(
    val submitAnswer: SubmitAnswer?
  )

  /**
   * __typename decides which branch is filled. onHomeStoriesSubmitAnswerSuccess is set only for a
   * HomeStoriesSubmitAnswerSuccess object and onProblem only for a Problem. Any other type leaves
   * both null.
   */
  data class SubmitAnswer(
    val __typename: String,
    val onHomeStoriesSubmitAnswerSuccess: OnHomeStoriesSubmitAnswerSuccess?,
    val onProblem: OnProblem?
  )

  data class OnHomeStoriesSubmitAnswerSuccess(
    val story: Story
  )

  /**
   * The story fields are parsed from the same JSON object as __typename into the shared Story
   * fragment class.
   */
  data class Story(
    val __typename: String,
    val story: com.prinelix.android.graphQL.fragment.Story
  )

  data class OnProblem(
    val message: String?
  )

  companion object {
    const val OPERATION_ID: String = "5b0d771b6d43d5d82609e3f3ac3b6c8b24e56c36e567221e9b72616de701e292"

    /**
     * The fragments after the mutation body are sent together with it. Renaming a $-variable here
     * requires the same change in serializeVariables.
     */
    val OPERATION_DOCUMENT: String =
        "mutation SubmitAnswerStory(\$input: HomeStoriesSubmitAnswerInput!, \$storyImageSize: OptimizedImageSize!, \$dpr: Int!) { home { stories { submitAnswer(input: \$input) { __typename ... on HomeStoriesSubmitAnswerSuccess { story { __typename ...Story } } ... on Problem { message } } } } }  fragment StreamManifestInterface on StreamManifestInterface { dash dashHevc }  fragment StoryMediaSurvey on StoryMediaSurvey { question answers { answer id selected } backgroundColor buttonColor patternUrl }  fragment StoryMediaQuiz on StoryMediaQuiz { videoUrl title subtitle }  fragment StoryMediaStudyDigestImage on StoryMediaStudyDigestImage { image(dpr: \$dpr, width: \$storyImageSize) { src } canShare }  fragment StoryMediaStudyDigestValue on StoryMediaStudyDigestValue { image(dpr: \$dpr, width: \$storyImageSize) { src } value }  fragment StoryMediaStudyDigestSummary on StoryMediaStudyDigestSummary { studyTimeHours questionCount videoCount image(dpr: \$dpr, width: \$storyImageSize) { src } }  fragment Story on Story { id isDraft isLinkVisited isWatched kind link { __typename ... on StoryLink { text url } } mediaV2 { __typename ... on StoryMediaImage { image(dpr: \$dpr, width: \$storyImageSize) { src } } ... on StoryMediaVideo { streamManifest { __typename ...StreamManifestInterface } url } ...StoryMediaSurvey ...StoryMediaQuiz ...StoryMediaStudyDigestImage ...StoryMediaStudyDigestValue ...StoryMediaStudyDigestSummary } title subtypeV3 internalName audience }"

    val OPERATION_NAME: String = "SubmitAnswerStory"
  }
}
