/*
 * Builds a VideoCommentsQuery.CanCreateComment from a response reader by reading the __typename
 * string and then the boolean value, in the order of the fields array. A null __typename throws
 * through !!.
 */
package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader

object CompletionReader : Function1<ResponseReader, VideoCommentsQuery.CanCreateComment> {
  override fun invoke(responseReader: ResponseReader): VideoCommentsQuery.CanCreateComment {
    val fields = VideoCommentsQuery.CanCreateComment.fields
    val typename = responseReader.readString(fields[0])!!
    // value is required too, so a null from readBoolean throws.
    val value = responseReader.readBoolean(fields[1])!!
    return VideoCommentsQuery.CanCreateComment(typename, value)
  }
}
