/*
 * Holds one parsed video question as immutable values: its id, how long it is shown, an optional
 * explanation duration, its answers and its content. Each answer pairs the response's __typename
 * with a VideoQuestionAnswer. The content carries __typename plus an image variant and a text
 * variant, and each variant stays null unless its type check matched during parsing. Every class
 * compares and hashes all of its fields, so two questions built from identical responses are
 * equal. The adapters in VideoQuestionImpl_ResponseAdapter build and write these objects.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment
import java.util.ArrayList

class VideoQuestion(
  val id: String,
  val displaySeconds: Int,
  val explanationSeconds: Int?,
  val answers: ArrayList<Answer>,
  val questionContent: VideoQuestion.QuestionContent,
) : Fragment.Data {
  /**
   * Equality is structural. answers is compared with the list's own equals, so the order and every
   * Answer must match, and a null explanationSeconds equals only null.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return other is VideoQuestion &&
        id == other.id &&
        displaySeconds == other.displaySeconds &&
        explanationSeconds == other.explanationSeconds &&
        answers == other.answers &&
        questionContent == other.questionContent
  }

  /**
   * Folds each field in declaration order with multiplier 31, and a null explanationSeconds adds
   * 0. For example, with an id hash of 5, displaySeconds 10 and no explanation, the result before
   * answers and content is (5*31+10)*31+0 = 5115.
   */
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = result * 31 + displaySeconds.hashCode()
    result = result * 31 + (explanationSeconds?.hashCode() ?: 0)
    result = result * 31 + answers.hashCode()
    result = result * 31 + questionContent.hashCode()
    return result
  }

  override fun toString(): String =
      "VideoQuestion(id=$id, displaySeconds=$displaySeconds, explanationSeconds=$explanationSeconds, answers=$answers, questionContent=$questionContent)"

  class Answer(
    val __typename: String,
    val videoQuestionAnswer: com.prinelix.android.graphQL.fragment.VideoQuestionAnswer,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      return other is Answer &&
          __typename == other.__typename &&
          videoQuestionAnswer == other.videoQuestionAnswer
    }

    override fun hashCode(): Int = __typename.hashCode() * 31 + videoQuestionAnswer.hashCode()

    override fun toString(): String = "Answer(__typename=$__typename, videoQuestionAnswer=$videoQuestionAnswer)"
  }

  class Image(
    val src: String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      return other is Image &&
          src == other.src
    }

    override fun hashCode(): Int = src.hashCode()

    override fun toString(): String = "Image(src=$src)"
  }

  class OnImageVideoQuestionContent(
    val image: VideoQuestion.Image,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      return other is OnImageVideoQuestionContent &&
          image == other.image
    }

    override fun hashCode(): Int = image.hashCode()

    override fun toString(): String = "OnImageVideoQuestionContent(image=$image)"
  }

  class OnTextVideoQuestionContent(
    val text: String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      return other is OnTextVideoQuestionContent &&
          text == other.text
    }

    override fun hashCode(): Int = text.hashCode()

    override fun toString(): String = "OnTextVideoQuestionContent(text=$text)"
  }

  /**
   * Both variant fields are null together when __typename matches neither type check. Equality
   * still compares them, and hashing counts each null as 0.
   */
  class QuestionContent(
    val __typename: String,
    val onImageVideoQuestionContent: VideoQuestion.OnImageVideoQuestionContent?,
    val onTextVideoQuestionContent: VideoQuestion.OnTextVideoQuestionContent?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      return other is QuestionContent &&
          __typename == other.__typename &&
          onImageVideoQuestionContent == other.onImageVideoQuestionContent &&
          onTextVideoQuestionContent == other.onTextVideoQuestionContent
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = result * 31 + (onImageVideoQuestionContent?.hashCode() ?: 0)
      result = result * 31 + (onTextVideoQuestionContent?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "QuestionContent(__typename=$__typename, onImageVideoQuestionContent=$onImageVideoQuestionContent, onTextVideoQuestionContent=$onTextVideoQuestionContent)"
  }
}
