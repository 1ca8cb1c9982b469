/*
 * Writes a GraphQL answer, which may be a QuizPassingTextAnswer, into an Apollo response. The
 * outer marshaller writes the type name and then the nested AsQuizPassingTextAnswer. That object
 * writes its own type name and passes the same writer to Fragments, which hands off to the
 * quizPassingTextAnswer marshaller.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

data class QuizPassingAnswer(
  val __typename: String,
  val asQuizPassingTextAnswer: AsQuizPassingTextAnswer?
) {
  data class AsQuizPassingTextAnswer(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val quizPassingTextAnswer: QuizPassingTextAnswer
    ) {
      companion object {
        val RESPONSE_FIELDS = arrayOf(
            ResponseField.forFragment("__typename", "__typename", emptyList())
        )
      }

      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(quizPassingTextAnswer.marshaller())
      }
    }

    companion object {
      val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
          ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
      )
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }
  }

  companion object {
    /**
     * Index 1 has a type condition, so this fragment applies only when the response's type name is
     * QuizPassingTextAnswer.
     */
    val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("QuizPassingTextAnswer"))
        ))
    )
  }

  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // When asQuizPassingTextAnswer is null, the marshaller passed to writeFragment is null.
    writer.writeFragment(asQuizPassingTextAnswer?.marshaller())
  }
}
