/*
 * Models a form error that carries a list of per-field messages and converts it to and from
 * Apollo's reader and marshaller API. invoke reads the list item by item into Field2 objects, and
 * marshaller writes them back in the same list order.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

data class FormProblem(
  val __typename: String,
  val fields: List<Field2>
) {
  /**
   * One field's error: the field name and its message.
   */
  data class Field2(
    val __typename: String,
    val name: String,
    val message: String
  ) {
    /**
     * Prints with the label Field rather than the class name.
     */
    override fun toString(): String = "Field(__typename=$__typename, name=$name, message=$message)"

    companion object {
      val FIELDS = arrayOf(
        ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null,
            optional = false, conditions = null),
        ResponseField.forString(responseName = "name", fieldName = "name", arguments = null, optional = false,
            conditions = null),
        ResponseField.forString(responseName = "message", fieldName = "message", arguments = null,
            optional = false, conditions = null)
      )
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeString(FIELDS[1], name)
      writer.writeString(FIELDS[2], message)
    }
  }

  companion object {
    val FIELDS = arrayOf(
      ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null,
          optional = false, conditions = null),
      ResponseField.forList(responseName = "fields", fieldName = "fields", arguments = null, optional = false,
          conditions = null)
    )

    /**
     * Both the list and every element are forced non-null, so a null list or a null item throws;
     * for example, two field errors in the response become two Field2 entries in the same order.
     */
    operator fun invoke(reader: ResponseReader): FormProblem {
      return FormProblem(
        reader.readString(FIELDS[0])!!,
        reader.readList(FIELDS[1]) { reader ->
          reader.readObject { r ->
            Field2(r.readString(Field2.FIELDS[0])!!, r.readString(Field2.FIELDS[1])!!, r.readString(Field2.FIELDS[2])!!)
          }
        }!!.map { it!! }
      )
    }
  }

  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(FIELDS[0], __typename)
    // values is nullable in the writer callback, so the safe call writes no items for a null list.
    writer.writeList(FIELDS[1], fields) { values, listItemWriter ->
      values?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
    }
  }
}
