/*
 * Builds DrabeRexCommentsQuery.CanCreateComment from __typename at FIELDS[0] and a boolean at
 * FIELDS[1]. Both are required, and `!!` throws when either is null.
 */
package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader

object VideoProgressReader :
    Function1<ResponseReader, DrabeRexCommentsQuery.CanCreateComment> {
  public override fun invoke(reader: ResponseReader): DrabeRexCommentsQuery.CanCreateComment =
      DrabeRexCommentsQuery.CanCreateComment(
      reader.readString(DrabeRexCommentsQuery.CanCreateComment.FIELDS[0])!!,
      reader.readBoolean(DrabeRexCommentsQuery.CanCreateComment.FIELDS[1])!!
  )
}
