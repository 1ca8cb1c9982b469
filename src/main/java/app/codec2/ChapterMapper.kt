/*
 * Decodes the lesson field of VideoCommentChildrenQuery, whose result can be one of several types.
 * After the required __typename, each possible branch is read as a fragment and may come back
 * null. The lesson branch is delegated to LannoZaMapper, and the problem branch is built inline.
 */
package app.codec2

import app.codec2.VideoCommentChildrenQuery.Lesson
import com.apollographql.apollo.api.internal.ResponseReader
import app.graphql.input.AccountErrorCode

object ChapterMapper : Function1<ResponseReader, VideoCommentChildrenQuery.Lesson> {
  override fun invoke(reader: ResponseReader): Lesson {
    val typename: String = reader.readString(Lesson.FIELDS[0])!!
    val asLesson: VideoCommentChildrenQuery.AsLesson? = reader.readFragment(Lesson.FIELDS[1],
        LannoZaMapper)
    // The problem branch needs a required __typename. The second field becomes an AccountErrorCode
    // through safeValueOf only when it is present and stays null otherwise. The third field is
    // read through ProblemInterfaceReaderAdapter as a nullable fragment.
    val asNotAuthorizedProblem: VideoCommentChildrenQuery.AsNotAuthorizedProblem? =
        reader.readFragment(Lesson.FIELDS[2]) { r ->
          VideoCommentChildrenQuery.AsNotAuthorizedProblem(
            r.readString(VideoCommentChildrenQuery.AsNotAuthorizedProblem.FIELDS[0])!!,
            r.readString(VideoCommentChildrenQuery.AsNotAuthorizedProblem.FIELDS[1])?.let { AccountErrorCode.safeValueOf(it) },
            VideoCommentChildrenQuery.AsNotAuthorizedProblem.Fragments(
              r.readFragment(VideoCommentChildrenQuery.AsNotAuthorizedProblem.Fragments.FIELDS[0], ProblemInterfaceReaderAdapter)
            )
          )
        }
    return Lesson(
      __typename = typename,
      asLesson = asLesson,
      asNotAuthorizedProblem = asNotAuthorizedProblem
    )
  }
}
