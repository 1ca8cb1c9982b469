/*
 * Holds optional inbox filters, course IDs and a status; the no-argument constructor leaves both
 * absent, so neither is sent.
 */
package app.graphql.input

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class InboxFiltersInput(
  val courseIds: Input<List<String>?>,
  val status: Input<InboxStatusFilter?>,
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InboxFiltersInputAdapter(this)

  constructor() : this(Input.absent(), Input.absent())
}
