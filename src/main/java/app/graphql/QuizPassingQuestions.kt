/*
 * Models a GraphQL object that holds a __typename and a list of questions, and supports both
 * reading and writing it. The companion invoke reads __typename and then each list element as an
 * object through questionReader, and it rejects any null. The marshaller writes the same two
 * fields back in order. Each Question writes its __typename and then delegates to its Fragments,
 * which writes the QuizPassingQuestion fields at the same level.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

data class QuizPassingQuestions(
  val __typename: String,
  val questions: List<Question>
) {
  companion object {
    /**
     * Both invoke and marshaller index this array by position, with 0 for __typename and 1 for
     * questions, so the order must stay fixed.
     */
    val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forList("questions", "questions", emptyMap(), false, emptyList())
    )

    operator fun invoke(reader: ResponseReader): QuizPassingQuestions {
      val typename = reader.readString(fields[0])!!
      // Each element is read as a nested object. The !! after readList makes an absent questions
      // list throw.
      val questions = reader.readList<Question>(fields[1]) {
        it.readObject(questionReader)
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
       * Question's marshaller uses only fields[0]; the second entry is unused in this file.
       */
      val fields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
          ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
      )
    }

    data class Fragments(
      val quizPassingQuestion: QuizPassingQuestion
    ) {
      companion object {
        // Fragment spread resolved by __typename
        val fields: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", emptyList())
        )
      }

      /**
       * The fragment's fields go into the current writer, next to the __typename that Question
       * writes first.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(quizPassingQuestion.marshaller())
      }
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(fields[0], __typename)
      fragments.marshaller().marshal(writer)
    }
  }

  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(fields[0], __typename)
    // A null list writes no items. Otherwise each Question is written as its own object, in list
    // order.
    writer.writeList(fields[1], questions) { values, listItemWriter ->
      values?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
    }
  }
}
