/*
 * Decodes DeleteCommentData from a typename and a ProblemField wrapper, whose content
 * PlainValueDecoder reads.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


@Suppress("UNCHECKED_CAST", "SpellCheckingInspection", "unused", "PropertyName")
object SingleRefWrapperDecoder : Function1<ResponseReader, DeleteCommentData?> {
    operator override fun invoke(reader: ResponseReader): DeleteCommentData? {
        val __typename = reader.readString(DeleteCommentData.FIELDS[0])!!
        // The nested object is located through ProblemField's own FIELDS rather than
        // DeleteCommentData.FIELDS, and it is wrapped without a null check.
        val problemField =
            DeleteCommentData.ProblemField(reader.readObject(DeleteCommentData.ProblemField.FIELDS[0],
                PlainValueDecoder))
        return DeleteCommentData(
            __typename = __typename,
            problemField = problemField,
        )
    }
}
