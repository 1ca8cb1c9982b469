package app.graphql

import g5.p_2
import app.query.o_2

data class QuizPassingQuestions(
  val __typename: String,
  val questions: List<Question>
) {
  companion object {
    /**
     * invoke reads by index, so __typename must stay at 0 and questions at 1.
     */
    val fields: Array<p_2> = arrayOf(
        p_2(p_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
        p_2(p_2.d_2.LIST, "questions", "questions", emptyMap(), false, emptyList())
    )

    /**
     * Both fields are required. Each !! throws if the reader yields null for __typename or for the
     * list.
     */
    operator fun invoke(reader: o_2): QuizPassingQuestions {
      val typename = reader.f(fields[0])!!
      val questions = reader.d<Question>(fields[1]) {
        it.a(QuestionMapper) as Question
      }!!

      return QuizPassingQuestions(
          __typename = typename,
          questions = questions.map { it!! }
      )
    }
  }

  data class Question(
    val __typename: String,
    val fragments: Fragments
  ) {
    companion object {
      /**
       * Both entries name __typename, so index 0 and index 1 refer to the same response key.
       */
      val fields: Array<p_2> = arrayOf(
          p_2(p_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
          p_2(p_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList())
      )
    }

    data class Fragments(
      val quizPassingQuestion: QuizQuestionFragment
    ) {
      companion object {
        // Fragment spread resolved by __typename
        val fields: Array<p_2> = arrayOf(
            p_2(p_2.d_2.FRAGMENT, "__typename", "__typename", emptyMap(), false, emptyList())
        )
      }
    }
  }
}
