package app.codec

import app.graphql.Comment
import app.query.FieldReader

/**
 * Wraps Comment.fromReader as a function value. All parsing stays in Comment.
 */
object SingleValueReader : Function1<FieldReader, Comment> {
	override fun invoke(fieldReader: FieldReader): Comment = Comment.fromReader(fieldReader)
}
