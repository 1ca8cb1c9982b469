/*
 * Submits the department choice for the account's onboarding and returns either the user's
 * following onboarding step or a problem message. It has the same structure as the country
 * mutation: the three constructor values are serialized as variables by b(), and the reply is
 * decoded by the adapter from a() into Data, Account, Onboarding and SetDepartment holders.
 * SetDepartment then branches by __typename into a success holding the user or a problem. Every
 * holder implements equals, hashCode and toString from its own fields.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.OnboardingSetDepartmentMutationSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.OnboardingSetDepartmentMutation_ResponseAdapter
import com.prinelix.android.graphQL.fragment.OnboardingUserStep
import com.prinelix.android.graphQL.type.AccountOnboardingSetDepartmentInput
import com.prinelix.android.graphQL.type.OptimizedImageSize
import com.prinelix.android.graphQL.type.adapter.AccountOnboardingSetDepartmentInput_InputAdapter
import com.prinelix.android.graphQL.type.adapter.OptimizedImageSize_ResponseAdapter

/**
 * The mutation argument is only input. countryImageWidth is still required because the shared
 * OnboardingUserStep fragment may return a country step whose images use it, and dpr is used by
 * every image in the fragments.
 */
class OnboardingSetDepartmentMutation(
  public val input: AccountOnboardingSetDepartmentInput,
  public val countryImageWidth: OptimizedImageSize,
  public val dpr: Int,
) : Mutation<OnboardingSetDepartmentMutation.Data> {
  // Adapter that parses the response data
  override fun adapter(): ObjectAdapter<OnboardingSetDepartmentMutation.Data> = OnboardingSetDepartmentMutation_ResponseAdapter.Data.obj(false)

  // Serializes the operation variables
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // The written keys must match $input, $countryImageWidth and $dpr in OPERATION_DOCUMENT
    // exactly, since all three are declared non-null there.
    writer.name("input")
    AccountOnboardingSetDepartmentInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, this.input)
    writer.name("countryImageWidth")
    // Sizes country images in the returned step. It has no effect on the department images, which
    // the fragments fix at _256.
    OptimizedImageSize_ResponseAdapter.toJson(writer, customScalarAdapters, this.countryImageWidth)
    writer.name("dpr")
    // The same dpr value applies to every image field the response can contain.
    IntAdapter.toJson(writer, customScalarAdapters, this.dpr)
  }

  // Operation id
  override fun id(): String = "12fde195d2a3701ca0e755d9a4910e7dc429ded5f22292b535187811d606764e"

  // Operation document
  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Mutation.type
  )
  .selections(selections = OnboardingSetDepartmentMutationSelections.me)
  .build()


  override fun name(): String = OPERATION_NAME

  /**
   * Returns false at the first differing field. countryImageWidth is compared by identity, while
   * input and dpr are compared by value.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is OnboardingSetDepartmentMutation) {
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
   * Multiply-by-31 hash over the three variables. With input hashing to 4, countryImageWidth to 0
   * and dpr = 2, the result is (4*31+0)*31+2 = 3846.
   */
  override fun hashCode(): Int {
    var result =  input.hashCode()
    result = result * 31 + countryImageWidth.hashCode()
    result = result * 31 + dpr.hashCode()
    return result
  }

  override fun toString(): String =
      "OnboardingSetDepartmentMutation(input=$input, countryImageWidth=$countryImageWidth, dpr=$dpr)"

  /**
   * Top of the decoded reply. Only setDepartment, two levels down, is allowed to be null.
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
    public val setDepartment: SetDepartment?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Onboarding) {
        return false
      }
      if (this.setDepartment != other.setDepartment) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      // A missing setDepartment contributes 0, matching the null-aware comparison in equals.
      var result =  setDepartment?.hashCode() ?: 0
      return result
    }

    override fun toString(): String = "Onboarding(setDepartment=$setDepartment)"
  }

  /**
   * At most one of the two branch fields is expected to be filled, chosen by __typename against
   * the inline fragments AccountOnboardingSetDepartmentSuccess and Problem. A typename matching
   * neither leaves both null.
   */
  public class SetDepartment(
    public val __typename: String,
    public val onAccountOnboardingSetDepartmentSuccess: OnAccountOnboardingSetDepartmentSuccess?,
    public val onProblem: OnProblem?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is SetDepartment) {
        return false
      }
      if (this.__typename != other.__typename) {
        return false
      }
      if (this.onAccountOnboardingSetDepartmentSuccess !=
          other.onAccountOnboardingSetDepartmentSuccess) {
        return false
      }
      if (this.onProblem != other.onProblem) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result =  __typename.hashCode()
      // Uses the success branch's user hash instead of the branch's own hash. The two are equal
      // because OnAccountOnboardingSetDepartmentSuccess hashes only its user.
      result = result * 31 + (onAccountOnboardingSetDepartmentSuccess?.user?.hashCode() ?: 0)
      result = result * 31 + (onProblem?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "SetDepartment(__typename=$__typename, onAccountOnboardingSetDepartmentSuccess=$onAccountOnboardingSetDepartmentSuccess, onProblem=$onProblem)"
  }

  /**
   * Present only on the success branch. user then holds the next step after the department was
   * accepted.
   */
  public class OnAccountOnboardingSetDepartmentSuccess(
    public val user: User,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is OnAccountOnboardingSetDepartmentSuccess) {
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

    override fun toString(): String = "OnAccountOnboardingSetDepartmentSuccess(user=$user)"
  }

  /**
   * __typename comes from the user selection, and onboardingUserStep holds the fragment fields
   * that describe which onboarding step comes next.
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
   * Carries the problem's message. The message can be null, in which case hashCode gives 0.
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
     * Operation text together with the fragments it depends on. The fragment text matches the
     * country mutation, so both return the same step shape.
     */
    public const val OPERATION_DOCUMENT: String =
        "mutation OnboardingSetDepartment(${'$'}input: AccountOnboardingSetDepartmentInput!, ${'$'}countryImageWidth: OptimizedImageSize!, ${'$'}dpr: Int!) { account { onboarding { setDepartment(input: ${'$'}input) { __typename ... on AccountOnboardingSetDepartmentSuccess { user { __typename ...OnboardingUserStep } } ... on Problem { message } } } } }  fragment OnboardingDepartmentFilter on Department { id name englishName image(width: _256, dpr: ${'$'}dpr) { src } }  fragment GradeFilter on Grade { id name englishName image(width: _256, dpr: ${'$'}dpr) { src } kind departments { __typename ...OnboardingDepartmentFilter } }  fragment OnboardingUserStep on CurrentUser { onboarding { step { __typename ... on InfoOnboardingStep { __typename } ... on GradeOnboardingStep { grades { __typename ...GradeFilter } } ... on DepartmentOnboardingStep { grade { departments { __typename ...OnboardingDepartmentFilter } } } ... on CountryOnboardingStep { countries { code englishName id image(width: ${'$'}countryImageWidth, dpr: ${'$'}dpr) { src } name } } } } }"

    /**
     * Value returned by name(). It matches the operation name declared at the start of
     * OPERATION_DOCUMENT.
     */
    public const val OPERATION_NAME: String = "OnboardingSetDepartment"
  }
}
