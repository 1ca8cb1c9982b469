/*
 * Reads an AsLessonCommentCreateProblem from a required typename and a ProblemInterfaceFragments
 * holder whose ProblemInterface comes from the fragment reader.
 */
package app.codec

import app.codec.LessonCommentCreateMutation.AsLessonCommentCreateProblem
import app.codec.LessonCommentCreateMutation.AsLessonCommentCreateProblem.ProblemInterfaceFragments
import app.graphql.ProblemInterface
import com.apollographql.apollo.api.internal.ResponseReader

object StringAndNestedReader : (ResponseReader) -> AsLessonCommentCreateProblem {
  override fun invoke(reader: ResponseReader): AsLessonCommentCreateProblem = AsLessonCommentCreateProblem(
      typename = reader.readString(AsLessonCommentCreateProblem.RESPONSE_FIELDS[0])!!,
      problemInterfaceFragments = reader.run {
        // The ProblemInterface is built through its companion's invoke rather than parse, and the
        // result is passed on even when readFragment returns null.
        ProblemInterfaceFragments(
            problemInterface = readFragment(ProblemInterfaceFragments.RESPONSE_FIELDS[0]) { reader ->
              ProblemInterface.Companion.invoke(reader)
            }
        )
      }
  )
}
