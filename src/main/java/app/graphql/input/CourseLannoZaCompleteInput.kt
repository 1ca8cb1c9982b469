/*
 * Holds an ID and an optional client mutation ID, absent by default, for the CourseLannoZaComplete
 * input; CourseLannoZaCompleteInputAdapter writes the fields.
 */
package app.graphql.input

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class CourseLannoZaCompleteInput(
  val id: String,
  val clientMutationId: Input<String> = Input.absent(),
) : InputType {
  override fun marshaller(): InputFieldMarshaller = CourseLannoZaCompleteInputAdapter(this)
}
