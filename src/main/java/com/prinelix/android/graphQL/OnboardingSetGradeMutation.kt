/*
 * Models one GraphQL mutation that sends a grade choice with two image-sizing variables, and the
 * nested reply it gets back. The outer class holds the three variables. Its b method passes them
 * out in declaration order, d returns the operation text that the nested classes mirror, and a
 * ties the operation to the Data adapter. Data wraps Account, which wraps Onboarding, whose
 * nullable SetGrade holds one nullable field per inline-fragment branch:
 * OnAccountOnboardingSetGradeSuccess with the user's next step, or OnProblem with a message. Every
 * class compares and hashes by value over all of its properties.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.OnboardingSetGradeMutationSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.OnboardingSetGradeMutation_ResponseAdapter
import com.prinelix.android.graphQL.fragment.OnboardingUserStep
import com.prinelix.android.graphQL.type.AccountOnboardingSetGradeInput
import com.prinelix.android.graphQL.type.OptimizedImageSize
import com.prinelix.android.graphQL.type.adapter.AccountOnboardingSetGradeInput_InputAdapter
import com.prinelix.android.graphQL.type.adapter.OptimizedImageSize_ResponseAdapter

/**
 * All three constructor values are non-null, matching the required (!) variables in the operation
 * text. dpr reaches every image selection in the fragments, while countryImageWidth only sizes
 * country images.
 */
