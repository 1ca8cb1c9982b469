package app.codec

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * GraphQL error parser implementation.
 */
object ErrorParser : (ResponseReader) -> DeleteCommentAndGetVideoCommentsCountMutation.Error { override fun invoke(value: ResponseReader) = DeleteCommentAndGetVideoCommentsCountMutation.Error(__typename = value.readString(DeleteCommentAndGetVideoCommentsCountMutation.Error.FIELDS[0])!!, code = value.readCustomType<String>(DeleteCommentAndGetVideoCommentsCountMutation.Error.FIELDS[1] as ResponseField.CustomTypeField)!!, messages = value.readString(DeleteCommentAndGetVideoCommentsCountMutation.Error.FIELDS[2])!!) }
