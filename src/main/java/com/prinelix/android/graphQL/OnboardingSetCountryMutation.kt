/*
 * Sends a country choice for the account's onboarding and reads back either the user's next
 * onboarding step or a problem message. The constructor values become the operation variables,
 * which b() serializes under the names that OPERATION_DOCUMENT declares: $input,
 * $countryImageWidth and $dpr. The response is parsed through the adapter from a() into nested
 * holders that mirror the selection set one level per class: Data, Account, Onboarding,
 * SetCountry, then either the success user or the problem. Each holder defines value equality and
 * hashing over its own fields, so parsed results can be compared or used as keys.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.OnboardingSetCountryMutationSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.OnboardingSetCountryMutation_ResponseAdapter
import com.prinelix.android.graphQL.fragment.OnboardingUserStep
import com.prinelix.android.graphQL.type.AccountOnboardingSetCountryInput
import com.prinelix.android.graphQL.type.OptimizedImageSize
import com.prinelix.android.graphQL.type.adapter.AccountOnboardingSetCountryInput_InputAdapter
import com.prinelix.android.graphQL.type.adapter.OptimizedImageSize_ResponseAdapter

/**
 * setCountry itself takes only input. countryImageWidth and dpr are still required because the
 * OnboardingUserStep fragment in the document sizes its country, grade and department images with
 * them.
 */
