/*
 * Reads a SchoolNode.AsDrabeRex positionally from a string field and a custom-scalar field.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

/* ktlint-disable */
internal object NamedValueReader : (ResponseReader) -> SchoolNode.AsDrabeRex {
  /**
   * The second entry is cast to CustomTypeField so that readCustomType can decode it as String,
   * and the cast throws ClassCastException if that entry is another kind.
   */
  override fun invoke(reader: ResponseReader): SchoolNode.AsDrabeRex {
    return SchoolNode.AsDrabeRex(
        reader.readString(SchoolNode.AsDrabeRex.fields[0])!!,
        reader.readCustomType<String>(SchoolNode.AsDrabeRex.fields[1] as ResponseField.CustomTypeField)!!
    )
  }
}
