/*
 * Holds a course summary and writes it out as GraphQL response data through nested marshallers.
 * Each class pairs a companion FIELDS array with a marshaller() that writes properties by index
 * into it, so entry order and write calls must stay aligned. Grade and UserSubscription write
 * __typename and then merge in a fragment. LastOpenContent does the same with AsContentInterface,
 * which nests a Lesson.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField

import app.graphql.input.CustomScalarType
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

/**
 * __typename, grade, id and name are required. squareImageUrl, userSubscription and
 * lastOpenContent may be null, matching the optional flags in the companion FIELDS.
 */
data class ShortCourseWithLastContent(
  val __typename: kotlin.String,
  val grade: Grade,
  val id: kotlin.String,
  val squareImageUrl: kotlin.String?,
  val name: kotlin.String,
  val userSubscription: UserSubscription?,
  val lastOpenContent: LastOpenContent?
) {
  /**
   * Carries only __typename directly; all other grade data lives in the Level fragment held by
   * Fragments.
   */
  data class Grade(
    val __typename: kotlin.String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val grade: Level
    ) {
      companion object {
        val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", emptyList())
        )
      }

      /**
       * writeFragment lets the Level marshaller write its fields into the same writer, without a
       * key of its own.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(grade.marshaller())
      }
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
      )
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], __typename)
      // Calling marshal(writer) on the same writer, instead of writeObject, merges the fragment's
      // fields into Grade's object after __typename.
      fragments.marshaller().marshal(writer)
    }
  }

  data class UserSubscription(
    val __typename: kotlin.String,
    val fragments: Fragments
  ) {
    /**
     * The type is written fully qualified because inside this nested class the simple name
     * UserSubscription would refer to the nested class itself.
     */
    data class Fragments(
      val userSubscription: app.graphql.UserSubscription
    ) {
      companion object {
        val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", emptyList())
        )
      }

      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(userSubscription.marshaller())
      }
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
      )
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }
  }

  data class Lesson(
    val __typename: kotlin.String,
    val id: kotlin.String
  ) {
    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forCustomType(
          "id", "id", emptyMap(), false,
          CustomScalarType.ID, emptyList()
        )
      )
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], __typename)
      // The cast is needed because writeCustom takes a CustomTypeField. It holds because FIELDS[1]
      // is built with forCustomType and the ID scalar.
      writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
    }
  }

  /**
   * Interface view of the last opened content: its ID plus a required nested Lesson.
   */
  data class AsContentInterface(
    val __typename: kotlin.String,
    val id: kotlin.String,
    val lesson: Lesson
  ) {
    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
        ResponseField.forObject(
          "lesson", "lesson", null, false,
          null
        )
      )
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
      // lesson is non-null, so the Lesson marshaller always runs and writes its own __typename and
      // id.
      writer.writeObject(FIELDS[2], lesson.marshaller())
    }
  }

  data class LastOpenContent(
    val __typename: kotlin.String,
    val asContentInterface: AsContentInterface?
  ) {
    companion object {
      /**
       * The second entry lists DrabeRex, Quiz and Video as its condition, and
       * asContentInterface sits beside it as a nullable property.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf(
                "DrabeRex",
                "Quiz",
                "Video"
              ))
          ))
      )
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], __typename)
      // The safe call passes null to writeFragment when asContentInterface is absent, instead of
      // invoking AsContentInterface.marshaller().
      writer.writeFragment(asContentInterface?.marshaller())
    }
  }

  companion object {
    /**
     * Entry order fixes the indices that marshaller() uses: 0 __typename, 1 grade, 2 id, 3
     * squareImageUrl, 4 name, 5 userSubscription, 6 lastOpenContent. The fourth argument marks
     * which entries may be null.
     */
    val FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forObject(
        "grade", "grade", null, false,
        null
      ),
      ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
      ResponseField.forString("squareImageUrl", "squareImageUrl", null, true, null),
      ResponseField.forString("name", "name", null, false, null),
      ResponseField.forObject(
        "userSubscription", "userSubscription", null, true,
        null
      ),
      ResponseField.forObject(
        "lastOpenContent", "lastOpenContent", null, true,
        null
      )
    )
  }

  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(FIELDS[0], __typename)
    // grade is non-null, so Grade.marshaller() always runs and nests its __typename plus the Level
    // fragment under this key.
    writer.writeObject(FIELDS[1], grade.marshaller())
    writer.writeCustom(FIELDS[2] as ResponseField.CustomTypeField, id)
    writer.writeString(FIELDS[3], squareImageUrl)
    writer.writeString(FIELDS[4], name)
    // For the two nullable objects, the safe call passes null to writeObject when the property is
    // absent.
    writer.writeObject(FIELDS[5], userSubscription?.marshaller())
    writer.writeObject(FIELDS[6], lastOpenContent?.marshaller())
  }
}
