/*
 * Exposes Comment.fromReader as a function value mapping a ResponseReader to a Comment.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.Comment

object SingleValueReader : Function1<ResponseReader, Comment> {
	override fun invoke(fieldReader: ResponseReader): Comment = Comment.fromReader(fieldReader)
}
