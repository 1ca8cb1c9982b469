/*
 * Decodes CreateCommentAndGetVideoCommentsCountMutation's AsNotAuthorizedProblem from a required
 * string and a ProblemInterface fragment wrapped in Fragments.
 */
package app.codec

import app.codec.CreateCommentAndGetVideoCommentsCountMutation.AsNotAuthorizedProblem

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.ProblemInterface

object NamedValueReader : Function1<ResponseReader, AsNotAuthorizedProblem> {
	/**
	 * The string read throws when null; the fragment read does not, and passes null on.
	 */
	override fun invoke(fieldReader: ResponseReader): AsNotAuthorizedProblem =
		AsNotAuthorizedProblem(
			fieldReader.readString(AsNotAuthorizedProblem.FIELDS[0])!!,
			AsNotAuthorizedProblem.Fragments(
				fieldReader.readFragment(AsNotAuthorizedProblem.Fragments.FIELDS[0])
				{ reader ->
					ProblemInterface.parse(reader)
				}
			))
}
