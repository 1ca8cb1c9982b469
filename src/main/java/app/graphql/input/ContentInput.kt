/*
 * Names a content item by id and ItemType. Both fields are required, so the adapter writes both
 * without a check.
 */
package app.graphql.input

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class ContentInput(
        val id: String,
        val type: ItemType
) : InputType {
  override fun marshaller(): InputFieldMarshaller = ContentInputAdapter(this)

    override fun toString() = "ContentInput(id=$id, type=$type)"
}
