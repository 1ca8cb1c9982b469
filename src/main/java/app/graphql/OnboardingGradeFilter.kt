/*
 * Holds an onboarding grade filter from a GraphQL response: id, name and an optional image URL. It
 * compares by value and has an Apollo marshaller that writes each property to the FIELDS entry at
 * the matching index.
 */
package app.graphql

import app.graphql.input.CustomScalarType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

class OnboardingGradeFilter(
  val typename: String,
  val id: String,
  val name: String,
  val imageUrl: String?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OnboardingGradeFilter) return false
    if (typename != other.typename) return false
    if (id != other.id) return false
    if (name != other.name) return false
    if (imageUrl != other.imageUrl) return false
    return true
  }

  override fun hashCode(): Int {
    var result = typename.hashCode()
    result = 31 * result + id.hashCode()
    result = 31 * result + name.hashCode()
    // A null imageUrl contributes 0, so a filter with no image hashes like one whose image string
    // has hash 0.
    result = 31 * result + (imageUrl?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      "OnboardingGradeFilter(__typename=$typename, id=$id, name=$name, imageUrl=$imageUrl)"

  companion object {
    /**
     * marshaller reads these entries by position. Only imageUrl is marked optional (true),
     * matching its nullable property.
     */
    val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("imageUrl", "imageUrl", null, true, null)
    )
  }

  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(FIELDS[0], typename)
    // The cast depends on FIELDS[1] being built with forCustomType; reordering FIELDS breaks it at
    // runtime.
    writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
    writer.writeString(FIELDS[2], name)
    // A null imageUrl is passed straight through, which the optional declaration on FIELDS[3]
    // permits.
    writer.writeString(FIELDS[3], imageUrl)
  }
}
