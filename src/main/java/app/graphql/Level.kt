/*
 * Models an object with a typename, an ID and a nested level object, and reads and writes it in
 * the Apollo response format. The companion invoke reads fields by FIELDS index and hands the
 * nested object to LevelReader. The marshaller writes the same indices back in the same order, so
 * both must follow any change to FIELDS.
 */
package app.graphql

import app.graphql.input.CustomScalarType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

data class Level(
  val __typename: String,
  val id: String,
  val level: Fragments
) {
  data class Fragments(
    val __typename: String,
    val name: String
  ) {
    override fun toString(): String = "Level(__typename=$__typename, name=$name)"

    companion object {
      /**
       * Positions matter: LevelReader reads index 0 as __typename and index 1 as name, and
       * marshaller below writes them the same way.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, false, null)
      )
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeString(FIELDS[1], name)
    }
  }

  override fun toString(): String = "Level(__typename=$__typename, id=$id, level=$level)"

  companion object {
    val FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
      ResponseField.forObject("level", "level", null, false, null)
    )

    /**
     * Callable as Level(reader) because it is an operator on the companion. Every field is
     * required, so a null for any of them throws NullPointerException.
     */
    operator fun invoke(reader: ResponseReader): Level {
      val __typename = reader.readString(FIELDS[0])!!
      val id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!
      val level = reader.readObject(FIELDS[2], LevelReader)!!

      return Level(__typename, id, level)
    }
  }

  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(FIELDS[0], __typename)
    writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
    writer.writeObject(FIELDS[2], level.marshaller())
  }
}
