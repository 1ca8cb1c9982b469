package app.codec

import app.query.FieldReader
import app.graphql.ProblemInterface

/**
 * __typename must be non-null, since !! throws on null. The ProblemInterface fragment may be null
 * and is read with ProfileMapper.
 */
object AsNotFoundProblemMapper : Function1<FieldReader, UnlikeCommentMutation.AsNotAuthenticatedProblem> {
  override fun invoke(p1: FieldReader): UnlikeCommentMutation.AsNotAuthenticatedProblem =
      UnlikeCommentMutation.AsNotAuthenticatedProblem(p1.readString(UnlikeCommentMutation.AsNotAuthenticatedProblem.fields[0])!!, UnlikeCommentMutation.AsNotAuthenticatedProblem.AsNotAuthenticatedProblemFragments(p1.readObject<ProblemInterface?>(UnlikeCommentMutation.AsNotAuthenticatedProblem.AsNotAuthenticatedProblemFragments.fields[0],
      ProfileMapper)))
}
