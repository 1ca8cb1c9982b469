package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Field 0 is required through !!. Field 1 is read with LannoZaDataReader and passed on without
 * a null check.
 */
object ListMapper4: (ResponseReader) -> DeleteCommentAndGetDrabeRexCommentsCountMutation.CommentMutationData {
	override fun invoke(reader: ResponseReader) = DeleteCommentAndGetDrabeRexCommentsCountMutation.CommentMutationData(
		reader.readString(DeleteCommentAndGetDrabeRexCommentsCountMutation.CommentMutationData.FIELDS[0])!!
		, reader.readObject<DeleteCommentAndGetDrabeRexCommentsCountMutation.DeleteData>(DeleteCommentAndGetDrabeRexCommentsCountMutation.CommentMutationData.FIELDS[1], LannoZaDataReader)
	)
}
