/*
 * Models a shop school response object and serializes it through marshaller, which writes the six
 * RESPONSE_FIELDS in order and then the grades list item by item. Each Grade writes its typename
 * and then delegates to Fragments, whose marshaller writes the wrapped ShopGrade's own marshaller,
 * so the output nests school, grade and shop grade in that order.
 */
package app.graphql

import app.graphql.input.CustomScalarType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

data class ShopSchool(
  val __typename: String,
  /**
   *  ID
   */
  val id: String,
  /**
   *  School name
   */
  val name: String,
  /**
   *  School image url
   */
  val imageUrl: String?,
  /**
   *  Whether grades should be shown or not
   */
  val showGrades: Boolean,
  /**
   *  Grades of shop school
   */
  val grades: List<Grade?>
) {
  /**
   * Entries in grades are nullable, so the list may mix Grade values with nulls.
   */
  data class Grade(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val shopGrade: ShopGrade
    ) {
      companion object {
        val RESPONSE_FIELDS = arrayOf<ResponseField>(
            ResponseField.forFragment("__typename", "__typename", emptyList())
        )
      }

      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(shopGrade.marshaller())
      }
    }

    companion object {
      val RESPONSE_FIELDS = arrayOf<ResponseField>(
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
    val RESPONSE_FIELDS = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("imageUrl", "imageUrl", null, true, null),
        ResponseField.forBoolean("showGrades", "showGrades", null, false, null),
        ResponseField.forList("grades", "grades", null, false, null)
    )
  }

  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // id is declared with forCustomType and CustomScalarType.ID, so the cast to CustomTypeField
    // holds as long as the entry at index 1 stays that kind.
    writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
    writer.writeString(RESPONSE_FIELDS[2], name)
    writer.writeString(RESPONSE_FIELDS[3], imageUrl)
    writer.writeBoolean(RESPONSE_FIELDS[4], showGrades)
    // A null entry in grades reaches writeObject as null, since value?.marshaller() yields null
    // rather than skipping the item.
    writer.writeList(RESPONSE_FIELDS[5], grades) { values, listItemWriter ->
      values?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) }
    }
  }
}