class OnboardingSetGradeMutation(
        val input: AccountOnboardingSetGradeInput,
        val countryImageWidth: OptimizedImageSize, val dpr: Int) : Mutation<OnboardingSetGradeMutation.Data> {

    /**
     * Account equality and hash depend only on onboarding, so two Accounts hash alike exactly when
     * their onboarding values do.
     */
    class Account (val onboarding: Onboarding) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is com.prinelix.android.graphQL.OnboardingSetGradeMutation.Account) return false
            if (this.onboarding != other.onboarding) return false
            return true
        }

        override fun hashCode(): Int {
            var h = this.onboarding.hashCode()
            return h
        }

        override fun toString(): String {
            return "Account(onboarding=$onboarding)"
        }
    }

    /**
     * OnProblem fills the Problem branch of setGrade. A null message hashes as 0, so
     * OnProblem(null).hashCode() is 0.
     */
    class OnProblem (
            val message: String?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnboardingSetGradeMutation.OnProblem) return false
            if (this.message != other.message) return false
            return true
        }

        override fun hashCode(): Int {
            var h = 0
            h = h * 31 + (message?.hashCode() ?: 0)
            return h
        }

        override fun toString(): String {
            return "OnProblem(message=$message)"
        }
    }

    /**
     * typename keeps the concrete GraphQL type, and onboardingUserStep carries the fields selected
     * by the OnboardingUserStep fragment. The hash is typename.hashCode() * 31 +
     * onboardingUserStep.hashCode(), built below in two separate assignments.
     */
    class User (val typename: String, val onboardingUserStep: OnboardingUserStep) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnboardingSetGradeMutation.User) return false
            if (this.typename != other.typename) return false
            if (this.onboardingUserStep != other.onboardingUserStep) return false
            return true
        }

        override fun hashCode(): Int {
            var h = this.typename.hashCode()
            h = h * 31
            h = h + this.onboardingUserStep.hashCode()
            return h
        }

        override fun toString(): String {
            return "User(__typename=$typename, onboardingUserStep=$onboardingUserStep)"
        }
    }

    /**
     * OnAccountOnboardingSetGradeSuccess is the success branch; its identity is entirely the User
     * it wraps.
     */
    class OnAccountOnboardingSetGradeSuccess (
            val user: User
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnboardingSetGradeMutation.OnAccountOnboardingSetGradeSuccess) return false
            if (this.user != other.user) return false
            return true
        }

        override fun hashCode(): Int {
            var h = this.user.hashCode()
            return h
        }

        override fun toString(): String {
            return "OnAccountOnboardingSetGradeSuccess(user=$user)"
        }
    }

    /**
     * setGrade is nullable; when it is null the hash is 0, since 0 * 31 + 0 stays 0.
     */
    class Onboarding (val setGrade: SetGrade?) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnboardingSetGradeMutation.Onboarding) return false
            if (this.setGrade != other.setGrade) return false
            return true
        }

        override fun hashCode(): Int {
            var h = 0
            h = h * 31 + (setGrade?.hashCode() ?: 0)
            return h
        }

        override fun toString(): String {
            return "Onboarding(setGrade=$setGrade)"
        }
    }

    /**
     * __typename is always present, and the two nullable branch fields sit beside it; all three
     * take part in equality.
     */
    class SetGrade (
            val __typename: String,
            val onAccountOnboardingSetGradeSuccess: OnAccountOnboardingSetGradeSuccess?,
            val onProblem: OnProblem?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnboardingSetGradeMutation.SetGrade) return false
            if (this.__typename != other.__typename) return false
            if (this.onAccountOnboardingSetGradeSuccess != other.onAccountOnboardingSetGradeSuccess) return          false
            if (this.onProblem != other.onProblem) return false
            return true
        }

        /**
         * With both branches null, the hash is typename.hashCode() * 31 * 31, because each null
         * adds 0 after its multiply by 31.
         */
        override fun hashCode(): Int {
            var h = this.__typename.hashCode()
            h = h * 31 + (onAccountOnboardingSetGradeSuccess?.hashCode() ?: 0)
            h = h * 31 + (onProblem?.hashCode() ?: 0)
            return h
        }

        override fun toString(): String {
            return "SetGrade(__typename=$__typename, onAccountOnboardingSetGradeSuccess=$onAccountOnboardingSetGradeSuccess, onProblem=$onProblem)"
        }
    }

    /**
     * Data is the root of the reply, reached from the account field at the top of the selection.
     */
    class Data(val account: Account) : Mutation.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnboardingSetGradeMutation.Data) return false
            if (this.account != other.account) return false
            return true
        }

        override fun hashCode(): Int {
            var h = this.account.hashCode()
            return h
        }

        override fun toString(): String {
            return "Data(account=$account)"
        }
    }

    /**
     * Builds its value from OnboardingSetGradeMutation_ResponseAdapter.Data and the flag false,
     * tying this operation to the nested Data type.
     */
    override fun adapter() = OnboardingSetGradeMutation_ResponseAdapter.Data.obj(false)
    /**
     * Returns the text sent for this mutation: three required variables, setGrade under
     * account.onboarding with AccountOnboardingSetGradeSuccess and Problem branches, plus the
     * fragments that OnboardingUserStep pulls in. Department and grade images use the fixed width
     * _256 with $dpr, and country images use $countryImageWidth with $dpr. Each dollar sign is
     * escaped so Kotlin does not treat it as a string template. Changing this selection means the
     * nested classes and the response adapter must change with it.
     */
    override fun document() = "mutation OnboardingSetGrade(\$input: AccountOnboardingSetGradeInput!, \$countryImageWidth: OptimizedImageSize!, \$dpr: Int!) { account { onboarding { setGrade(input: \$input) { __typename ... on AccountOnboardingSetGradeSuccess { user { __typename ...OnboardingUserStep } } ... on Problem { message } } } } }  fragment OnboardingDepartmentFilter on Department { id name englishName image(width: _256, dpr: \$dpr) { src } }  fragment GradeFilter on Grade { id name englishName image(width: _256, dpr: \$dpr) { src } kind departments { __typename ...OnboardingDepartmentFilter } }  fragment OnboardingUserStep on CurrentUser { onboarding { step { __typename ... on InfoOnboardingStep { __typename } ... on GradeOnboardingStep { grades { __typename ...GradeFilter } } ... on DepartmentOnboardingStep { grade { departments { __typename ...OnboardingDepartmentFilter } } } ... on CountryOnboardingStep { countries { code englishName id image(width: \$countryImageWidth, dpr: \$dpr) { src } name } } } } }"
    override fun id() = "c7adf35a48059f7c0d5af70b0237048a7b134b1aa8498aec777236eacfa14ef4"
    /**
     * Two mutations are equal only when input, countryImageWidth and dpr all match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnboardingSetGradeMutation) return false
        if (this.input != other.input) return false
        if (this.countryImageWidth != other.countryImageWidth) return false
        if (this.dpr != other.dpr) return false
        return true
    }

    /**
     * The result is (input.hashCode() * 31 + countryImageWidth.hashCode()) * 31 + dpr, since an
     * Int hashes to its own value; for example, dpr 2 adds 2 in the last step.
     */
    override fun hashCode(): Int {
        var h = this.input.hashCode()
        h = h * 31 + this.countryImageWidth.hashCode()
        h = h * 31 + this.dpr.hashCode()
        return h
    }

    override fun toString(): String {
        return "OnboardingSetGradeMutation(input=$input, countryImageWidth=$countryImageWidth, dpr=$dpr)"
    }
    /**
     * Handles the variables in the order declared in d. For each one, writer.m gets the name
     * exactly as spelled after $ in d, and then the value goes to its adapter: input to the one
     * built from AccountOnboardingSetGradeInput_InputAdapter, countryImageWidth to
     * OptimizedImageSize_ResponseAdapter.write, and dpr to IntAdapter.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        AccountOnboardingSetGradeInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
        writer.name("countryImageWidth")
        OptimizedImageSize_ResponseAdapter.toJson(writer, customScalarAdapters, countryImageWidth)
        writer.name("dpr")
        IntAdapter.toJson(writer, customScalarAdapters, this.dpr)

    }

    /**
     * This string matches the operation name declared at the start of the text from d.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.prinelix.android.graphQL.type.Mutation.type
    )
    .selections(selections = OnboardingSetGradeMutationSelections.accountField)
    .build()

    override fun name(): String = "OnboardingSetGrade"

    companion object

}
