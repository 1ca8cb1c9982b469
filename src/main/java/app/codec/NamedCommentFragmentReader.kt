/*
 * Decodes Comment1 from a required string plus a Comment fragment read through readFragment; both
 * must be present, otherwise the !! assertions throw.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.Comment

object NamedCommentFragmentReader : Function1<ResponseReader, Comment1> {
  override fun invoke(fieldReader: ResponseReader): Comment1 = Comment1(
      fieldReader.readString(Comment1.RESPONSE_FIELDS[0])!!,
      Comment1.Fragments(fieldReader.readFragment(Comment1.Fragments.RESPONSE_FIELDS[0]) { reader ->
        Comment.fromReader(reader)
      }!!)
  )
}
