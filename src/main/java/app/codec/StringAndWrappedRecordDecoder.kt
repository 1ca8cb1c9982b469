/*
 * Builds CommentOperation.CommentData from __typename and a comment fragment that
 * SingleValueReader reads and CommentFragments wraps.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.Comment

internal object StringAndWrappedRecordDecoder :
    (ResponseReader) -> CommentOperation.CommentData {
    /**
     * The fragment is read with the CommentFragments field list. It must be non-null and a
     * Comment, or the call throws.
     */
    override fun invoke(reader: ResponseReader): CommentOperation.CommentData =
        CommentOperation.CommentData(__typename = reader.readString(CommentOperation.CommentData.RESPONSE_FIELDS[0])!!, commentFragments = CommentOperation.CommentData.CommentFragments(
            comment = reader.readFragment(CommentOperation.CommentData.CommentFragments.RESPONSE_FIELDS[0],
                SingleValueReader)!! as Comment))
}
