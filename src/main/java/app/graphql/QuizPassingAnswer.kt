package app.graphql

import g5.p_2

data class QuizPassingAnswer(
  val __typename: String,
  val asQuizPassingTextAnswer: AsQuizPassingTextAnswer?
) {
  /**
   * asQuizPassingTextAnswer is nullable in the parent, so callers must handle answers without this
   * part.
   */
  data class AsQuizPassingTextAnswer(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val quizPassingTextAnswer: QuizPassingTextAnswer
    ) {
      companion object {
        val RESPONSE_FIELDS = arrayOf(
            p_2(p_2.d_2.FRAGMENT, "__typename",
                "__typename",
                emptyMap(), false, emptyList())
        )
      }
    }

    companion object {
      val RESPONSE_FIELDS = arrayOf(
          p_2(p_2.d_2.STRING, "__typename",
              "__typename",
              emptyMap(), false, emptyList()),
          p_2(p_2.d_2.STRING, "__typename",
              "__typename",
              emptyMap(), false, emptyList())
      )
    }
  }

  companion object {
    /**
     * The second entry is a fragment field whose condition lists QuizPassingTextAnswer; the nested
     * classes describe that fragment.
     */
    val RESPONSE_FIELDS = arrayOf(
        p_2(p_2.d_2.STRING, "__typename",
            "__typename",
            emptyMap(), false, emptyList()),
        p_2(p_2.d_2.FRAGMENT, "__typename",
            "__typename",
            emptyMap(), false, listOf(
            p_2.e_2(listOf("QuizPassingTextAnswer"))
        ))
    )
  }
}
