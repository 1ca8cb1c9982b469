/*
 * Reads a NotFoundProblem: first a required typename from the problem's own FIELDS, then the
 * ProblemInterface fragment through ProblemInterfaceReaderAdapter using the Fragments field list.
 * The fragment is not forced non-null and is wrapped in Fragments as read.
 */
package app.codec2

import app.graphql.ProblemInterface
import com.apollographql.apollo.api.internal.ResponseReader

object NamedEntityReader : Function1<ResponseReader, VideoCommentChildrenQuery.NotFoundProblem> {
    override fun invoke(reader: ResponseReader): VideoCommentChildrenQuery.NotFoundProblem {
        val typename = reader.readString(VideoCommentChildrenQuery.NotFoundProblem.FIELDS[0])!!
        val problem = reader.readFragment<ProblemInterface>(VideoCommentChildrenQuery.NotFoundProblem.Fragments.FIELDS[0], ProblemInterfaceReaderAdapter)
        return VideoCommentChildrenQuery.NotFoundProblem(typename, VideoCommentChildrenQuery.NotFoundProblem.Fragments(problem))
    }
}
