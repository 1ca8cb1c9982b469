package app.codec

/**
 * Field 0 is required through !!. Field 1 is read with LannoZaDataReader and passed on without
 * a null check.
 */
object ListMapper4: (i5.o_2) -> DeleteCommentAndGetDrabeRexCommentsCountMutation.CommentMutationData {
	override fun invoke(reader: i5.o_2) = DeleteCommentAndGetDrabeRexCommentsCountMutation.CommentMutationData(
		reader.f(DeleteCommentAndGetDrabeRexCommentsCountMutation.CommentMutationData.FIELDS[0])!!
		, reader.a<DeleteCommentAndGetDrabeRexCommentsCountMutation.DeleteData>(DeleteCommentAndGetDrabeRexCommentsCountMutation.CommentMutationData.FIELDS[1], LannoZaDataReader)
	)
}
