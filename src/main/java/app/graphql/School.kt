package app.graphql

import app.query.FieldReader
import app.graphql.input.CustomScalarType
import app.response.ResponseField

/**
 * Response model for one school; the companion reader fills it field by field in FIELDS order.
 */
data class School(
  val __typename: String,
  val id: String,
  val name: String,
  val grades: List<Grade>
) {
  override fun toString(): String = "School(__typename=$__typename, id=$id, name=$name, grades=$grades)"

  /**
   * A grade carries its data only through fragments; Grade.FIELDS[0] supplies its __typename.
   */
  data class Grade(
    val __typename: String,
    val fragments: GradeFragments
  ) {
    override fun toString(): String = "Grade(__typename=$__typename, fragments=$fragments)"

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(ResponseField(responseType = ResponseField.Type2.STRING, responseName = "__typename", fieldName = "__typename", arguments = emptyMap(), optional = false, conditions = emptyList()), ResponseField(responseType = ResponseField.Type2.STRING, responseName = "__typename", fieldName = "__typename", arguments = emptyMap(), optional = false, conditions = emptyList()))
    }

    data class GradeFragments(
      val grade: Level
    ) {
      override fun toString(): String = "Fragments(grade=$grade)"

      companion object {
        val FIELDS: Array<ResponseField> = arrayOf(ResponseField(responseType = ResponseField.Type2.FRAGMENT, responseName = "__typename", fieldName = "__typename", arguments = emptyMap(), optional = false, conditions = emptyList()))
      }
    }
  }

  companion object {
    val instance: School? = null

    /**
     * invoke reads by index, so FIELDS must stay ordered as __typename, id, name, grades.
     */
    val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(responseName = "__typename", fieldName = "__typename", condition = null, optional = false, conditions = null), ResponseField.forCustomType(responseName = "id", fieldName = "id", condition = null, optional = false, scalarType = CustomScalarType.ID, conditions = null), ResponseField.forString(responseName = "name", fieldName = "name", condition = null, optional = false, conditions = null), ResponseField.forList(responseName = "grades", fieldName = "grades", condition = null, optional = false, conditions = null))

    /**
     * Throws if __typename, name or any grade entry comes back null.
     */
    operator fun invoke(reader: FieldReader): School {
      val __typename = reader.readString(FIELDS[0])!!
      // id is a custom ID scalar; the cast requires the reader to return it as a String.
      val id = reader.readCustom(FIELDS[1] as ResponseField.CustomTypeField) as String
      val name = reader.readString(FIELDS[2])!!
      val grades = (reader.readList(FIELDS[3]) {
        it.read(ProductNodeMapper) as Grade?
      } as List<Grade?>).map { it!! }
      return School(__typename, id, name, grades)
    }
  }
}
