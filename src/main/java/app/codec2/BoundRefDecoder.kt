package app.codec2

import app.codec2.CourseQuery.AsNotFoundProblem
import app.query.FieldReader
import app.graphql.ProblemInterface

public class BoundRefDecoder : Function1<FieldReader, AsNotFoundProblem> {
    override fun invoke(reader: FieldReader): AsNotFoundProblem {
        val data = reader.run {
            val __typename = readString(AsNotFoundProblem.FIELDS[0])!!
            // Only __typename is forced non-null; a missing problemInterface fragment passes
            // through as null instead of failing the decode.
            val fragments = AsNotFoundProblem.NotFoundProblemFragments(
                problemInterface = readObject<ProblemInterface>(AsNotFoundProblem.NotFoundProblemFragments.FIELDS[0], ProblemMapper()),
            )

            AsNotFoundProblem(
                __typename = __typename,
                fragments = fragments,
            )
        }

        return data
    }
}
