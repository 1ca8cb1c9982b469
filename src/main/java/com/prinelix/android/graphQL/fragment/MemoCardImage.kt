/*
 * Holds an image memo card: its id, a question with optional text, a background color and two
 * image sources, a required answer, and an optional user answer.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment
import com.prinelix.android.graphQL.type.MemoCardUserAnswerEnum

data class MemoCardImage(
  val id: String,
  val question: Question,
  val answer: Answer,
  val userAnswer: MemoCardUserAnswerEnum?
) : Fragment.Data {
  data class Question(
    val text: String?,
    val backgroundColor: String,
    val image: Image,
    val fullScreenImage: FullScreenImage
  )

  data class Image(
    val src: String
  )

  data class FullScreenImage(
    val src: String
  )

  data class Answer(
    val text: String,
    val backgroundColor: String
  )
}
