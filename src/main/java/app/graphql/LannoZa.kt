/*
 * Holds a record with an id, name, optional URL, enum type, access flag and optional progress, and
 * writes it back through ResponseFieldMarshaller by indexing each property into its FIELDS
 * descriptor. CanAccess and Progress are nested objects with their own FIELDS and marshallers.
 * Progress spreads the LannoZaProgress fragment into its own object.
 */
package app.graphql

import app.graphql.input.AnswerState
import app.graphql.input.CustomScalarType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

/**
 * The LannoZa fragment (`fragment LannoZa on LannoZa`, as TermQuery's document spells it): the study
 * guide with its access flag and the reader's progress. ExerciseReader builds it.
 */
data class LannoZa(
  val __typename: String,
  val id: String,
  val name: String,
  val assetUrl: String?,
  val type: AnswerState,
  val canAccess: CanAccess,
  var progress: Progress?
) {
  data class CanAccess(
    val __typename: String,
    val value: Boolean
  ) {
    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("value", "value", null, false, null)
      )
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeBoolean(FIELDS[1], value)
    }
  }

  /**
   * __typename defaults to "LannoZaProgress", so a Progress can be built from just its fragment.
   */
  data class Progress(
    val __typename: String = "LannoZaProgress",
    val fragments: Fragments
  ) {
    data class Fragments(
      val lannoZaProgress: LannoZaProgress
    ) {
      companion object {
        val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )
      }

      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(lannoZaProgress.marshaller())
      }
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], __typename)
      // The fragment writes into this same writer, so its fields sit beside the progress typename
      // instead of under a nested key.
      fragments.marshaller().marshal(writer)
    }
  }

  companion object {
    /**
     * The assetUrl property maps to the response name "url" at index 3; url and progress are the
     * only descriptors marked nullable (true).
     */
    val FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
      ResponseField.forString("name", "name", null, false, null),
      ResponseField.forString("url", "url", null, true, null),
      ResponseField.forEnum("type", "type", null, false, null),
      ResponseField.forObject("canAccess", "canAccess", null, false, null),
      ResponseField.forObject("progress", "progress", null, true, null)
    )
  }

  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(FIELDS[0], __typename)
    writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
    writer.writeString(FIELDS[2], name)
    // assetUrl may be null, which matches the nullable url descriptor.
    writer.writeString(FIELDS[3], assetUrl)
    // The enum is written as its rawValue string through the enum descriptor.
    writer.writeString(FIELDS[4], type.rawValue)
    writer.writeObject(FIELDS[5], canAccess.marshaller())
    // A null progress passes null to writeObject, matching the nullable progress descriptor.
    writer.writeObject(FIELDS[6], progress?.marshaller())
  }
}
