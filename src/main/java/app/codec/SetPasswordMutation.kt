/*
 * Defines one GraphQL mutation for Apollo: it carries an AccountForgotPasswordSetPasswordInput,
 * sends it as the "input" variable, and supplies the minified query text and the name
 * "SetPassword". Response bytes go through the parse overloads into SimpleOperationResponseParser,
 * which calls responseFieldMapper; that mapper starts at accountV2 and hands that object to
 * LinkRecordReader. The nested data classes follow the selection tree accountV2, forgotPassword,
 * setPassword, where setPassword is either a success carrying tokens and a user or a FormProblem
 * that lists field errors. Most nested marshallers write their values back out by index into their
 * own FIELDS array.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

import java.io.IOException
import okio.BufferedSource
import okio.Buffer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser

import app.graphql.OnboardingUserStep
import app.graphql.input.AccountForgotPasswordSetPasswordInput
import app.graphql.input.AccountRegisterInputMarshaller
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import okio.ByteString

/**
 * Data-class equality and hashing cover only input, because the variables property is declared in
 * the body rather than in the constructor.
 */
data class SetPasswordMutation(
    val input: AccountForgotPasswordSetPasswordInput
) : Mutation<SetPasswordMutation.Data, SetPasswordMutation.Data, Operation.Variables> {
    /**
     * The other three parse overloads all end here. The given scalar adapters are used while the
     * response is read, and read failures surface as IOException.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<SetPasswordMutation.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in a fresh okio Buffer so the BufferedSource overload can read them.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<SetPasswordMutation.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Same as the two-argument form, but it falls back to ScalarTypeAdapters.DEFAULT.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<SetPasswordMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * ByteString plus default adapters, routed through the Buffer-wrapping overload.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<SetPasswordMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Passes autoPersistQueries = false and withQueryDocument = true, in the order the
     * three-argument overload below takes them, so the body carries the full query text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * Same flags as above, but with default scalar adapters.
     */
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // The key "input" must match the $input variable declared in QUERY_DOCUMENT and the
        // variableName referenced in ForgotPassword.FIELDS.
        override fun valueMap(): Map<String, Any> = mutableMapOf(
            "input" to input
        )

        // Writes input as a nested object under "input" through AccountRegisterInputMarshaller;
        // the request body composer serializes the variables through this marshaller.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeObject("input", AccountRegisterInputMarshaller(
                input
            ))
        }
    }

    /**
     * Returns the same cached object on every call instead of building a new one.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * Fixed identifier that Apollo's persisted-query support sends in place of the query text, so
     * it must stay paired with QUERY_DOCUMENT.
     */
    override fun operationId(): String = "e8f955ff456e4f7d9f97d06491948c7a6c801b23f72a7fa2e93abf4ea95d3a46"

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Data is also the wrapped type here, so no conversion is needed, and null passes through
     * unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Reads the root data object. accountV2 is marked required in Data.FIELDS, so the !! turns a
     * missing value into a NullPointerException rather than a partial Data.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
       Data(
        accountV2 = it.readObject(Data.FIELDS[0], LinkRecordReader)!!
       )
    }

    /**
     * General form that both shorter overloads reduce to; the two flags go straight to
     * OperationRequestBodyComposer.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    data class Data(
        val accountV2: AccountV2
    ) : Operation.Data {
        // accountV2 is non-null by type, so its marshaller is called unconditionally.
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(FIELDS[0], this@Data.accountV2.marshaller())
        }

        companion object {
            /**
             * The forObject arguments are response name, field name, arguments, optional flag and
             * conditions; false marks accountV2 as required.
             */
            val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("accountV2", "accountV2", emptyMap(), false, emptyList()))
        }
    }

    data class AccountV2(
        val __typename: String,
        val forgotPassword: ForgotPassword
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], this@AccountV2.__typename)
            writer.writeObject(FIELDS[1], this@AccountV2.forgotPassword.marshaller())
        }

        companion object {
            /**
             * Index 0 is __typename and index 1 is forgotPassword, both required, matching the
             * order of the writes in marshaller.
             */
            val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, emptyList()), ResponseField.forObject("forgotPassword", "forgotPassword", emptyMap(), false, emptyList()))
        }
    }

    /**
     * setPassword is the first nullable level in the tree; every level above it is non-null.
     */
    data class ForgotPassword(
        val __typename: String,
        val setPassword: SetPassword?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], this@ForgotPassword.__typename)
            // When setPassword is null, writeObject receives a null marshaller for that field.
            writer.writeObject(FIELDS[1], this@ForgotPassword.setPassword?.marshaller())
        }

        companion object {
            /**
             * The argument map tells Apollo to fill setPassword's input argument from the
             * operation variable named "input". The true flag marks the field optional, which
             * matches the nullable property.
             */
            val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, emptyList()), ResponseField.forObject("setPassword", "setPassword", mapOf<String, Any>(
  "input" to mapOf<String, Any>(
    "kind" to "Variable",
    "variableName" to "input"
  )
), true, emptyList()))
        }
    }

    /**
     * Holds the polymorphic result: __typename names the concrete type, and the two as-properties
     * hold the variant-specific fields, either of which may be null.
     */
    data class SetPassword(
        val __typename: String,
        val asAccountForgotPasswordSetPasswordSuccess: AsAccountForgotPasswordSetPasswordSuccess?,
        val asFormProblem: AsFormProblem?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], this@SetPassword.__typename)
            // Each variant goes through writeFragment, so its fields land in this same object; a
            // null variant is passed as null.
            writer.writeFragment(this@SetPassword.asAccountForgotPasswordSetPasswordSuccess?.marshaller())
            writer.writeFragment(this@SetPassword.asFormProblem?.marshaller())
        }

        companion object {
            /**
             * Entries 1 and 2 are fragment entries keyed on __typename. Their type conditions
             * restrict one to AccountForgotPasswordSetPasswordSuccess and the other to
             * FormProblem, matching the two ... on branches in the query.
             */
            val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, emptyList()), ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("AccountForgotPasswordSetPasswordSuccess")))), ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("FormProblem")))))
        }
    }

    /**
     * The FormProblem variant, whose declared type requires both a non-null list and non-null
     * items.
     */
    data class AsFormProblem(
        val __typename: String,
        val fields: List<Field>
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], this@AsFormProblem.__typename)
            // Each Field is written as a list item through its own marshaller; the values?. guard
            // covers the nullable list the writer callback receives.
            writer.writeList(FIELDS[1], this@AsFormProblem.fields) { values, listItemWriter ->
                values?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
            }
        }

        companion object {
            /**
             * The false flag passed to forList marks the fields list as required.
             */
            val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, emptyList()), ResponseField.forList("fields", "fields", emptyMap(), false, emptyList()))
        }
    }

    data class Field(
        val __typename: String,
        val name: String,
        val message: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], this@Field.__typename)
            writer.writeString(FIELDS[1], this@Field.name)
            writer.writeString(FIELDS[2], this@Field.message)
        }

        companion object {
            /**
             * All three strings are required, and marshaller writes them in this index order.
             */
            val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, emptyList()), ResponseField.forString("name", "name", null, false, emptyList()), ResponseField.forString("message", "message", null, false, emptyList()))
        }
    }

    /**
     * The success variant. accessToken, refreshToken and user are all non-null and marked required
     * in FIELDS.
     */
    data class AsAccountForgotPasswordSetPasswordSuccess(
        val __typename: String,
        val accessToken: String,
        val refreshToken: String,
        val user: User
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], this@AsAccountForgotPasswordSetPasswordSuccess.__typename)
            writer.writeString(FIELDS[1], this@AsAccountForgotPasswordSetPasswordSuccess.accessToken)
            writer.writeString(FIELDS[2], this@AsAccountForgotPasswordSetPasswordSuccess.refreshToken)
            writer.writeObject(FIELDS[3], this@AsAccountForgotPasswordSetPasswordSuccess.user.marshaller())
        }

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, emptyList()), ResponseField.forString("accessToken", "accessToken", null, false, emptyList()), ResponseField.forString("refreshToken", "refreshToken", null, false, emptyList()), ResponseField.forObject("user", "user", null, false, emptyList()))
        }
    }

    /**
     * The user's content beyond __typename comes entirely from the OnboardingUserStep fragment
     * held in fragments.
     */
    data class User(
        val __typename: String,
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], this@User.__typename)
            // Delegates to Fragments instead of writing a nested field, so the fragment's values
            // are written into the same user object after __typename.
            this@User.fragments.marshaller().marshal(writer)
        }

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, emptyList()), ResponseField.forString("__typename", "__typename", null, false, emptyList()))
        }

        /**
         * Holds the named fragments spread into User, which here is only OnboardingUserStep.
         */
        data class Fragments(
            val onboardingUserStep: OnboardingUserStep
        ) {
            /**
             * writeFragment lets OnboardingUserStep write its own fields at the current level
             * rather than as a child object.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(this@Fragments.onboardingUserStep.marshaller())
            }

            companion object {
                /**
                 * forFragment with an empty condition list attaches no type condition to this
                 * fragment entry.
                 */
                val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", emptyList()))
            }
        }
    }

    companion object {
        /**
         * The name "SetPassword" matches the operation name declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "SetPassword"
        }

        /**
         * trimMargin strips the leading | margins, and ${'$'} yields a literal $ because a bare $
         * would start a Kotlin string template. The minifier then compacts the whitespace. Every
         * fragment definition after the mutation must be present because each is spread somewhere:
         * OnboardingUserStep in user, Avatar and OnboardingEducationFilter inside
         * OnboardingUserStep, OnboardingSchoolFilter inside OnboardingEducationFilter, and
         * OnboardingGradeFilter inside OnboardingSchoolFilter.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
            |mutation SetPassword(${'$'}input: AccountForgotPasswordSetPasswordInput!) {
            |  accountV2 {
            |    __typename
            |    forgotPassword {
            |      __typename
            |      setPassword(input: ${'$'}input) {
            |        __typename
            |        ... on AccountForgotPasswordSetPasswordSuccess {
            |          accessToken
            |          refreshToken
            |          user {
            |            __typename
            |            ...OnboardingUserStep
            |          }
            |        }
            |        ... on FormProblem {
            |          fields {
            |            __typename
            |            name
            |            message
            |          }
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
            """.trimMargin()
        )
    }
}
