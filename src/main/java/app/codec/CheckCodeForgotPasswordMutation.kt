/*
 * Defines a GraphQL mutation that sends an AccountForgotPasswordCheckVerificationCodeInput and
 * decodes the reply into nested immutable classes. On the request side, variables writes the input
 * under the key "input", and OperationRequestBodyComposer combines it with QUERY_DOCUMENT,
 * OPERATION_NAME and operationId. On the response side, the parse overloads reach
 * SimpleOperationResponseParser, which uses DataMapper to build Data. Data holds AccountV2, then
 * ForgotPassword, then CheckVerificationCode, which has one nullable branch for success with a
 * verification and one for a problem with message and FormProblem. Each nested class can marshal
 * itself back by writing its FIELDS in order.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

import java.io.IOException
import okio.BufferedSource
import okio.Buffer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser

import app.graphql.FormProblem
import app.graphql.input.AccountForgotPasswordCheckVerificationCodeInput
import app.graphql.input.AccountForgotPasswordCheckVerificationCodeInputMarshaller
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
 * Holds the single input value. Equality, hashing and the request variables all derive from it, so
 * two instances with equal input compare equal.
 */
class CheckCodeForgotPasswordMutation(
    val input: AccountForgotPasswordCheckVerificationCodeInput
) : Mutation<CheckCodeForgotPasswordMutation.Data, CheckCodeForgotPasswordMutation.Data, Operation.Variables> {
    /**
     * Parses a response read from source. The other three parse overloads all funnel into this
     * one, so a change here affects each of them.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh Buffer so the ByteString form can reuse the BufferedSource
     * path.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses ScalarTypeAdapters.DEFAULT when the caller supplies no adapters; the ByteString
     * overload below does the same.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Composes a body with automatic persisted queries off and the query document included, so the
     * full operation text is sent.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)


    @Transient
    @JvmField
    val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a new map on each call with one entry, "input". That key must match the $input
        // variable in QUERY_DOCUMENT and the variableName bound in ForgotPassword.FIELDS.
        override fun valueMap(): Map<String, Any> {
            val hashMap = LinkedHashMap<String, Any>()
            hashMap["input"] = this@CheckCodeForgotPasswordMutation.input
            return hashMap
        }

        // Writes the input as a nested object through its own marshaller rather than as the raw
        // value used in valueMap, so the request carries the input's fields.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller { writer ->
                val inputVariable = this@CheckCodeForgotPasswordMutation.input
                writer.writeObject(
                    "input",
                    AccountForgotPasswordCheckVerificationCodeInputMarshaller(
                        inputVariable
                    )
                )
            }
        }
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * Returns data unchanged because this mutation uses Data as both its data type and its wrapped
     * type.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    /**
     * Hands out a new DataMapper on each call; the mapper keeps no state between responses.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return DataMapper()
    }

    /**
     * General form behind the two shorter composeRequestBody overloads, which fix
     * autoPersistQueries to false and withQueryDocument to true.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(
            this,
            autoPersistQueries,
            withQueryDocument,
            scalarTypeAdapters
        )
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * Returns the same fixed identifier for every instance, whatever the input, so it identifies
     * the operation rather than a particular request.
     */
    override fun operationId(): String {
        return "a65f3a8b12e77dbae506699e867d19756ae1c896dea88b887718a7ec620bebfc"
    }

    override fun toString(): String {
        return "CheckCodeForgotPasswordMutation(input=$input)"
    }

    /**
     * Agrees with equals, which also compares only input.
     */
    override fun hashCode(): Int {
        return input.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CheckCodeForgotPasswordMutation) {
            return false
        }
        if (this.input != other.input) {
            return false
        }
        return true
    }

    /**
     * Root of the decoded response. accountV2 is non-null, matching its non-optional declaration
     * in FIELDS.
     */
    class Data(
        @JvmField
        val accountV2: AccountV2
    ) : Operation.Data {
        /**
         * Writes accountV2 under FIELDS[0] by delegating to AccountV2's own marshaller, so the
         * whole tree is written depth-first.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(FIELDS[0], this@Data.accountV2.marshaller())
        }


        override fun toString(): String {
            return "Data(accountV2=$accountV2)"
        }

        override fun hashCode(): Int {
            return accountV2.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Data) {
                return false
            }
            if (this.accountV2 != other.accountV2) {
                return false
            }
            return true
        }

        companion object {
            /**
             * The false argument marks accountV2 as non-optional; DataMapper relies on this when
             * it asserts the read result with !!.
             */
            val FIELDS: Array<ResponseField> =
                arrayOf<ResponseField>(
                    ResponseField.forObject(
                        "accountV2",
                        "accountV2",
                        null,
                        false,
                        null
                    )
                )
        }
    }

    /**
     * Middle layer holding the __typename reported by the server and the non-null forgotPassword
     * object.
     */
    class AccountV2(
        val typename: String,
        @JvmField
        val forgotPassword: ForgotPassword
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], this@AccountV2.typename)
            writer.writeObject(FIELDS[1], this@AccountV2.forgotPassword.marshaller())
        }


        override fun toString(): String {
            return "AccountV2(__typename=$typename, forgotPassword=$forgotPassword)"
        }

        override fun hashCode(): Int {
            // Combines the two field hashes as typename*31 + forgotPassword. For example, hashes 2
            // and 5 give 2*31+5 = 67, and large values wrap silently on Int overflow.
            return ((typename.hashCode() * 31) + forgotPassword.hashCode())
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is AccountV2) {
                return false
            }
            if (this.typename != other.typename) {
                return false
            }
            if (this.forgotPassword != other.forgotPassword) {
                return false
            }
            return true
        }

        companion object {
            val FIELDS: Array<ResponseField> =
                arrayOf<ResponseField>(
                    ResponseField.forString(
                        "__typename",
                        "__typename",
                        null,
                        false,
                        null
                    ),
                    ResponseField.forObject(
                        "forgotPassword",
                        "forgotPassword",
                        null,
                        false,
                        null
                    )
                )
        }
    }

    /**
     * Carries the result of checkVerificationCode, which may be null because its field is declared
     * optional in FIELDS.
     */
    class ForgotPassword(
        val typename: String,
        @JvmField
        val checkVerificationCode: CheckVerificationCode?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], this@ForgotPassword.typename)
            // When checkVerificationCode is absent, a null marshaller is still handed to the
            // writer under FIELDS[1] instead of the call being skipped.
            writer.writeObject(FIELDS[1], this@ForgotPassword.checkVerificationCode?.marshaller())
        }


        override fun toString(): String {
            return "ForgotPassword(__typename=$typename, checkVerificationCode=$checkVerificationCode)"
        }

        override fun hashCode(): Int {
            // Uses 0 for a null checkVerificationCode so an absent result still hashes. For
            // example, a typename hash of 3 with null gives 3*31+0 = 93.
            return ((typename.hashCode() * 31) + if (this.checkVerificationCode == null) 0 else checkVerificationCode.hashCode())
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ForgotPassword) {
                return false
            }
            if (this.typename != other.typename) {
                return false
            }
            if (this.checkVerificationCode != other.checkVerificationCode) {
                return false
            }
            return true
        }

        companion object {
            /**
             * The marshaller writes FIELDS[0] then FIELDS[1]. The argument map on FIELDS[1] ties
             * checkVerificationCode's input argument to the operation variable named input, and
             * true marks the field nullable.
             */
            val FIELDS: Array<ResponseField> =
                arrayOf<ResponseField>(
                    ResponseField.forString(
                        "__typename",
                        "__typename",
                        null,
                        false,
                        null
                    ),
                    ResponseField.forObject(
                        "checkVerificationCode",
                        "checkVerificationCode",
                        // Binds the field's "input" argument to the operation's $input variable
                        mapOf(
                            "input" to mapOf(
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
     * Result of the code check. typename names the concrete type, and each branch is nullable and
     * tied by a type condition in FIELDS to one type name.
     */
    class CheckVerificationCode(
        val typename: String,
        @JvmField
        val asAccountForgotPasswordCheckVerificationCodeSuccess: AsAccountForgotPasswordCheckVerificationCodeSuccess?,
        @JvmField
        val asForgotPasswordCheckVerificationCodeProblem: AsForgotPasswordCheckVerificationCodeProblem?
    ) {
        /**
         * Writes typename first, then each branch through writeFragment; a branch that is null
         * passes a null marshaller.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], this@CheckVerificationCode.typename)
            writer.writeFragment(this@CheckVerificationCode.asAccountForgotPasswordCheckVerificationCodeSuccess?.marshaller())
            writer.writeFragment(this@CheckVerificationCode.asForgotPasswordCheckVerificationCodeProblem?.marshaller())
        }


        override fun toString(): String {
            return "CheckVerificationCode(__typename=$typename, asAccountForgotPasswordCheckVerificationCodeSuccess=$asAccountForgotPasswordCheckVerificationCodeSuccess, asForgotPasswordCheckVerificationCodeProblem=$asForgotPasswordCheckVerificationCodeProblem)"
        }

        override fun hashCode(): Int {
            // Folds three hashes as ((typename*31 + success)*31 + problem), using 0 for a null
            // branch. With a typename hash of 1, success null and a problem hash of 2, this gives
            // (31+0)*31+2 = 963.
            return ((((typename.hashCode() * 31) + if (this.asAccountForgotPasswordCheckVerificationCodeSuccess == null) 0 else asAccountForgotPasswordCheckVerificationCodeSuccess.hashCode()) * 31) + if (this.asForgotPasswordCheckVerificationCodeProblem == null) 0 else asForgotPasswordCheckVerificationCodeProblem.hashCode())
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is CheckVerificationCode) {
                return false
            }
            if (this.typename != other.typename) {
                return false
            }
            if (this.asAccountForgotPasswordCheckVerificationCodeSuccess != other.asAccountForgotPasswordCheckVerificationCodeSuccess) {
                return false
            }
            if (this.asForgotPasswordCheckVerificationCodeProblem != other.asForgotPasswordCheckVerificationCodeProblem) {
                return false
            }
            return true
        }

        companion object {
            /**
             * FIELDS[1] and FIELDS[2] are fragment entries keyed on __typename. Their type
             * conditions select the success or the problem type, mirroring the two inline
             * fragments in QUERY_DOCUMENT.
             */
            val FIELDS: Array<ResponseField> =
                arrayOf<ResponseField>(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        listOf(
                            ResponseField.Condition.typeCondition(arrayOf("AccountForgotPasswordCheckVerificationCodeSuccess"))
                        )
                    ),
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        listOf(
                            ResponseField.Condition.typeCondition(arrayOf("ForgotPasswordCheckVerificationCodeProblem"))
                        )
                    )
                )
        }
    }

    /**
     * Success branch. verification is non-null and is written through Verification2, which pairs a
     * typename with the named Verification fragment.
     */
    class AsAccountForgotPasswordCheckVerificationCodeSuccess(
        val typename: String,
        @JvmField
        val verification: Verification2
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], this@AsAccountForgotPasswordCheckVerificationCodeSuccess.typename)
            writer.writeObject(FIELDS[1], this@AsAccountForgotPasswordCheckVerificationCodeSuccess.verification.marshaller())
        }


        override fun toString(): String {
            return "AsAccountForgotPasswordCheckVerificationCodeSuccess(__typename=$typename, verification=$verification)"
        }

        override fun hashCode(): Int {
            return ((typename.hashCode() * 31) + verification.hashCode())
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is AsAccountForgotPasswordCheckVerificationCodeSuccess) {
                return false
            }
            if (this.typename != other.typename) {
                return false
            }
            if (this.verification != other.verification) {
                return false
            }
            return true
        }

        companion object {
            val FIELDS: Array<ResponseField> =
                arrayOf<ResponseField>(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject(
                        "verification",
                        "verification",
                        null,
                        false,
                        null
                    )
                )
        }
    }

    /**
     * Wraps the verification object: its own typename plus a Fragments holder for the named
     * Verification fragment.
     */
    class Verification2(
        val typename: String,
        @JvmField
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], this@Verification2.typename)
            // Lets the fragment holder write into the same writer, so the fragment's fields sit
            // beside __typename instead of under a nested key.
            this@Verification2.fragments.marshaller().marshal(writer)
        }


        override fun toString(): String {
            return "Verification(__typename=$typename, fragments=$fragments)"
        }

        override fun hashCode(): Int {
            return ((typename.hashCode() * 31) + fragments.hashCode())
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Verification2) {
                return false
            }
            if (this.typename != other.typename) {
                return false
            }
            if (this.fragments != other.fragments) {
                return false
            }
            return true
        }

        /**
         * Holds the app.graphql.Verification2 fragment model, a separate type from the enclosing
         * class despite the shared simple name.
         */
        class Fragments(
            @JvmField
            val verification: app.graphql.Verification2
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(this@Fragments.verification.marshaller())
            }


            override fun toString(): String {
                return "Fragments(verification=$verification)"
            }

            override fun hashCode(): Int {
                return verification.hashCode()
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                if (other !is Fragments) {
                    return false
                }
                if (this.verification != other.verification) {
                    return false
                }
                return true
            }

            companion object {
                /**
                 * A fragment entry with no type condition, so it applies whatever __typename the
                 * verification object reports.
                 */
                val FIELDS: Array<ResponseField> =
                    arrayOf<ResponseField>(
                        ResponseField.forFragment(
                            "__typename",
                            "__typename",
                            null
                        )
                    )
            }
        }

        companion object {
            /**
             * Both entries describe __typename, but the marshaller above writes only FIELDS[0].
             */
            val FIELDS: Array<ResponseField> =
                arrayOf<ResponseField>(
                    ResponseField.forString(
                        "__typename",
                        "__typename",
                        null,
                        false,
                        null
                    ),
                    ResponseField.forString(
                        "__typename",
                        "__typename",
                        null,
                        false,
                        null
                    )
                )
        }
    }

    /**
     * Problem branch: an optional message plus a Fragments holder for the FormProblem fragment.
     */
    class AsForgotPasswordCheckVerificationCodeProblem(
        val typename: String,
        message: String?,
        @JvmField
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], this@AsForgotPasswordCheckVerificationCodeProblem.typename)
            // Writes message under FIELDS[1], which is declared nullable, so a null message is
            // accepted here.
            writer.writeString(FIELDS[1], this@AsForgotPasswordCheckVerificationCodeProblem.message)
            this@AsForgotPasswordCheckVerificationCodeProblem.fragments.marshaller().marshal(writer)
        }

        /**
         * The marshaller lambda reads this property only when it is invoked, and by then
         * construction has already assigned it.
         */
        val message: String? = message

        override fun toString(): String {
            return "AsForgotPasswordCheckVerificationCodeProblem(__typename=$typename, message=$message, fragments=$fragments)"
        }

        override fun hashCode(): Int {
            // Uses the same 31-based fold as the other classes, with 0 for a null message. A
            // typename hash of 1, a null message and a fragments hash of 4 yield (31+0)*31+4 =
            // 965.
            return ((((typename.hashCode() * 31) + if (this.message == null) 0 else message.hashCode()) * 31) + fragments.hashCode())
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is AsForgotPasswordCheckVerificationCodeProblem) {
                return false
            }
            if (this.typename != other.typename) {
                return false
            }
            if (this.message != other.message) {
                return false
            }
            if (this.fragments != other.fragments) {
                return false
            }
            return true
        }

        /**
         * formProblem is nullable because the FormProblem fragment matches only the type names
         * listed in FIELDS.
         */
        class Fragments(
            @JvmField
            val formProblem: FormProblem?
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(this@Fragments.formProblem?.marshaller())
            }


            override fun toString(): String {
                return "Fragments(formProblem=$formProblem)"
            }

            override fun hashCode(): Int {
                return if (formProblem == null) 0 else formProblem.hashCode()
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                if (other !is Fragments) {
                    return false
                }
                if (this.formProblem != other.formProblem) {
                    return false
                }
                return true
            }

            companion object {
                /**
                 * The type condition lists three type names, and the FormProblem fragment is
                 * matched only when __typename is one of them.
                 */
                val FIELDS: Array<ResponseField> =
                    arrayOf<ResponseField>(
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

        companion object {
            /**
             * The marshaller writes FIELDS[0] and FIELDS[1]; FIELDS[2], a second __typename entry,
             * is not written by it.
             */
            val FIELDS: Array<ResponseField> =
                arrayOf<ResponseField>(
                    ResponseField.forString(
                        "__typename",
                        "__typename",
                        null,
                        false,
                        null
                    ),
                    ResponseField.forString("message", "message", null, true, null),
                    ResponseField.forString(
                        "__typename",
                        "__typename",
                        null,
                        false,
                        null
                    )
                )
        }
    }

    /**
     * Entry point for decoding: responseFieldMapper hands this mapper to the parser, which calls
     * map with a reader over the response data.
     */
    class DataMapper : ResponseFieldMapper<Data> {
        /**
         * Reads the accountV2 object through CheckCodeAccountV2Reader. The !! throws
         * NullPointerException if the result is null, matching the field's non-optional
         * declaration.
         */
        override fun map(reader: ResponseReader): Data {
            return Data(
                reader.readObject(
                    Data.FIELDS[0],
                    CheckCodeAccountV2Reader)!!)
        }
    }

    companion object {
        /**
         * Minified when the companion is first used. It must contain the Verification and
         * FormProblem fragment definitions because the operation spreads both of them.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "mutation CheckCodeForgotPassword(\$input: AccountForgotPasswordCheckVerificationCodeInput!) {\n" +
                    "  accountV2 {\n" +
                    "    __typename\n" +
                    "    forgotPassword {\n" +
                    "      __typename\n" +
                    "      checkVerificationCode(input: \$input) {\n" +
                    "        __typename\n" +
                    "        ... on AccountForgotPasswordCheckVerificationCodeSuccess {\n" +
                    "          verification {\n" +
                    "            __typename\n" +
                    "            ...Verification\n" +
                    "          }\n" +
                    "        }\n" +
                    "        ... on ForgotPasswordCheckVerificationCodeProblem {\n" +
                    "          message\n" +
                    "          ...FormProblem\n" +
                    "        }\n" +
                    "      }\n" +
                    "    }\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment Verification on Verification {\n" +
                    "  __typename\n" +
                    "  delay\n" +
                    "  kind\n" +
                    "  token\n" +
                    "  phone {\n" +
                    "    __typename\n" +
                    "    countryCode\n" +
                    "    number\n" +
                    "  }\n" +
                    "  loginType\n" +
                    "  status\n" +
                    "}\n" +
                    "fragment FormProblem on IFormProblem {\n" +
                    "  __typename\n" +
                    "  fields {\n" +
                    "    __typename\n" +
                    "    name\n" +
                    "    message\n" +
                    "  }\n" +
                    "}"
        )
        /**
         * Returned by name(); the string matches the operation name declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName =
            object : OperationName {
                override fun name(): String {
                    return "CheckCodeForgotPassword"
                }
            }
    }
}
