package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


internal object ReadGatedRecord : (ResponseReader) -> CreateCommentAndGetVideoCommentsCountMutation.VideoField {
    override fun invoke(reader: ResponseReader): CreateCommentAndGetVideoCommentsCountMutation.VideoField {
        val companion = CreateCommentAndGetVideoCommentsCountMutation.VideoField.Companion
        val fields = CreateCommentAndGetVideoCommentsCountMutation.VideoField.FIELDS
        // The type name must be present. The video object read next is passed on without a null
        // check.
        val left = reader.readString(fields[0])!!
        val right = reader.readObject(fields[1], AsVideoReader)
        return CreateCommentAndGetVideoCommentsCountMutation.VideoField(left, right)
    }
}
