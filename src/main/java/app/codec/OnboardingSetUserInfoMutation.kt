/*
 * Defines the OnboardingSetUserInfo GraphQL mutation: it carries one input value, builds the
 * request body and parses the JSON response into a tree of data classes. Parsing runs from parse
 * through SimpleOperationResponseParser to responseFieldMapper, whose mapper starts the companion
 * chain accountV2Mapper, onboardingMapper and setUserInfoMapper, then goes on to the success or
 * problem branch and down to the fragment readers. Each nested data class keeps a companion FIELDS
 * array whose entries the mappers read by position, and most marshallers write with the same
 * entries, so reads, writes and the query document must stay in step. The variables object and
 * VariablesMarshaller carry the input into the request under the name input.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

import java.io.IOException
import okio.BufferedSource
import okio.Buffer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser

import app.graphql.FormProblem
import app.graphql.OnboardingUserStep
import app.graphql.input.AccountOnboardingSetUserInfoInput
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

/**
 * The mutation holds only the input, so as a data class two mutations with equal input compare
 * equal.
 */
data class OnboardingSetUserInfoMutation(
    val input: AccountOnboardingSetUserInfoInput
) : Mutation<OnboardingSetUserInfoMutation.Data, OnboardingSetUserInfoMutation.Data, Operation.Variables>  {
    /**
     * Reads the response body with the given scalar adapters, and the three other parse overloads
     * all end here.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<OnboardingSetUserInfoMutation.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a new okio Buffer so the BufferedSource overload can read them.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<OnboardingSetUserInfoMutation.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Falls back to ScalarTypeAdapters.DEFAULT when the caller passes no adapters.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<OnboardingSetUserInfoMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Uses the same default, routed through the ByteString overload.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<OnboardingSetUserInfoMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Passes false and then true as the composer's two flags. composeRequestBody() below does the
     * same with the default adapters, and the three-flag overload lets callers choose.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // A LinkedHashMap keeps insertion order, and its single key, input, matches the $input
        // variable that the setUserInfo argument refers to.
        override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
            put("input", input)
        }

        // Hands the enclosing mutation, not this object, to VariablesMarshaller, which reads input
        // from it.
        override fun marshaller(): InputFieldMarshaller {
            return VariablesMarshaller(this@OnboardingSetUserInfoMutation)
        }
    }

    override fun variables(): Operation.Variables = variables

    /**
     * Data is both the operation's data type and its wrapped type, so it is returned unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Creates a new mapper on each call, which is harmless because that mapper holds no state.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = OnboardingSetUserInfoMapper()

    override fun composeRequestBody(
        withOptional: Boolean,
        withNulls: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, withOptional, withNulls, scalarTypeAdapters)

    override fun name(): OperationName = OPERATION_NAME

    override fun queryDocument(): String = OPERATION_DOCUMENT

    override fun operationId(): String = OPERATION_ID


    /**
     * Root of the response tree. accountV2 is non-null, matching FIELDS[0], whose optional flag is
     * false.
     */
    data class Data(
        val accountV2: AccountV2
    ) : Operation.Data {
        /**
         * Writes accountV2 back out through the nested marshallers, in the same order the mappers
         * read.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(FIELDS[0], this@Data.accountV2.marshaller())
        }

        companion object {
            val FIELDS = arrayOf(
                ResponseField.forObject("accountV2", "accountV2", null, false, null)
            )
        }
    }

    /**
     * Account level of the response. Both fields are required, so accountV2Mapper asserts them
     * with !!.
     */
    data class AccountV2(
        val __typename: String,
        val onboarding: Onboarding,
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], this@AccountV2.__typename)
            writer.writeObject(FIELDS[1], this@AccountV2.onboarding.marshaller())
        }

        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("onboarding", "onboarding", null, false, null)
            )
        }
    }

    /**
     * Onboarding level. setUserInfo is nullable, and FIELDS[1] marks it optional and passes the
     * input argument as a reference to the variable named input, not as a literal value.
     */
    data class Onboarding(
        val __typename: String,
        val setUserInfo: SetUserInfo?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], this@Onboarding.__typename)
            writer.writeObject(FIELDS[1], this@Onboarding.setUserInfo?.marshaller())
        }

        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject(
                    "setUserInfo",
                    "setUserInfo",
                    mapOf(
                      "input" to mapOf("kind" to "Variable", "variableName" to "input")
                    ),
                    true,
                    null
                )
            )
        }
    }

    /**
     * Result whose __typename says which concrete type came back. At most one of the two as-fields
     * is non-null, because their type conditions name different types; for example, a __typename
     * of FormProblem fills asFormProblem and leaves asAccountOnboardingSetUserInfoSuccess null.
     */
    data class SetUserInfo(
        val __typename: String,
        val asAccountOnboardingSetUserInfoSuccess: AsAccountOnboardingSetUserInfoSuccess?,
        val asFormProblem: AsFormProblem?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], this@SetUserInfo.__typename)
            // Only the non-null branch supplies a marshaller, and the other branch passes null to
            // writeFragment.
            writer.writeFragment(this@SetUserInfo.asAccountOnboardingSetUserInfoSuccess?.marshaller())
            writer.writeFragment(this@SetUserInfo.asFormProblem?.marshaller())
        }

        companion object {
            /**
             * Entries 1 and 2 are fragment slots keyed on __typename, each guarded by a type
             * condition on one concrete type.
             */
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    listOf(ResponseField.Condition.typeCondition(arrayOf("AccountOnboardingSetUserInfoSuccess")))
                ),
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    listOf(ResponseField.Condition.typeCondition(arrayOf("FormProblem")))
                )
            )
        }
    }

    /**
     * Success branch, whose user is required and read through userMapper.
     */
    data class AsAccountOnboardingSetUserInfoSuccess(
        val __typename: String,
        val user: User
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], this@AsAccountOnboardingSetUserInfoSuccess.__typename)
            writer.writeObject(FIELDS[1], this@AsAccountOnboardingSetUserInfoSuccess.user.marshaller())
        }

        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("user", "user", null, false, null)
            )
        }
    }

    /**
     * User holds its __typename plus fragment data read from the same JSON object, not from a
     * nested field.
     */
    data class User(
        val __typename: String,
        val fragments: UserFragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], this@User.__typename)
            // Fragment fields are written into the same writer, which flattens them into the user
            // object instead of nesting them.
            this@User.fragments.marshaller().marshal(writer)
        }

        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }
    }

    /**
     * Problem branch. message may be null, per its optional FIELDS entry, while fragments is
     * always built, though its formProblem may be null.
     */
    data class AsFormProblem(
        val __typename: String,
        val message: String?,
        val fragments: AsFormProblemFragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], this@AsFormProblem.__typename)
            writer.writeString(FIELDS[1], this@AsFormProblem.message)
            this@AsFormProblem.fragments.marshaller().marshal(writer)
        }

        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("message", "message", null, true, null),

                ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }
    }

    /**
     * Wraps the FormProblem fragment, whose type condition accepts three type names, so the
     * fragment is read for any of them.
     */
    data class AsFormProblemFragments(
        val formProblem: FormProblem?,
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeFragment(this@AsFormProblemFragments.formProblem?.marshaller())
        }

        /**
         * Prints as Fragments(...) instead of the class name a data class would use.
         */
        override fun toString(): String = "Fragments(formProblem=$formProblem)"

        companion object {
            val FIELDS = arrayOf(
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    listOf(
                        ResponseField.Condition.typeCondition(
                            arrayOf(
                                "EnterByOtpProblem",
                                "ForgotPasswordCheckVerificationCodeProblem",
                                "FormProblem"
                            )
                        )
                    )
                )
            )
        }
    }

    /**
     * Wraps the required OnboardingUserStep fragment for the user.
     */
    data class UserFragments(
        val onboardingUserStep: OnboardingUserStep
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeFragment(this@UserFragments.onboardingUserStep.marshaller())
        }

        override fun toString(): String = "Fragments(onboardingUserStep=$onboardingUserStep)"

        companion object {
            /**
             * The fragment entry has no conditions, so it is read whatever the user's __typename
             * is.
             */
            val FIELDS = arrayOf(
                ResponseField.forFragment("__typename", "__typename", null)
            )
        }
    }


    companion object {
        /**
         * Fixed string returned by operationId().
         */
        const val OPERATION_ID: String = "ce318ba2d62c5f5db42cbfa6c73669a814dd7f9ad7b0c7e898db0b1c19af1629"
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "OnboardingSetUserInfo"
            }
        }
        /**
         * The raw string uses ${'$'} to emit a literal dollar sign, and trimMargin strips
         * everything up to each |. The minified text, with every fragment the query spreads, is
         * what queryDocument() returns.
         */
        val OPERATION_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
            |mutation OnboardingSetUserInfo(${'$'}input: AccountOnboardingSetUserInfoInput!) {
            |  accountV2 {
            |    __typename
            |    onboarding {
            |      __typename
            |      setUserInfo(input: ${'$'}input) {
            |        __typename
            |        ... on AccountOnboardingSetUserInfoSuccess {
            |          user {
            |            __typename
            |            ...OnboardingUserStep
            |          }
            |        }
            |        ... on FormProblem {
            |          message
            |          ...FormProblem
            |        }
            |      }
            |    }
            |  }
            |}
            |fragment OnboardingUserStep on CurrentUser {
            |  __typename
            |  onboarding {
            |    __typename
            |    step {
            |      __typename
            |      ... on PasswordOnboardingStep {
            |        ok
            |      }
            |      ... on InfoOnboardingStep {
            |        availableAvatars {
            |          __typename
            |          ...Avatar
            |        }
            |      }
            |      ... on GradeOnboardingStep {
            |        educationFilters {
            |          __typename
            |          educations {
            |            __typename
            |            ...OnboardingEducationFilter
            |          }
            |        }
            |      }
            |    }
            |  }
            |}
            |fragment Avatar on Avatar {
            |  __typename
            |  id
            |  name
            |  url
            |}
            |fragment OnboardingEducationFilter on EducationFilter {
            |  __typename
            |  id
            |  name
            |  imageUrl
            |  showSchools
            |  schools {
            |    __typename
            |    ...OnboardingSchoolFilter
            |  }
            |}
            |fragment OnboardingSchoolFilter on SchoolFilter {
            |  __typename
            |  id
            |  name
            |  imageUrl
            |  showGrades
            |  grades {
            |    __typename
            |    ...OnboardingGradeFilter
            |  }
            |}
            |fragment OnboardingGradeFilter on GradeFilter {
            |  __typename
            |  id
            |  name
            |  imageUrl
            |}
            |fragment FormProblem on IFormProblem {
            |  __typename
            |  fields {
            |    __typename
            |    name
            |    message
            |  }
            |}
            """.trimMargin()
        )

        /**
         * Entry of the parsing chain, internal so that OnboardingSetUserInfoMapper can call it.
         * Every mapper here returns a new lambda on each call and hands the nested reader to the
         * next mapper.
         */
        internal fun accountV2Mapper(): (ResponseReader) -> AccountV2 = { accountV2 ->

            AccountV2(
                __typename = accountV2.readString(
                    field = AccountV2.FIELDS[0]
                )!!,
                onboarding = accountV2.readObject(
                    AccountV2.FIELDS[1],
                    onboardingMapper()
                )!!
            )
        }

        /**
         * setUserInfo is read without !!, so a null field in the response yields an Onboarding
         * with setUserInfo null.
         */
        private fun onboardingMapper(): (ResponseReader) -> Onboarding = { onboarding ->

            Onboarding(
                __typename = onboarding.readString(
                    field = Onboarding.FIELDS[0]
                )!!,
                setUserInfo = onboarding.readObject(
                    Onboarding.FIELDS[1],
                    setUserInfoMapper()
                )
            )
        }

        /**
         * Reads __typename first, then tries both fragments on the same reader, and the one whose
         * condition does not match the typename comes back null.
         */
        private fun setUserInfoMapper(): (ResponseReader) -> SetUserInfo = { setUserInfo ->

            SetUserInfo(
                __typename = setUserInfo.readString(
                    field = SetUserInfo.FIELDS[0]
                )!!,
                asAccountOnboardingSetUserInfoSuccess = setUserInfo.readFragment(
                    SetUserInfo.FIELDS[1],
                    asAccountOnboardingSetUserInfoSuccessMapper()
                ),
                asFormProblem = setUserInfo.readFragment(
                    SetUserInfo.FIELDS[2],
                    asFormProblemMapper()
                )
                )
        }

        /**
         * A success object without user throws through !! instead of building a partial result.
         */
        private fun asAccountOnboardingSetUserInfoSuccessMapper(): (ResponseReader) -> AsAccountOnboardingSetUserInfoSuccess = { asAccountOnboardingSetUserInfoSuccess ->

            AsAccountOnboardingSetUserInfoSuccess(
                __typename = asAccountOnboardingSetUserInfoSuccess.readString(
                    field = AsAccountOnboardingSetUserInfoSuccess.FIELDS[0]
                )!!,
                user = asAccountOnboardingSetUserInfoSuccess.readObject(
                    AsAccountOnboardingSetUserInfoSuccess.FIELDS[1],
                    userMapper()
                )!!
            )
        }

        /**
         * User and its fragments are read from one reader, since the fragment mapper is invoked
         * directly on it and not through readObject.
         */
        private fun userMapper(): (ResponseReader) -> User = { user ->
            User(
                __typename = user.readString(
                    field = User.FIELDS[0]
                )!!,
                // Fragments are read from the same response object
                fragments = userFragmentsMapper().invoke(user)
            )
        }

        /**
         * OnboardingUserStep.parse builds the fragment, and !! turns a null result into an
         * exception because the field is non-null.
         */
        private fun userFragmentsMapper(): (ResponseReader) -> UserFragments = { userFragments ->
            UserFragments(
                onboardingUserStep = userFragments.readFragment(
                    UserFragments.FIELDS[0]
                ) { reader -> OnboardingUserStep.parse(reader) }!!
            )
        }

        /**
         * message is nullable and read without !!, and the fragments are read from the same reader
         * as in userMapper.
         */
        private fun asFormProblemMapper(): (ResponseReader) -> AsFormProblem = { asFormProblem ->
            AsFormProblem(
                __typename = asFormProblem.readString(
                    field = AsFormProblem.FIELDS[0]
                )!!,
                message = asFormProblem.readString(
                    field = AsFormProblem.FIELDS[1]
                ),
                // Fragments are read from the same response object
                fragments = asFormProblemFragmentsMapper().invoke(asFormProblem)
            )
        }

        /**
         * There is no !! here, so formProblem stays null when readFragment gives nothing, matching
         * the nullable field.
         */
        private fun asFormProblemFragmentsMapper(): (ResponseReader) -> AsFormProblemFragments = { asFormProblemFragments ->
            AsFormProblemFragments(
                formProblem = asFormProblemFragments.readFragment(
                    AsFormProblemFragments.FIELDS[0]
                ) { reader -> FormProblem.invoke(reader) }
            )
        }
    }
}
