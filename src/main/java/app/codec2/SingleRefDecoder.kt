/*
 * Decodes DrabeRexCommentChildrenQuery.AsNotFoundProblem. It first reads __typename, which must be
 * present, and then reads the ProblemInterface fragment through ProblemInterfaceReader.
 */
package app.codec2

import app.codec2.DrabeRexCommentChildrenQuery.AsNotFoundProblem
import app.graphql.ProblemInterface
import com.apollographql.apollo.api.internal.ResponseReader

public class SingleRefDecoder : Function1<ResponseReader, AsNotFoundProblem> {
    override fun invoke(reader: ResponseReader): AsNotFoundProblem {
        val data = reader.run {
            val __typename = readString(AsNotFoundProblem.FIELDS[0])!!
            // The result of readFragment goes in without a null check, so problemInterface may be
            // null while __typename never is.
            val fragments = AsNotFoundProblem.Fragments(
                problemInterface = readFragment<ProblemInterface>(AsNotFoundProblem.Fragments.FIELDS[0], ProblemInterfaceReader),
            )

            AsNotFoundProblem(
                __typename = __typename,
                fragments = fragments,
            )
        }

        return data
    }
}
