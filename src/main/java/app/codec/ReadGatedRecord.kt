/*
 * Reads the Video entry of CreateCommentAndGetVideoCommentsCountMutation: a required type name and
 * one inline fragment parsed by CreateCommentVideoAsVideoReader.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


internal object ReadGatedRecord : (ResponseReader) -> CreateCommentAndGetVideoCommentsCountMutation.Video {
    override fun invoke(reader: ResponseReader): CreateCommentAndGetVideoCommentsCountMutation.Video {
        val companion = CreateCommentAndGetVideoCommentsCountMutation.Video.Companion
        val fields = CreateCommentAndGetVideoCommentsCountMutation.Video.FIELDS
        val left = reader.readString(fields[0])!!
        // The fragment result is not null-checked, so the Video constructor receives whatever
        // readFragment returns, including null.
        val right = reader.readFragment(fields[1], CreateCommentVideoAsVideoReader)
        return CreateCommentAndGetVideoCommentsCountMutation.Video(left, right)
    }
}
