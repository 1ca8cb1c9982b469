/*
 * Maps the account object of RequestPhoneChangeMutation from a ResponseReader. It descends into
 * requestPhoneChange and its three type-conditioned branches using nested lambdas rather than
 * separate reader objects. Required fields are forced with !!, so a missing value throws
 * NullPointerException during parsing instead of yielding a partial object.
 */
package app.codec

import app.codec.RequestPhoneChangeMutation.Account
import app.codec.RequestPhoneChangeMutation.AsAccountRequestPhoneChangeData
import app.codec.RequestPhoneChangeMutation.AsNotAuthorizedProblem
import app.codec.RequestPhoneChangeMutation.AsRequestPhoneChangeProblem
import app.codec.RequestPhoneChangeMutation.Field
import app.codec.RequestPhoneChangeMutation.RequestPhoneChange
import app.codec.RequestPhoneChangeMutation.Verification
import app.graphql.input.AccountErrorCode
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Function object with no state of its own; it can be passed anywhere a (ResponseReader) ->
 * Account reader is expected.
 */
object ReadAccount : (ResponseReader) -> Account {
  /**
   * Field order follows each class's RESPONSE_FIELDS. RequestPhoneChange's indexes 1, 2 and 3 are
   * the phone-change data, NotAuthorizedProblem and RequestPhoneChangeProblem branches, and each
   * is left null when readFragment returns null for it. In the problem branch, readList and map {
   * it!! } force both the list and every element, so a list of two field objects becomes a
   * two-element List<Field>, while a null entry throws.
   */
  override fun invoke(reader: ResponseReader): Account = Account(
      reader.readString(Account.RESPONSE_FIELDS[0])!!,
      reader.readObject(Account.RESPONSE_FIELDS[1]) { change ->
        RequestPhoneChange(
            change.readString(RequestPhoneChange.RESPONSE_FIELDS[0])!!,
            change.readFragment(RequestPhoneChange.RESPONSE_FIELDS[1]) { data ->
              AsAccountRequestPhoneChangeData(
                  data.readString(AsAccountRequestPhoneChangeData.RESPONSE_FIELDS[0])!!,
                  data.readObject(AsAccountRequestPhoneChangeData.RESPONSE_FIELDS[1]) { v ->
                    Verification(
                        v.readString(Verification.RESPONSE_FIELDS[0])!!,
                        Verification.Fragments(
                            v.readFragment(Verification.Fragments.RESPONSE_FIELDS[0], VerificationAdapter)!!
                        )
                    )
                  }!!
              )
            },
            change.readFragment(RequestPhoneChange.RESPONSE_FIELDS[2]) { problem ->
              AsNotAuthorizedProblem(
                  problem.readString(AsNotAuthorizedProblem.RESPONSE_FIELDS[0])!!,
                  problem.readString(AsNotAuthorizedProblem.RESPONSE_FIELDS[1])?.let {
                    // reason is read as a raw string and converted with safeValueOf only when
                    // present; a missing reason stays null without that call.
                    AccountErrorCode.safeValueOf(it)
                  },
                  AsNotAuthorizedProblem.Fragments(
                      problem.readFragment(AsNotAuthorizedProblem.Fragments.RESPONSE_FIELDS[0], ErrorMapper2)
                  )
              )
            },
            change.readFragment(RequestPhoneChange.RESPONSE_FIELDS[3]) { problem ->
              AsRequestPhoneChangeProblem(
                  problem.readString(AsRequestPhoneChangeProblem.RESPONSE_FIELDS[0])!!,
                  problem.readList(AsRequestPhoneChangeProblem.RESPONSE_FIELDS[1]) { item ->
                    item.readObject { field ->
                      Field(
                          field.readString(Field.RESPONSE_FIELDS[0])!!,
                          field.readString(Field.RESPONSE_FIELDS[1])!!,
                          field.readString(Field.RESPONSE_FIELDS[2])!!
                      )
                    }
                  }!!.map { it!! },
                  AsRequestPhoneChangeProblem.Fragments(
                      problem.readFragment(AsRequestPhoneChangeProblem.Fragments.RESPONSE_FIELDS[0], ErrorMapper2)
                  )
              )
            }
        )
      }
  )
}
