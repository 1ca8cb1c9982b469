/*
 * Holds a story survey: its question, answer choices with their selected flags, two colours and a
 * pattern URL that may be absent.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment

data class StoryMediaSurvey(
  val question: String,
  val answers: ArrayList<Answer>,
  val backgroundColor: String,
  val buttonColor: String,
  val patternUrl: String?,
) : Fragment.Data {
  data class Answer(
    val answer: String,
    val id: String,
    val selected: Boolean,
  )
}
