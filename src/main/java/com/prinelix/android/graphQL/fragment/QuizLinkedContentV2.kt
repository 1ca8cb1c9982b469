/*
 * Holds a quiz's linked content: __typename plus one optional branch per concrete type (video,
 * lesson, practice centre), each branch leading to the shared LessonForQuiz fragment.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment

data class QuizLinkedContentV2(
  val __typename: String,
  val onVideo: OnVideo?,
  val onLesson: OnLesson?,
  val onPracticeCenter: OnPracticeCenter?,
) : Fragment.Data {
  data class Lesson(
    val __typename: String,
    val lessonForQuiz: LessonForQuiz,
  )

  data class OnLesson(
    val __typename: String,
    val lessonForQuiz: LessonForQuiz,
  )

  data class OnPracticeCenter(
    val lesson: Lesson,
  )

  data class LessonV2(
    val __typename: String,
    val lessonForQuiz: LessonForQuiz,
  )

  data class OnVideo(
    val lessonV2: LessonV2?,
  )
}
