/*
 * Builds and describes one GraphQL mutation that enters an account with a one-time code. It holds
 * the input plus two image-sizing variables, and supplies the query text and its fragments. It
 * writes those variables out in b, and the adapter from a reads the reply into the nested Data
 * tree. In that tree ByOtp mirrors the two inline fragments: a success branch with the user and
 * locale, or a problem branch with messages, field errors and verification details. equals and
 * hashCode use the same three variables, so mutations built from matching values act as equal
 * keys.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.EnterByPhoneMutationSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.EnterByPhoneMutation_ResponseAdapter
import com.prinelix.android.graphQL.fragment.OnboardingUserStep
import com.prinelix.android.graphQL.type.AccountEnterByOtpInput
import com.prinelix.android.graphQL.type.OptimizedImageSize
import com.prinelix.android.graphQL.type.adapter.AccountEnterByOtpInput_InputAdapter
import com.prinelix.android.graphQL.type.adapter.OptimizedImageSize_ResponseAdapter
import java.util.ArrayList

class EnterByPhoneMutation(
  val input: AccountEnterByOtpInput,
  val countryImageWidth: OptimizedImageSize,
  val dpr: Int,
) : Mutation<EnterByPhoneMutation.Data> {
  /**
   * Returns the Data adapter from EnterByPhoneMutation_ResponseAdapter, passed through IntAdapter
   * with false.
   */
  override fun adapter(): ObjectAdapter<Data> = EnterByPhoneMutation_ResponseAdapter.Data.obj(false)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is EnterByPhoneMutation) return false

    if (input != other.input) return false
    if (countryImageWidth !== other.countryImageWidth) return false
    if (dpr != other.dpr) return false
    return true
  }

  /**
   * Mixes the same three fields that equals checks with a multiplier of 31, so equal mutations
   * hash alike; for example, with input hash h, width hash w and dpr 2 the result is
   * 31*(31*h+w)+2.
   */
  override fun hashCode(): Int {
    var result = input.hashCode()
    result = 31 * result + countryImageWidth.hashCode()
    result = 31 * result + dpr.hashCode()
    return result
  }

  override fun toString(): String = "EnterByPhoneMutation(input=$input, countryImageWidth=$countryImageWidth, dpr=$dpr)"

  /**
   * The query declares $countryImageWidth and $dpr because CountryOnboardingStep images use both,
   * while department and grade images fix the width at _256 and reuse only $dpr; every variable
   * declared here must also be written in b.
   */
  override fun document(): String =
      "mutation EnterByPhone(\$input: AccountEnterByOtpInput!, \$countryImageWidth: OptimizedImageSize!, \$dpr: Int!) { account { enter { byOtp(input: \$input) { __typename ... on AccountEnterByOtpSuccess { user { __typename ...OnboardingUserStep locale { __typename ...Locale } } } ... on EnterByOtpProblem { message fields { message name } verification { __typename ...Verification } } } } } }  fragment OnboardingDepartmentFilter on Department { id name englishName image(width: _256, dpr: \$dpr) { src } }  fragment GradeFilter on Grade { id name englishName image(width: _256, dpr: \$dpr) { src } kind departments { __typename ...OnboardingDepartmentFilter } }  fragment OnboardingUserStep on CurrentUser { onboarding { step { __typename ... on InfoOnboardingStep { __typename } ... on GradeOnboardingStep { grades { __typename ...GradeFilter } } ... on DepartmentOnboardingStep { grade { departments { __typename ...OnboardingDepartmentFilter } } } ... on CountryOnboardingStep { countries { code englishName id image(width: \$countryImageWidth, dpr: \$dpr) { src } name } } } } }  fragment Locale on Locale { value name }  fragment Verification on Verification { delay kind token phone { countryCode number } loginType status }"

  override fun id(): String = "620650017cd676b78be128169809e518b9ab358c8b645f317bca99ee7f904bcb"

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Mutation.type
  )
  .selections(selections = EnterByPhoneMutationSelections.accountSelections)
  .build()

  override fun name(): String = "EnterByPhone"

  /**
   * Writes the three declared variables under their query names, input first; countryImageWidth
   * goes through the response adapter's toJson rather than an input adapter.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    AccountEnterByOtpInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
    writer.name("countryImageWidth")
    OptimizedImageSize_ResponseAdapter.toJson(writer, customScalarAdapters, countryImageWidth)
    writer.name("dpr")
    IntAdapter.toJson(writer, customScalarAdapters, dpr)
  }

  companion object

  data class Data(
    public val account: Account,
  ) : Mutation.Data

  data class Account(
    public val enter: Enter,
  )

  data class Enter(
    public val byOtp: ByOtp?,
  )

  /**
   * Follows the query's inline fragments, so the success and problem fields are nullable and
   * __typename records which concrete type the server sent.
   */
  data class ByOtp(
    public val __typename: String,
    public val onAccountEnterByOtpSuccess: OnAccountEnterByOtpSuccess?,
    public val onEnterByOtpProblem: OnEnterByOtpProblem?,
  )

  data class OnAccountEnterByOtpSuccess(
    public val user: User,
  )

  data class User(
    public val __typename: String,
    public val locale: Locale,
    public val onboardingUserStep: OnboardingUserStep,
  )

  data class Locale(
    public val __typename: String,
    public val locale: com.prinelix.android.graphQL.fragment.Locale,
  )

  /**
   * message may be null, but fields and verification are non-null types, so a problem reply is
   * expected to carry both.
   */
  data class OnEnterByOtpProblem(
    public val message: String?,
    public val fields: List<Field>,
    public val verification: Verification,
  )

  data class Field(
    public val message: String,
    public val name: String,
  )

  data class Verification(
    public val __typename: String,
    public val verification: com.prinelix.android.graphQL.fragment.Verification,
  )
}
