/*
 * Holds a flashcard as its type name plus optional image and text variants, each with an id,
 * question, answer and optional user answer. Only the image variant's question has images and
 * nullable text; the other questions and both answers are plain text with a background color.
 */
package com.prinelix.android.graphQL.fragment

data class MemoCardFlashcard(
    val __typename: String,
    val onMemoCardImage: OnMemoCardImage?,
    val onMemoCardText: OnMemoCardText?
) : com.apollographql.apollo.api.Fragment.Data {
  data class OnMemoCardImage(
    val id: String,
    val question: Question,
    val answer: Answer,
    val userAnswer: com.prinelix.android.graphQL.type.MemoCardUserAnswerEnum?
  )

  data class OnMemoCardText(
    val id: String,
    val question: Question1,
    val answer: Answer1,
    val userAnswer: com.prinelix.android.graphQL.type.MemoCardUserAnswerEnum?
  )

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

  data class Question1(
    val text: String,
    val backgroundColor: String
  )

  data class Answer(
    val text: String,
    val backgroundColor: String
  )

  data class Answer1(
    val text: String,
    val backgroundColor: String
  )
}
