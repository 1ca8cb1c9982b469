package app.codec2

import app.graphql.BooleanReader
import app.query.FieldReader

object CompletionReader : Function1<FieldReader, VideoCommentsQuery.CanCreateComment> {
  override fun invoke(responseReader: FieldReader): VideoCommentsQuery.CanCreateComment {
    val fields = VideoCommentsQuery.CanCreateComment.RESPONSE_FIELDS
    val typename = responseReader.readString(fields[0])!!
    // The boolean goes through BooleanReader without `!!`, so BooleanReader decides how null is
    // handled.
    val value = BooleanReader.read(responseReader, fields[1])
    return VideoCommentsQuery.CanCreateComment(typename, value)
  }
}
