/*
 * Implements the Apollo Mutation for the OnboardingSetGrade operation, which sets a user's
 * onboarding grade from one AccountOnboardingSetGradeInput. On the way out, the composeRequestBody
 * overloads hand this object to OperationRequestBodyComposer, which takes the query text, the name
 * and the variables that VariablesMarshaller serializes under the key "input". On the way back,
 * every parse overload ends in SimpleOperationResponseParser, which builds Data through
 * DataMapper. The nested data classes mirror the query's shape, accountV2 → onboarding → setGrade
 * → success or Problem. Each one's marshaller writes itself back out using the ResponseField
 * entries at the same indexes as its companion FIELDS.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

import okio.BufferedSource
import okio.Buffer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser

import app.graphql.OnboardingUserStep
import app.graphql.input.AccountOnboardingSetGradeInput
import app.graphql.input.AccountOnboardingSetGradeInputAdapter
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import java.io.IOException
import okio.ByteString

/**
 * GraphQL mutation that sets the user's grade during onboarding, passing an
 * AccountOnboardingSetGradeInput.
 */
data class SetGradeMutation(
    val input: AccountOnboardingSetGradeInput,
) : Mutation<SetGradeMutation.Data, SetGradeMutation.Data, Operation.Variables> {
    /**
     * SimpleOperationResponseParser reads the JSON from source and maps its data through
     * responseFieldMapper(). IOExceptions from reading or from malformed input propagate to the
     * caller.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<SetGradeMutation.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer so they can be read through the BufferedSource
     * overload above.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<SetGradeMutation.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * This overload and the ByteString one below fall back to ScalarTypeAdapters.DEFAULT when no
     * adapters are supplied.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<SetGradeMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<SetGradeMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Matching the three-argument overload's parameter order, false means autoPersistQueries is
     * off and true means withQueryDocument is on, so the body carries the full QUERY_DOCUMENT.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)


    @Transient
    private val variables: Operation.Variables =
        object : Operation.Variables() {
            override fun marshaller(): InputFieldMarshaller {
                // Builds a new marshaller on each call; it reads input from the enclosing
                // mutation, not from this Variables object.
                return VariablesMarshaller(this@SetGradeMutation)
            }

            override fun valueMap(): Map<String, Any?> {
                // A single key, "input", must match the variableName bound in Onboarding.FIELDS
                // and the $input declared in QUERY_DOCUMENT, or the server receives an unbound
                // variable.
                val map = LinkedHashMap<String, Any?>()
                map["input"] = this@SetGradeMutation.input
                return map
            }
        }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataMapper()

    /**
     * Returns data unchanged because Data serves as both the raw and the wrapped type parameter of
     * Mutation.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Passes both flags through unchanged; the two shorter overloads call the same composer with
     * the flags fixed.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(
        this, autoPersistQueries, withQueryDocument, scalarTypeAdapters
    )

    /**
     * Prints the GraphQL operation name rather than the class name.
     */
    override fun toString(): String = "OnboardingSetGradeMutation(input=$input)"

    /**
     * The user returned inside a successful setGrade; its fields beyond __typename come from the
     * OnboardingUserStep fragment.
     */
    data class User(
        val __typename: String,
        val fragments: Fragments,
    ) {
        /**
         * Fragments writes into the same writer, so the fragment's fields land on this user object
         * instead of in a nested one.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], this@User.__typename)
            this@User.fragments.marshaller().marshal(writer)
        }


        data class Fragments(
            val onboardingUserStep: OnboardingUserStep,
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(this@Fragments.onboardingUserStep.marshaller())
            }

            /**
             * The single fragment entry has null conditions, so the fragment is not gated by any
             * type condition.
             */
            companion object {
                val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )
            }
        }

        companion object {
            /**
             * The marshaller writes only through FIELDS[0]; both entries declare a non-optional
             * __typename string.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }
    }

    /**
     * Success variant of setGrade, whose user is required.
     */
    data class AccountOnboardingSetGradeSuccess(
        val __typename: String,
        val user: User,
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], this@AccountOnboardingSetGradeSuccess.__typename)
            // user is non-null here, so its marshaller is always written under the "user" response
            // name.
            writer.writeObject(FIELDS[1], this@AccountOnboardingSetGradeSuccess.user.marshaller())
        }


        /**
         * The "As" prefix matches the asAccountOnboardingSetGradeSuccess property name that
         * SetGrade uses for this variant.
         */
        override fun toString(): String =
            "AsAccountOnboardingSetGradeSuccess(__typename=$__typename, user=$user)"

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("user", "user", null, false, null)
            )
        }
    }

    /**
     * Failure variant of setGrade, carrying an optional message.
     */
    data class Problem(
        val __typename: String,
        val message: String?,
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], this@Problem.__typename)
            writer.writeString(FIELDS[1], this@Problem.message)
        }


        override fun toString(): String = "AsProblem(__typename=$__typename, message=$message)"

        companion object {
            /**
             * The true in the message entry marks it optional, which matches message being a
             * String?.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("message", "message", null, true, null)
            )
        }
    }

    /**
     * The result of setGrade; each possible variant is a nullable property, and which one is
     * filled depends on the returned __typename.
     */
    data class SetGrade(
        val __typename: String,
        val asAccountOnboardingSetGradeSuccess: AccountOnboardingSetGradeSuccess?,
        val asProblem: Problem?,
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], this@SetGrade.__typename)
            // The safe calls pass null for a variant that is absent; writeFragment accepts a
            // nullable marshaller.
            writer.writeFragment(this@SetGrade.asAccountOnboardingSetGradeSuccess?.marshaller())
            writer.writeFragment(this@SetGrade.asProblem?.marshaller())
        }


        companion object {
            /**
             * The entries at indexes 1 and 2 are fragment fields with type conditions, so the
             * success fragment applies only when __typename is AccountOnboardingSetGradeSuccess
             * and the Problem fragment only when it is Problem.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    listOf(
                        ResponseField.Condition.typeCondition(
                            arrayOf(
                                "AccountOnboardingSetGradeSuccess"
                            )
                        )
                    )
                ),
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    listOf(
                        ResponseField.Condition.typeCondition(
                            arrayOf(
                                "Problem"
                            )
                        )
                    )
                )
            )
        }
    }

    data class Onboarding(
        val __typename: String,
        val setGrade: SetGrade?,
    ) {
        /**
         * setGrade may be null, in which case a null marshaller is written for FIELDS[1].
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], this@Onboarding.__typename)
            writer.writeObject(FIELDS[1], this@Onboarding.setGrade?.marshaller())
        }


        companion object {
            /**
             * setGrade takes an argument map in which input is bound to the operation variable
             * named input ("kind" to "Variable"), and the true flag marks the field optional,
             * matching the nullable setGrade.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject(
                    "setGrade",
                    "setGrade",
                    mapOf(
                        "input" to
                                mapOf(
                                    "kind" to "Variable",
                                    "variableName" to "input"
                                )
                    ),
                    true,
                    null
                )
            )
        }
    }

    /**
     * The top-level account object; onboarding is non-null, matching the false optional flag in
     * its FIELDS entry.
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
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("onboarding", "onboarding", null, false, null)
            )
        }
    }

    /**
     * Root of the response data, whose only field is the required accountV2 object.
     */
    data class Data(
        val accountV2: AccountV2,
    ) : Operation.Data {
        /**
         * Serializes the whole tree by delegating down through each nested marshaller.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(FIELDS[0], this@Data.accountV2.marshaller())
        }


        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("accountV2", "accountV2", null, false, null)
            )
        }
    }

    /**
     * Serializes the mutation's variables when the request body is composed.
     */
    class VariablesMarshaller(
        private val setGradeMutation: SetGradeMutation,
    ) : InputFieldMarshaller {

        @Throws(IOException::class)
        override fun marshal(writer: InputFieldWriter) {
            // The input object is written under "input" through
            // AccountOnboardingSetGradeInputAdapter, the same key used by valueMap.
            writer.writeObject(
                "input",
                AccountOnboardingSetGradeInputAdapter(setGradeMutation.input)
            )
        }
    }

    /**
     * Maps the parsed response into Data; responseFieldMapper() returns a new instance on each
     * call.
     */
    class DataMapper : ResponseFieldMapper<Data> {

        override fun map(responseReader: ResponseReader): Data {
            // Reads accountV2 and, inside it, the typename and the onboarding object, which
            // StringGroupPairReader reads. Each !! turns a missing value into a
            // NullPointerException during parsing.
            val accountV2 = responseReader.readObject(Data.FIELDS[0]) { reader ->
                AccountV2(
                    reader.readString(AccountV2.FIELDS[0])!!,
                    reader.readObject(AccountV2.FIELDS[1], StringGroupPairReader)!!
                )
            }!!
            return Data(
                accountV2 = accountV2
            )
        }
    }

    companion object {
        /**
         * The identifier returned by operationId(); OperationRequestBodyComposer can send it in
         * place of the full text when autoPersistQueries is true.
         */
        const val OPERATION_ID: String =
            "a2c4b5e8b87961163dd678d2b984b5a6cde3132ea79c00cab18e6265889a7e5d"

        /**
         * Minified once, when the companion object initializes. The fragment definitions are
         * appended because the mutation spreads OnboardingUserStep, which in turn spreads Avatar
         * and OnboardingEducationFilter, and OnboardingEducationFilter reaches
         * OnboardingGradeFilter through OnboardingSchoolFilter. The \$ escapes keep Kotlin from
         * treating $input as a string template.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "mutation OnboardingSetGrade(\$input: AccountOnboardingSetGradeInput!) {\n" +
                "  accountV2 {\n" +
                "    __typename\n" +
                "    onboarding {\n" +
                "      __typename\n" +
                "      setGrade(input: \$input) {\n" +
                "        __typename\n" +
                "        ... on AccountOnboardingSetGradeSuccess {\n" +
                "          user {\n" +
                "            __typename\n" +
                "            ...OnboardingUserStep\n" +
                "          }\n" +
                "        }\n" +
                "        ... on Problem {\n" +
                "          message\n" +
                "        }\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "}\n" +
                "fragment OnboardingUserStep on CurrentUser {\n" +
                "  __typename\n" +
                "  onboarding {\n" +
                "    __typename\n" +
                "    step {\n" +
                "      __typename\n" +
                "      ... on PasswordOnboardingStep {\n" +
                "        ok\n" +
                "      }\n" +
                "      ... on InfoOnboardingStep {\n" +
                "        availableAvatars {\n" +
                "          __typename\n" +
                "          ...Avatar\n" +
                "        }\n" +
                "      }\n" +
                "      ... on GradeOnboardingStep {\n" +
                "        educationFilters {\n" +
                "          __typename\n" +
                "          educations {\n" +
                "            __typename\n" +
                "            ...OnboardingEducationFilter\n" +
                "          }\n" +
                "        }\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "}\n" +
                "fragment Avatar on Avatar {\n" +
                "  __typename\n" +
                "  id\n" +
                "  name\n" +
                "  url\n" +
                "}\n" +
                "fragment OnboardingEducationFilter on EducationFilter {\n" +
                "  __typename\n" +
                "  id\n" +
                "  name\n" +
                "  imageUrl\n" +
                "  showSchools\n" +
                "  schools {\n" +
                "    __typename\n" +
                "    ...OnboardingSchoolFilter\n" +
                "  }\n" +
                "}\n" +
                "fragment OnboardingSchoolFilter on SchoolFilter {\n" +
                "  __typename\n" +
                "  id\n" +
                "  name\n" +
                "  imageUrl\n" +
                "  showGrades\n" +
                "  grades {\n" +
                "    __typename\n" +
                "    ...OnboardingGradeFilter\n" +
                "  }\n" +
                "}\n" +
                "fragment OnboardingGradeFilter on GradeFilter {\n" +
                "  __typename\n" +
                "  id\n" +
                "  name\n" +
                "  imageUrl\n" +
                "}"
        )

        /**
         * Returned by name(); its value matches the operation name in QUERY_DOCUMENT and in
         * toString.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "OnboardingSetGrade"
        }
    }
}
