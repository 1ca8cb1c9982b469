/*
 * Pairs a video ID with a whole number of watched seconds and an optional client mutation ID that
 * defaults to absent; its adapter writes the fields.
 */
package app.graphql.input

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class LessonVideoStoreWatchedSecondsV2Input(
  val id: String,
  val seconds: Int,
  val clientMutationId: Input<String> = Input.absent(),
) : InputType {
  override fun marshaller(): InputFieldMarshaller = LessonVideoStoreWatchedSecondsV2InputAdapter(this)
}
