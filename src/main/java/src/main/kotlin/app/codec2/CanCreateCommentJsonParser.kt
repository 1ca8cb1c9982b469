package app.codec2

import app.graphql.BooleanReader
import app.query.FieldReader

object CanCreateCommentJsonParser: (FieldReader) -> Any {
    override fun invoke(reader: FieldReader): Any {
        // The FIELDS[0] string is required and null throws. The FIELDS[1] null handling is left to
        // BooleanReader.
        return DrabeRexCommentChildrenQuery.CanCreateComment(
            reader.readString(DrabeRexCommentChildrenQuery.CanCreateComment.FIELDS[0])!!,
            BooleanReader.read(
                reader,
                DrabeRexCommentChildrenQuery.CanCreateComment.FIELDS[1]
            )
        )
    }
}
