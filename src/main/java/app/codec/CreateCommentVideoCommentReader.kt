package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the comment object of the CreateComment response: its typename and the create result.
 */
object CreateCommentVideoCommentReader : (ResponseReader) -> CreateCommentAndGetVideoCommentsCountMutation.Comment {
  override fun invoke(reader: ResponseReader): CreateCommentAndGetVideoCommentsCountMutation.Comment =
      CreateCommentAndGetVideoCommentsCountMutation.Comment(
          reader.readString(CreateCommentAndGetVideoCommentsCountMutation.Comment.FIELDS[0])!!,
          reader.readObject(CreateCommentAndGetVideoCommentsCountMutation.Comment.FIELDS[1], CredentialsParser)
      )
}
