/*
 * Reads a CreateCommentAndGetVideoCommentsCountMutation.Query: FIELDS[0] as a string and FIELDS[1]
 * as a Lesson1 object through StringWithListReaderB; a null in either throws at the !! check.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


object OptionalMapper : Function1<ResponseReader, CreateCommentAndGetVideoCommentsCountMutation.Query> {
  override fun invoke(reader: ResponseReader): CreateCommentAndGetVideoCommentsCountMutation.Query =
      CreateCommentAndGetVideoCommentsCountMutation.Query(reader.readString(CreateCommentAndGetVideoCommentsCountMutation.Query.FIELDS[0])!!,
      reader.readObject<CreateCommentAndGetVideoCommentsCountMutation.Lesson1>(CreateCommentAndGetVideoCommentsCountMutation.Query.FIELDS[1], StringWithListReaderB)!!)
}
