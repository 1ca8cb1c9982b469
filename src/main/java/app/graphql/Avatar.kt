/*
 * Carries one avatar's id, name and url and converts it to and from a response through one FIELDS
 * table. parse and marshaller therefore read and write the same four fields at the same indexes.
 */
package app.graphql

import app.graphql.input.CustomScalarType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The avatar fragment that User.AvailableAvatar, User.Avatar and OnboardingUserStep.AvailableAvatar
 * hold; the avatar picker reads its id, name and url.
 */
data class Avatar(
  val __typename: String,
  val id: String,
  val name: String,
  val url: String
) {
  companion object {
    val FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
      ResponseField.forString("name", "name", null, false, null),
      ResponseField.forString("url", "url", null, false, null)
    )

    /**
     * Each !! turns a missing field into a NullPointerException instead of a partly filled Avatar.
     */
    fun parse(reader: ResponseReader): Avatar = Avatar(
      reader.readString(FIELDS[0])!!,
      reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!,
      reader.readString(FIELDS[2])!!,
      reader.readString(FIELDS[3])!!
    )
  }

  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(FIELDS[0], __typename)
    // The cast relies on entry 1 being built with forCustomType. Moving id to another index makes
    // it throw ClassCastException.
    writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
    writer.writeString(FIELDS[2], name)
    writer.writeString(FIELDS[3], url)
  }
}
