package app.codec2

import app.codec2.DrabeRexCommentChildrenQuery.AsNotFoundProblem
import app.query.FieldReader
import app.graphql.ProblemInterface

public class SingleRefDecoder : Function1<FieldReader, AsNotFoundProblem> {
    override fun invoke(reader: FieldReader): AsNotFoundProblem {
        val data = reader.run {
            val __typename = readString(AsNotFoundProblem.FIELDS[0])!!
            // problemInterface is not forced non-null, so a missing fragment is kept as null; only
            // a missing __typename throws.
            val fragments = AsNotFoundProblem.NotFoundProblemFragments(
                problemInterface = readObject<ProblemInterface>(AsNotFoundProblem.NotFoundProblemFragments.FIELDS[0], ProblemInterfaceReader()),
            )

            AsNotFoundProblem(
                __typename = __typename,
                fragments = fragments,
            )
        }

        return data
    }
}
