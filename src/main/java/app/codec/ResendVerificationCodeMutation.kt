/*
 * Describes a GraphQL mutation that sends one verification token and reads back a verification
 * payload, covering both the request body and the parsed response. The constructor's
 * verificationToken flows into the variables object. Both valueMap and its marshaller expose it
 * under the variable name that the query document declares, and composeRequestBody packs it
 * together with QUERY_DOCUMENT. Responses go through SimpleOperationResponseParser, which calls
 * responseFieldMapper, so DataMapper builds Data, then ResendVerificationCode, then Verification
 * with its Verification2 fragment. Each marshaller writes the same nested shape back out, and
 * reading and writing index the same FIELDS arrays, so their order must stay in step.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

import java.io.IOException
import okio.BufferedSource
import okio.Buffer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser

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

import app.graphql.Verification2
import kotlin.jvm.Transient

data class ResendVerificationCodeMutation(
    val verificationToken: String
) : Mutation<ResendVerificationCodeMutation.Data, ResendVerificationCodeMutation.Data, Operation.Variables> {
    /**
     * Reads the response stream through SimpleOperationResponseParser with this operation, which
     * uses responseFieldMapper to build Data; an IOException from the source propagates to the
     * caller.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<ResendVerificationCodeMutation.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a new okio Buffer, so byte input takes the same path as stream input.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<ResendVerificationCodeMutation.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<ResendVerificationCodeMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<ResendVerificationCodeMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Same as the three-argument composeRequestBody with autoPersist false and withQueryDocument
     * true, so this overload always includes the full document.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)


    override fun operationId(): String = "25a1817c56ea398bdafb4880664441ab2229752f37867e5ab92cdbf30415c96f"

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data is both the response type and the wrapped type, so it passes through unchanged, null
     * included.
     */
    override fun wrapData(data: Data?): Data? = data

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Returns a new map on each call; the key matches the $verificationToken variable in
        // QUERY_DOCUMENT.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().also {
            it["verificationToken"] = verificationToken
        }

        // Writes the token as a String under the same variable name, which must match the name
        // declared in QUERY_DOCUMENT.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeString("verificationToken", this@ResendVerificationCodeMutation.verificationToken)
        }
    }

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    override fun composeRequestBody(
        autoPersist: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(
        this,
        autoPersist,
        withQueryDocument,
        scalarTypeAdapters
    )

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataMapper()

    /**
     * resendVerificationCode may be null, matching the nullable flag (true) in its FIELDS entry.
     */
    data class Data(
        val resendVerificationCode: ResendVerificationCode?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(FIELDS[0], this@Data.resendVerificationCode?.marshaller())
        }


        companion object {

            /**
             * The argument map binds the field's verificationToken argument to the operation
             * variable of the same name instead of a literal value; true marks the field as
             * nullable.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("resendVerificationCode", "resendVerificationCode", mapOf(
                        "verificationToken" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "verificationToken"
                        )
                    ), true, emptyList()
                )
            )
        }
    }

    /**
     * Both fields are required; FIELDS index 0 is __typename and index 1 is verification, and the
     * marshaller and DataMapper both rely on those positions.
     */
    data class ResendVerificationCode(
        val __typename: String,
        val verification: Verification
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], this@ResendVerificationCode.__typename)
            writer.writeObject(FIELDS[1], this@ResendVerificationCode.verification.marshaller())
        }


        companion object {

            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()
                ),
                ResponseField.forObject("verification", "verification", emptyMap(), false, emptyList()
                )
            )
        }
    }

    data class Verification(
        val __typename: String,
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], this@Verification.__typename)
            // The fragment's fields are written into the same writer rather than into a nested
            // object, matching the ...Verification spread inside verification.
            this@Verification.fragments.marshaller().marshal(writer)
        }


        data class Fragments(
            val verification: Verification2
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(this@Fragments.verification.marshaller())
            }


            companion object {

                /**
                 * This fragment entry lists no type conditions; DataMapper reads Verification2
                 * through it.
                 */
                val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", emptyList()
                    )
                )
            }
        }

        companion object {

            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()
                ),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()
                )
            )
        }
    }

    /**
     * Each nested readObject lambda gets a reader scoped to that object; __typename, verification
     * and the fragment are forced with !!, so a null from the reader for any of them throws
     * NullPointerException.
     */
    class DataMapper : ResponseFieldMapper<Data> {

        /**
         * Example: a response whose resendVerificationCode is null yields Data(null), but one
         * whose resendVerificationCode has a null verification throws at the !! after readObject.
         */
        override fun map(responseReader: ResponseReader): Data = Data(
            resendVerificationCode = responseReader.readObject<ResendVerificationCode>(Data.FIELDS[0]) { reader ->
                ResendVerificationCode(
                    __typename = reader.readString(ResendVerificationCode.FIELDS[0])!!,
                    verification = reader.readObject<Verification>(ResendVerificationCode.FIELDS[1]) { reader ->
                        Verification(
                            __typename = reader.readString(Verification.FIELDS[0])!!,
                            fragments = Verification.Fragments(
                                verification = reader.readFragment<Verification2>(Verification.Fragments.FIELDS[0]) { reader ->
                                    Verification2.fromResponse(reader)
                                }!!
                            )
                        )
                    }!!
                )
            }
        )
    }

    companion object {

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "ResendVerificationCode"
        }

        /**
         * ${'$'} puts a literal dollar sign into the raw string, trimMargin strips each line up to
         * its '|', and the minifier compacts the result; the Verification fragment definition is
         * included because the mutation spreads it.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
    |mutation ResendVerificationCode(${'$'}verificationToken: String!) {
    |  resendVerificationCode(verificationToken: ${'$'}verificationToken) {
    |    __typename
    |    verification {
    |      __typename
    |      ...Verification
    |    }
    |  }
    |}
    |fragment Verification on Verification {
    |  __typename
    |  delay
    |  kind
    |  token
    |  phone {
    |    __typename
    |    countryCode
    |    number
    |  }
    |  loginType
    |  status
    |}
    """.trimMargin()
        )
    }
}
