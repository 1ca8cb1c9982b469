package app.codec

import app.graphql.ProblemInterface
import app.query.FieldReader

/**
 * The leading string must be present. The fragment object is nullable and is wrapped as read.
 */
object NamedValueReader : Function1<FieldReader, AsNotAuthorizedProblem> {
	override fun invoke(fieldReader: FieldReader): AsNotAuthorizedProblem =
		AsNotAuthorizedProblem(
			fieldReader.readString(AsNotAuthorizedProblem.FIELDS[0])!!,
			AsNotAuthorizedProblem.AsNotAuthorizedProblemFragments(
				fieldReader.readObject(AsNotAuthorizedProblem.AsNotAuthorizedProblemFragments.FIELDS[0])
				{ reader ->
					ProblemInterface.parse(reader)
				}
			))
}
