/*
 * Builds UnlikeCommentMutation.Comment1 from a response reader. It reads __typename first and then
 * the comment fragment through RawReader, and a null from either read throws NullPointerException
 * at its !!.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the unliked comment: its typename and the Comment fragment.
 */
object UnlikeCommentComment1Reader : (ResponseReader) -> UnlikeCommentMutation.Comment1 {
  override fun invoke(reader: ResponseReader): UnlikeCommentMutation.Comment1 =
      UnlikeCommentMutation.Comment1(
          reader.readString(UnlikeCommentMutation.Comment1.RESPONSE_FIELDS[0])!!,
          UnlikeCommentMutation.Comment1.Fragments(reader.readFragment(UnlikeCommentMutation.Comment1.Fragments.RESPONSE_FIELDS[0], RawReader)!!)
      )
}
