package app.codec

import app.query.FieldReader

@Suppress("UNCHECKED_CAST", "SpellCheckingInspection", "unused", "PropertyName")
object SingleRefWrapperDecoder : Function1<FieldReader, DeleteCommentData?> {
    operator override fun invoke(reader: FieldReader): DeleteCommentData? {
        val __typename = reader.readString(DeleteCommentData.FIELDS[0])!!
        // ProblemField wraps the readObject result without a cast, unlike the wrappers that cast
        // to a fragment type.
        val problemField =
            DeleteCommentData.ProblemField(reader.readObject(DeleteCommentData.ProblemField.FIELDS[0],
                PlainValueDecoder))
        return DeleteCommentData(
            __typename = __typename,
            problemField = problemField,
        )
    }
}
