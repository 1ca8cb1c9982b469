/*
 * Models a GraphQL mutation that submits the user's info during onboarding with two image-sizing
 * variables, and the reply it gets back. The outer class carries the variables. Its b method
 * passes them out by name, d supplies the operation text, and a links the operation to the Data
 * adapter of OnboardingSetUserInfoMutation_ResponseAdapter. The reply nests as Data, Account,
 * Onboarding and a nullable SetUserInfo whose __typename sits beside two nullable branches. One
 * branch is a success holding the user's next onboarding step, the other a form problem with a
 * message and the FormProblem fragment. All classes use value equality over every property.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.OnboardingSetUserInfoMutationSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.OnboardingSetUserInfoMutation_ResponseAdapter
import com.prinelix.android.graphQL.fragment.FormProblem
import com.prinelix.android.graphQL.fragment.OnboardingUserStep
import com.prinelix.android.graphQL.type.AccountOnboardingSetUserInfoInput
import com.prinelix.android.graphQL.type.OptimizedImageSize
import com.prinelix.android.graphQL.type.adapter.AccountOnboardingSetUserInfoInput_InputAdapter
import com.prinelix.android.graphQL.type.adapter.OptimizedImageSize_ResponseAdapter

/**
 * input, countryImageWidth and dpr are all non-null, as the operation text marks each variable
 * required (!). countryImageWidth only affects country images, while dpr affects every image.
 */
