/*
 * Models a course summary and converts it between the Apollo response reader and writer.
 * fromReader walks the top-level FIELDS by index. It hands nested objects to GradeReader and
 * UserSubscriptionReader and list items to DepartmentItemReader, and marshaller writes the same
 * indices back in order. Grade, UserSubscription and Department share one shape: a typename plus a
 * fragment holder, whose marshaller writes the fragment's fields into the enclosing object.
 */
package app.graphql

import app.graphql.input.CustomScalarType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

data class ShortCourse(
  val __typename: String,
  val grade: Grade,
  val id: String,
  val squareImageUrl: String?,
  val name: String,
  val userSubscription: UserSubscription?,
  val departments: List<Department>
) {
  data class Grade(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val grade: Level
    ) {
      companion object {
        val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )
      }

      /**
       * writeFragment emits Level's own fields through its marshaller next to the Grade's
       * typename, not as a nested object.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(grade.marshaller())
      }
    }

    companion object {
      /**
       * GradeReader reads FIELDS[0] and the marshaller below writes it; both treat it as the
       * required typename.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false,
            null),
        ResponseField.forString("__typename", "__typename", null, false,
            null)
      )
    }

    /**
     * Calling marshal on the same writer, instead of writeObject, keeps the fragment's fields at
     * this object's level after the typename.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }
  }

  data class UserSubscription(
    val __typename: String,
    val fragments: Fragments
  ) {
    /**
     * The property type is fully qualified because inside this class the simple name
     * UserSubscription resolves to ShortCourse.UserSubscription itself; UserSubscriptionReader
     * fills it from OptionReader.
     */
    data class Fragments(
      val userSubscription: app.graphql.UserSubscription
    ) {
      companion object {
        val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )
      }

      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(userSubscription.marshaller())
      }
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false,
            null),
        ResponseField.forString("__typename", "__typename", null, false,
            null)
      )
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }
  }

  /**
   * Type of each departments element; ProductDetailsDecoder builds it whole through
   * DepartmentItemReader, and its fragment holds a ShopDepartment.
   */
  data class Department(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val shopDepartment: ShopDepartment
    ) {
      companion object {
        val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )
      }

      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(shopDepartment.marshaller())
      }
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false,
            null),
        ResponseField.forString("__typename", "__typename", null, false,
            null)
      )
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }
  }

  companion object {
    /**
     * fromReader and marshaller share this index order: 0 typename, 1 grade, 2 id, 3
     * squareImageUrl, 4 name, 5 userSubscription, 6 departments. Only 3 and 5 are optional,
     * matching the nullable properties.
     */
    val FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false,
          null),
      ResponseField.forObject("grade", "grade", null, false, null),
      ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
      ResponseField.forString("squareImageUrl", "squareImageUrl", null, true,
          null),
      ResponseField.forString("name", "name", null, false, null),
      ResponseField.forObject("userSubscription", "userSubscription", null,
          true, null),
      ResponseField.forList("departments", "departments", null, false,
          null)
    )

    val instance: ShortCourse? = null

    /**
     * Required values are asserted with !!, so a missing one throws NullPointerException, while
     * squareImageUrl and userSubscription may stay null. For departments both the list and each
     * element are asserted, so [d1, null] throws while [] yields an empty list.
     */
    fun fromReader(reader: ResponseReader): ShortCourse {
      return ShortCourse(
        reader.readString(FIELDS[0])!!,
        reader.readObject(FIELDS[1], GradeReader)!!,
        reader.readCustomType<String>(FIELDS[2] as ResponseField.CustomTypeField)!!,
        reader.readString(FIELDS[3]),
        reader.readString(FIELDS[4])!!,
        reader.readObject(FIELDS[5], UserSubscriptionReader),
        reader.readList(FIELDS[6], DepartmentItemReader)!!.map { it!! }
      )
    }
  }

  /**
   * Writes the same indices in order. A null userSubscription passes null to writeObject, and each
   * department is written as an object through its own marshaller. values is null-checked because
   * the callback receives it as nullable.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(FIELDS[0], __typename)
    writer.writeObject(FIELDS[1], grade.marshaller())
    writer.writeCustom(FIELDS[2] as ResponseField.CustomTypeField, id)
    writer.writeString(FIELDS[3], squareImageUrl)
    writer.writeString(FIELDS[4], name)
    writer.writeObject(FIELDS[5], userSubscription?.marshaller())
    writer.writeList(FIELDS[6], departments) { values, listItemWriter ->
      values?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
    }
  }
}