class OnboardingSetCountryMutation(
  public val input: AccountOnboardingSetCountryInput,
  public val countryImageWidth: OptimizedImageSize,
  public val dpr: Int,
) : Mutation<OnboardingSetCountryMutation.Data> {
  // Adapter that parses the response data
  override fun adapter(): ObjectAdapter<OnboardingSetCountryMutation.Data> = OnboardingSetCountryMutation_ResponseAdapter.Data.obj(false)

  // Serializes the operation variables
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // Keys are written in the same order and spelling as the variables declared in
    // OPERATION_DOCUMENT. A key that does not match a declared name would leave that non-null
    // variable without a value.
    writer.name("input")
    AccountOnboardingSetCountryInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, this.input)
    writer.name("countryImageWidth")
    // countryImageWidth is written through its response adapter rather than an input adapter. Its
    // value fills the width argument of every country image in the fragment.
    OptimizedImageSize_ResponseAdapter.toJson(writer, customScalarAdapters, this.countryImageWidth)
    writer.name("dpr")
    // dpr feeds every image field in the document, both the fixed _256 width images and the
    // country images.
    IntAdapter.toJson(writer, customScalarAdapters, this.dpr)
  }

  // Operation id
  override fun id(): String = "41fa30152182ffdacf005261b02e486b2f09f3f5888284d69ec1d1e9fed07bdd"

  // Operation document
  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Mutation.type
  )
  .selections(selections = OnboardingSetCountryMutationSelections.me)
  .build()


  override fun name(): String = OPERATION_NAME

  /**
   * Fields are checked in declaration order and the first mismatch returns false.
   * countryImageWidth is compared by reference, while input is compared with equals.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is OnboardingSetCountryMutation) {
      return false
    }
    if (this.input != other.input) {
      return false
    }
    if (this.countryImageWidth !== other.countryImageWidth) {
      return false
    }
    if (this.dpr != other.dpr) {
      return false
    }
    return true
  }

  /**
   * Combines field hashes with the multiply-by-31 scheme, and Int.hashCode() is the value itself.
   * For example, input hashing to 1, countryImageWidth to 2 and dpr = 3 gives (1*31+2)*31+3 =
   * 1026.
   */
  override fun hashCode(): Int {
    var result =  input.hashCode()
    result = result * 31 + countryImageWidth.hashCode()
    result = result * 31 + dpr.hashCode()
    return result
  }

  override fun toString(): String =
      "OnboardingSetCountryMutation(input=$input, countryImageWidth=$countryImageWidth, dpr=$dpr)"

  /**
   * Root of the parsed response. account and onboarding are non-null, so that path always exists
   * in a parsed Data, while setCountry below it may be null.
   */
  public class Data(
    public val account: Account,
  ) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Data) {
        return false
      }
      if (this.account != other.account) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result =  account.hashCode()
      return result
    }

    override fun toString(): String = "Data(account=$account)"
  }

  public class Account(
    public val onboarding: Onboarding,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Account) {
        return false
      }
      if (this.onboarding != other.onboarding) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result =  onboarding.hashCode()
      return result
    }

    override fun toString(): String = "Account(onboarding=$onboarding)"
  }

  public class Onboarding(
    public val setCountry: SetCountry?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Onboarding) {
        return false
      }
      if (this.setCountry != other.setCountry) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      // A null setCountry hashes to 0, in line with the null-safe comparison in equals.
      var result =  setCountry?.hashCode() ?: 0
      return result
    }

    override fun toString(): String = "Onboarding(setCountry=$setCountry)"
  }

  /**
   * __typename records which inline fragment in the document matched. The success branch carries
   * the user and the Problem branch carries a message. Both are nullable, so a type matching
   * neither fragment leaves both null.
   */
  public class SetCountry(
    public val __typename: String,
    public val onAccountOnboardingSetCountrySuccess: OnAccountOnboardingSetCountrySuccess?,
    public val onProblem: OnProblem?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is SetCountry) {
        return false
      }
      if (this.__typename != other.__typename) {
        return false
      }
      if (this.onAccountOnboardingSetCountrySuccess != other.onAccountOnboardingSetCountrySuccess) {
        return false
      }
      if (this.onProblem != other.onProblem) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result =  __typename.hashCode()
      // Hashes the success branch through its user rather than through the branch object. This
      // agrees with equals, because OnAccountOnboardingSetCountrySuccess equality and hashing
      // depend on user alone.
      result = result * 31 + (onAccountOnboardingSetCountrySuccess?.user?.hashCode() ?: 0)
      result = result * 31 + (onProblem?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "SetCountry(__typename=$__typename, onAccountOnboardingSetCountrySuccess=$onAccountOnboardingSetCountrySuccess, onProblem=$onProblem)"
  }

  public class OnAccountOnboardingSetCountrySuccess(
    public val user: User,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is OnAccountOnboardingSetCountrySuccess) {
        return false
      }
      if (this.user != other.user) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result =  user.hashCode()
      return result
    }

    override fun toString(): String = "OnAccountOnboardingSetCountrySuccess(user=$user)"
  }

  /**
   * Pairs the user's __typename with the OnboardingUserStep fragment data, which the document
   * selects as one of the info, grade, department or country step shapes.
   */
  public class User(
    public val __typename: String,
    public val onboardingUserStep: OnboardingUserStep,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is User) {
        return false
      }
      if (this.__typename != other.__typename) {
        return false
      }
      if (this.onboardingUserStep != other.onboardingUserStep) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result =  __typename.hashCode()
      result = result * 31 + onboardingUserStep.hashCode()
      return result
    }

    override fun toString(): String =
        "User(__typename=$__typename, onboardingUserStep=$onboardingUserStep)"
  }

  /**
   * Present when the result is a Problem. message is nullable and hashes to 0 when absent.
   */
  public class OnProblem(
    public val message: String?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is OnProblem) {
        return false
      }
      if (this.message != other.message) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result =  message?.hashCode() ?: 0
      return result
    }

    override fun toString(): String = "OnProblem(message=$message)"
  }

  public companion object {
    /**
     * Full text sent with the mutation: the operation plus the three fragments it uses,
     * OnboardingUserStep, GradeFilter and OnboardingDepartmentFilter. Each ${'$'} yields a literal
     * dollar sign for a variable reference.
     */
    public const val OPERATION_DOCUMENT: String =
        "mutation OnboardingSetCountry(${'$'}input: AccountOnboardingSetCountryInput!, ${'$'}countryImageWidth: OptimizedImageSize!, ${'$'}dpr: Int!) { account { onboarding { setCountry(input: ${'$'}input) { __typename ... on AccountOnboardingSetCountrySuccess { user { __typename ...OnboardingUserStep } } ... on Problem { message } } } } }  fragment OnboardingDepartmentFilter on Department { id name englishName image(width: _256, dpr: ${'$'}dpr) { src } }  fragment GradeFilter on Grade { id name englishName image(width: _256, dpr: ${'$'}dpr) { src } kind departments { __typename ...OnboardingDepartmentFilter } }  fragment OnboardingUserStep on CurrentUser { onboarding { step { __typename ... on InfoOnboardingStep { __typename } ... on GradeOnboardingStep { grades { __typename ...GradeFilter } } ... on DepartmentOnboardingStep { grade { departments { __typename ...OnboardingDepartmentFilter } } } ... on CountryOnboardingStep { countries { code englishName id image(width: ${'$'}countryImageWidth, dpr: ${'$'}dpr) { src } name } } } } }"

    /**
     * Returned by name(), and equal to the operation name written inside OPERATION_DOCUMENT.
     */
    public const val OPERATION_NAME: String = "OnboardingSetCountry"
  }
}