class OnboardingSetUserInfoMutation(
        val input: AccountOnboardingSetUserInfoInput,
        val countryImageWidth: OptimizedImageSize, val dpr: Int) : Mutation<OnboardingSetUserInfoMutation.Data> {

    /**
     * Account's hash is just onboarding's hash, and its equality only compares onboarding.
     */
    class Account (val onboarding: Onboarding) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Account) return false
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
     * OnFormProblem fills the FormProblem branch. message is selected directly in that branch and
     * again inside the FormProblem fragment, which also selects per-field problems. A null message
     * adds 0, so the hash is typename.hashCode() * 31 * 31 + formProblem.hashCode().
     */
    class OnFormProblem (
            val typename: String,
            val message: String?,
            val formProblem: FormProblem
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnboardingSetUserInfoMutation.OnFormProblem) return false
            if (this.typename != other.typename) return false
            if (this.message != other.message) return false
            if (this.formProblem != other.formProblem) return false
            return true
        }

        override fun hashCode(): Int {
            var h = this.typename.hashCode()
            h = h * 31 + (message?.hashCode() ?: 0)
            h = h * 31 + this.formProblem.hashCode()
            return h
        }

        override fun toString(): String {
            return "OnFormProblem(__typename=$typename, message=$message, formProblem=$formProblem)"
        }
    }

    /**
     * The hash is typename.hashCode() * 31 + onboardingUserStep.hashCode(); typename records the
     * concrete type alongside the fragment fields.
     */
    class User (val typename: String, val onboardingUserStep: OnboardingUserStep) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is User) return false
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
     * This is the success branch, and it is identified only by its User.
     */
    class OnAccountOnboardingSetUserInfoSuccess (
            val user: User
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnAccountOnboardingSetUserInfoSuccess) return false
            if (this.user != other.user) return false
            return true
        }

        override fun hashCode(): Int {
            var h = this.user.hashCode()
            return h
        }

        override fun toString(): String {
            return "OnAccountOnboardingSetUserInfoSuccess(user=$user)"
        }
    }

    /**
     * setUserInfo may be null, in which case the hash comes out as 0.
     */
    class Onboarding (val setUserInfo: SetUserInfo?) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Onboarding) return false
            if (this.setUserInfo != other.setUserInfo) return false
            return true
        }

        override fun hashCode(): Int {
            var h = 0
            h = h * 31 + (setUserInfo?.hashCode() ?: 0)
            return h
        }

        override fun toString(): String {
            return "Onboarding(setUserInfo=$setUserInfo)"
        }
    }

    /**
     * Exactly one __typename is always carried, and the success and form-problem fields beside it
     * are each nullable. Equality checks all three in order.
     */
    class SetUserInfo (
            val __typename: String,
            val onAccountOnboardingSetUserInfoSuccess: OnAccountOnboardingSetUserInfoSuccess?,
            val onFormProblem: OnFormProblem?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SetUserInfo) return false
            if (this.__typename != other.__typename) return false
            if (this.onAccountOnboardingSetUserInfoSuccess != other.onAccountOnboardingSetUserInfoSuccess) return          false
            if (this.onFormProblem != other.onFormProblem) return false
            return true
        }

        /**
         * Example: with only onFormProblem set, the hash is (typename.hashCode() * 31 + 0) * 31 +
         * onFormProblem.hashCode().
         */
        override fun hashCode(): Int {
            var h = this.__typename.hashCode()
            h = h * 31 + (onAccountOnboardingSetUserInfoSuccess?.hashCode() ?: 0)
            h = h * 31 + (onFormProblem?.hashCode() ?: 0)
            return h
        }

        override fun toString(): String {
            return "SetUserInfo(__typename=$__typename, onAccountOnboardingSetUserInfoSuccess=$onAccountOnboardingSetUserInfoSuccess, onFormProblem=$onFormProblem)"
        }
    }

    /**
     * Data is the reply root holding the account selection; its equality and hash follow account.
     */
    class Data(val account: Account) : Mutation.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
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
     * Combines OnboardingSetUserInfoMutation_ResponseAdapter.Data with the flag false through
     * IntAdapter, linking this operation to the nested Data type.
     */
    override fun adapter() = OnboardingSetUserInfoMutation_ResponseAdapter.Data.obj(false)
    /**
     * Returns the operation text: setUserInfo under account.onboarding with an
     * AccountOnboardingSetUserInfoSuccess branch and a FormProblem branch. Beyond the
     * OnboardingUserStep fragment chain, it also defines the FormProblem fragment. Grade and
     * department images use the fixed width _256, and country images use $countryImageWidth, all
     * with $dpr. Dollar signs are escaped to keep them out of Kotlin string templates. The nested
     * classes and the response adapter must keep this exact shape.
     */
    override fun document() = "mutation OnboardingSetUserInfo(\$input: AccountOnboardingSetUserInfoInput!, \$countryImageWidth: OptimizedImageSize!, \$dpr: Int!) { account { onboarding { setUserInfo(input: \$input) { __typename ... on AccountOnboardingSetUserInfoSuccess { user { __typename ...OnboardingUserStep } } ... on FormProblem { __typename message ...FormProblem } } } } }  fragment OnboardingDepartmentFilter on Department { id name englishName image(width: _256, dpr: \$dpr) { src } }  fragment GradeFilter on Grade { id name englishName image(width: _256, dpr: \$dpr) { src } kind departments { __typename ...OnboardingDepartmentFilter } }  fragment OnboardingUserStep on CurrentUser { onboarding { step { __typename ... on InfoOnboardingStep { __typename } ... on GradeOnboardingStep { grades { __typename ...GradeFilter } } ... on DepartmentOnboardingStep { grade { departments { __typename ...OnboardingDepartmentFilter } } } ... on CountryOnboardingStep { countries { code englishName id image(width: \$countryImageWidth, dpr: \$dpr) { src } name } } } } }  fragment FormProblem on FormProblem { message fields { __typename ... on FormProblemField { message name } } }"
    override fun id() = "15a2bc8e2d047a5ab99e8d8ace85c354eb8eb1ff66c725d03d65f46d330f52bc"
    /**
     * Equality needs input, countryImageWidth and dpr all equal, in that order of checks.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnboardingSetUserInfoMutation) return false
        if (this.input != other.input) return false
        if (this.countryImageWidth != other.countryImageWidth) return false
        if (this.dpr != other.dpr) return false
        return true
    }

    /**
     * Example: with dpr 3, the result is (input.hashCode() * 31 + countryImageWidth.hashCode()) *
     * 31 + 3, because an Int's hash is its value.
     */
    override fun hashCode(): Int {
        var h = this.input.hashCode()
        h = h * 31 + this.countryImageWidth.hashCode()
        h = h * 31 + this.dpr.hashCode()
        return h
    }

    override fun toString(): String {
        return "OnboardingSetUserInfoMutation(input=$input, countryImageWidth=$countryImageWidth, dpr=$dpr)"
    }
    /**
     * Passes the three variables in their declared order, each name spelled as after $ in d and
     * followed by its value. input goes through the adapter from
     * AccountOnboardingSetUserInfoInput_InputAdapter, countryImageWidth through
     * OptimizedImageSize_ResponseAdapter.write, and dpr through IntAdapter.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        AccountOnboardingSetUserInfoInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
        writer.name("countryImageWidth")
        OptimizedImageSize_ResponseAdapter.toJson(writer, customScalarAdapters, countryImageWidth)
        writer.name("dpr")
        IntAdapter.toJson(writer, customScalarAdapters, this.dpr)

    }

    /**
     * This must match the name following mutation in the text from d.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.prinelix.android.graphQL.type.Mutation.type
    )
    .selections(selections = OnboardingSetUserInfoMutationSelections.accountField)
    .build()

    override fun name(): String = "OnboardingSetUserInfo"

    companion object

}
