/*
 * Holds one quiz answer with its correctness and selection flags and writes it back through an
 * Apollo marshaller, using FIELDS indices in declaration order.
 */
package app.graphql

import app.graphql.input.CustomScalarType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

/**
 * text is typed Any because it is the HTML custom scalar, so its runtime type depends on that
 * scalar's adapter.
 */
data class QuizPassingTextAnswer(
  val __typename: String,
  val id: String,
  val correct: Boolean,
  val selected: Boolean,
  val text: Any
) {
  companion object {
    /**
     * Indices 0 to 4 follow the constructor order; id and text are custom scalars, and no field is
     * optional.
     */
    val FIELDS = arrayOf(
      ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null,
          optional = false, conditions = null),
      ResponseField.forCustomType(responseName = "id", fieldName = "id", arguments = null, optional = false,
          scalarType = CustomScalarType.ID, conditions = null),
      ResponseField.forBoolean(responseName = "correct", fieldName = "correct", arguments = null,
          optional = false, conditions = null),
      ResponseField.forBoolean(responseName = "selected", fieldName = "selected", arguments = null,
          optional = false, conditions = null),
      ResponseField.forCustomType(responseName = "text", fieldName = "text", arguments = null, optional = false,
          scalarType = CustomScalarType.HTML, conditions = null)
    )
  }

  /**
   * id and text go through writeCustom, so the ID and HTML scalar adapters convert them; the other
   * fields are written as a plain string and booleans.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(FIELDS[0], __typename)
    writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
    writer.writeBoolean(FIELDS[2], correct)
    writer.writeBoolean(FIELDS[3], selected)
    writer.writeCustom(FIELDS[4] as ResponseField.CustomTypeField, text)
  }
}
