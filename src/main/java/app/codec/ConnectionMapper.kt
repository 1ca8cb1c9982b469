/*
 * Builds a DeleteCommentAndGetVideoCommentsCountMutation.DeleteResult from a response reader by
 * reading the typename string and two nested objects through DeleteResultFirstFieldMapper and
 * DeleteResultSecondFieldMapper. All three are asserted non-null, so a null from any of them
 * throws NullPointerException.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


object ConnectionMapper : Function1<ResponseReader, DeleteCommentAndGetVideoCommentsCountMutation.DeleteResult> {

  override operator fun invoke(reader: ResponseReader): DeleteCommentAndGetVideoCommentsCountMutation.DeleteResult {
    val delegates = DeleteCommentAndGetVideoCommentsCountMutation.DeleteResult
    return DeleteCommentAndGetVideoCommentsCountMutation.DeleteResult(
      reader.readString(delegates.RESPONSE_FIELDS[0])!!,reader.readObject(delegates.RESPONSE_FIELDS[1], DeleteResultFirstFieldMapper)!!
        ,reader.readObject(delegates.RESPONSE_FIELDS[2], DeleteResultSecondFieldMapper)!!
    )
  }
}
