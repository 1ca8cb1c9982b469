/*
 * Delegates to ProblemInterface.parse, exposing it as a function object from ResponseReader to
 * ProblemInterface.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.ProblemInterface

object ShapeMapper: (ResponseReader) -> ProblemInterface {
	override fun invoke(reader: ResponseReader): ProblemInterface = ProblemInterface.parse(reader)
}
