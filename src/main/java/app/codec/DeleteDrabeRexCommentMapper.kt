package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Field 0 is required through !!. Field 1 is read with LannoZaDataReader and passed on without
 * a null check.
 */
object DeleteDrabeRexCommentMapper: (ResponseReader) -> DeleteCommentAndGetDrabeRexCommentsCountMutation.Comment {
	override fun invoke(reader: ResponseReader) = DeleteCommentAndGetDrabeRexCommentsCountMutation.Comment(
		reader.readString(DeleteCommentAndGetDrabeRexCommentsCountMutation.Comment.FIELDS[0])!!
		, reader.readObject<DeleteCommentAndGetDrabeRexCommentsCountMutation.Delete>(DeleteCommentAndGetDrabeRexCommentsCountMutation.Comment.FIELDS[1], LannoZaDataReader)
	)
}
