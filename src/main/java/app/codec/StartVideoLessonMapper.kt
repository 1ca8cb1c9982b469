/*
 * Reads the lesson object of the StartVideo response as one chain of nested lambdas: lesson, then
 * its video, then the start result, whose two fragment branches become a not-authorized or a
 * not-found problem. Each level forces its __typename with !!, so a missing type name throws,
 * while nested objects and branches stay nullable. Both problem branches hand their shared
 * fragment to ErrorMapper2.
 */
package app.codec

import app.graphql.input.AccountErrorCode
import com.apollographql.apollo.api.internal.ResponseReader

object StartVideoLessonMapper : (ResponseReader) -> StartVideoMutation.Lesson {
  override fun invoke(reader: ResponseReader): StartVideoMutation.Lesson = StartVideoMutation.Lesson(
      reader.readString(StartVideoMutation.Lesson.fields[0])!!,
      reader.readObject(StartVideoMutation.Lesson.fields[1]) { video ->
        StartVideoMutation.Video(
            video.readString(StartVideoMutation.Video.fields[0])!!,
            video.readObject(StartVideoMutation.Video.fields[1]) { start ->
              StartVideoMutation.Start(
                  start.readString(StartVideoMutation.Start.fields[0])!!,
                  start.readFragment(StartVideoMutation.Start.fields[1]) { problem ->
                    StartVideoMutation.AsNotAuthorizedProblem(
                        problem.readString(StartVideoMutation.AsNotAuthorizedProblem.fields[0])!!,
                        problem.readString(StartVideoMutation.AsNotAuthorizedProblem.fields[1])?.let {
                          // The raw string goes through AccountErrorCode.safeValueOf only when it
                          // is present; a null code skips the call and leaves the field null.
                          AccountErrorCode.safeValueOf(it)
                        },
                        StartVideoMutation.AsNotAuthorizedProblem.Fragments(
                            problem.readFragment(StartVideoMutation.AsNotAuthorizedProblem.Fragments.fields[0], ErrorMapper2)
                        )
                    )
                  },
                  start.readFragment(StartVideoMutation.Start.fields[2]) { problem ->
                    StartVideoMutation.AsNotFoundProblem(
                        problem.readString(StartVideoMutation.AsNotFoundProblem.fields[0])!!,
                        StartVideoMutation.AsNotFoundProblem.Fragments(
                            problem.readFragment(StartVideoMutation.AsNotFoundProblem.Fragments.fields[0], ErrorMapper2)
                        )
                    )
                  }
              )
            }
        )
      }
  )
}
