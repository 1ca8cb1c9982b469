/*
 * Maps a school and its grade list between an Apollo response and a Kotlin value. The companion
 * invoke reads __typename, id, name and grades by FIELDS index, turning each list element into a
 * Grade through ProductNodeMapper. marshaller writes the same four fields back in that order. Each
 * Grade holds its __typename plus a Level fragment, which GradeFragments.marshaller writes.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import app.graphql.input.CustomScalarType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

data class School(
  val __typename: String,
  val id: String,
  val name: String,
  val grades: List<Grade>
) {
  override fun toString(): String = "School(__typename=$__typename, id=$id, name=$name, grades=$grades)"

  data class Grade(
    val __typename: String,
    val fragments: GradeFragments
  ) {
    override fun toString(): String = "Grade(__typename=$__typename, fragments=$fragments)"

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()), ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()))
    }

    data class GradeFragments(
      val grade: Level
    ) {
      override fun toString(): String = "Fragments(grade=$grade)"

      companion object {
        val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", emptyList()))
      }

      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(grade.marshaller())
      }
    }

    /**
     * Writes __typename, then the Level fragment's fields into the same writer, so a grade has no
     * nested object of its own.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }
  }

  companion object {
    val instance: School? = null

    /**
     * Index order: 0 __typename, 1 id (ID custom scalar), 2 name, 3 grades. All four are required.
     */
    val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null), ResponseField.forCustomType(responseName = "id", fieldName = "id", arguments = null, optional = false, scalarType = CustomScalarType.ID, conditions = null), ResponseField.forString(responseName = "name", fieldName = "name", arguments = null, optional = false, conditions = null), ResponseField.forList(responseName = "grades", fieldName = "grades", arguments = null, optional = false, conditions = null))

    operator fun invoke(reader: ResponseReader): School {
      val __typename = reader.readString(FIELDS[0])!!
      val id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!
      val name = reader.readString(FIELDS[2])!!
      // The cast throws if the list itself is null, and map { it!! } throws on any null element.
      // For example, three grades with one null fail the whole School.
      val grades = (reader.readList<Grade>(FIELDS[3]) {
        it.readObject(ProductNodeMapper)
      } as List<Grade?>).map { it!! }
      return School(__typename, id, name, grades)
    }
  }

  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(FIELDS[0], __typename)
    writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
    writer.writeString(FIELDS[2], name)
    // values?.forEach also tolerates a null list. Each Grade is written as an object by its own
    // marshaller.
    writer.writeList(FIELDS[3], grades) { values, listItemWriter ->
      values?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
    }
  }
}
