package app.codec

import app.graphql.FormProblem
import com.apollographql.apollo.api.internal.ResponseReader

object StringPairWithEnumReader : (ResponseReader) -> RegisterByEmailMutation.User {
  /**
   * id and verification2 are required and throw NullPointerException when null. resumeId stays
   * nullable.
   */
  override fun invoke(reader: ResponseReader): RegisterByEmailMutation.User = RegisterByEmailMutation.User(
      id = reader.readString(
          RegisterByEmailMutation.User.FIELDS[0]
      )!!,
      resumeId = reader.readString(RegisterByEmailMutation.User.FIELDS[1]),
      verification2 = reader.readObject<RegisterByEmailMutation.Verification2>(RegisterByEmailMutation.User.FIELDS[2]) { reader ->
        RegisterByEmailMutation.Verification2(reader)
      }!!,
      fragments = reader.run {
        // The Fragments wrapper is always created; formProblem inside it may be null.
        RegisterByEmailMutation.User.Fragments(
            formProblem = readFragment(RegisterByEmailMutation.User.Fragments.FIELDS[0]) { reader ->
              FormProblem.invoke(reader)
            }
        )
      }
  )
}
