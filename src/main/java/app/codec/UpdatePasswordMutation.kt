/*
 * Defines the UpdatePassword GraphQL mutation for the Apollo runtime. The three constructor
 * strings become request variables, and the request body is built around the minified query
 * document. Responses pass through the parse overloads into SimpleOperationResponseParser, and the
 * mapper returned by responseFieldMapper turns them into Data, UpdatePassword and User. The FIELDS
 * arrays hold the names, arguments and optional flags used both for reading and for marshalling
 * back out, so their order must match the indexes used.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

import java.io.IOException
import okio.BufferedSource
import okio.Buffer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser

import app.graphql.input.CustomScalarType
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

data class UpdatePasswordMutation(
    val currentPassword: String,
    val password: String,
    val passwordConfirmation: String
) : Mutation<UpdatePasswordMutation.Data, UpdatePasswordMutation.Data, Operation.Variables> {
    /**
     * Every other parse overload ends here, so this is the single path that reads the body with
     * the given adapters.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<UpdatePasswordMutation.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a new okio Buffer so the BufferedSource overload can read them.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<UpdatePasswordMutation.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * The overloads without adapters pass ScalarTypeAdapters.DEFAULT; call the two-argument forms
     * to use other adapters.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<UpdatePasswordMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<UpdatePasswordMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Passes autoPersist false and withQueryDocument true, so the body carries the full query
     * text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * The keys in valueMap must match the $-names declared in QUERY_DOCUMENT and the variableName
     * entries in Data.FIELDS.
     */
    @Transient
    val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any> = mapOf(
            "currentPassword" to currentPassword,
            "password" to password,
            "passwordConfirmation" to passwordConfirmation
        )

        // The marshaller reads the mutation's properties, not valueMap, so a new variable must be
        // added in both places.
        override fun marshaller(): InputFieldMarshaller = UpdatePasswordVariablesMarshaller(this@UpdatePasswordMutation)
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = UpdatePasswordResponseParser()
    /**
     * The parsed Data is returned unchanged, null included.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * updatePassword is nullable to match its FIELDS entry, which passes true as the optional
     * flag.
     */
    data class Data(val updatePassword: UpdatePassword?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(FIELDS[0], this@Data.updatePassword?.marshaller())
        }

        companion object {
            /**
             * Each argument names the operation variable that supplies it; for example,
             * currentPassword takes the value under "currentPassword" in valueMap.
             */
            val FIELDS = arrayOf(
              ResponseField.forObject(
                "updatePassword",
                "updatePassword",
                mapOf(
                  "currentPassword" to mapOf(
                    "kind" to "Variable",
                    "variableName" to "currentPassword"
                  ),
                  "password" to mapOf(
                    "kind" to "Variable",
                    "variableName" to "password"
                  ),
                  "passwordConfirmation" to mapOf(
                    "kind" to "Variable",
                    "variableName" to "passwordConfirmation"
                  )
                ),
                true,
                emptyList())
            )
        }
    }

    /**
     * Both FIELDS entries pass false for optional, so __typename and user are non-null here,
     * unlike updatePassword in Data.
     */
    data class UpdatePassword(val __typename: String, val user: User) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], this@UpdatePassword.__typename)
            writer.writeObject(FIELDS[1], this@UpdatePassword.user.marshaller())
        }

        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forObject("user", "user", emptyMap(), false, emptyList())
            )
        }
    }

    data class User(val __typename: String, val id: String) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], this@User.__typename)
            // The cast holds only while FIELDS[1] is built with forCustomType; if that entry moved
            // or changed type, the cast would throw ClassCastException.
            writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, this@User.id)
        }

        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forCustomType("id", "id", emptyMap(), false, CustomScalarType.ID, emptyList())
            )
        }
    }

    companion object {
        /**
         * The selection set must stay in step with the FIELDS arrays, and \$ stops Kotlin from
         * reading the variable names as string templates.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation UpdatePassword(\$currentPassword: String!, \$password: String!, \$passwordConfirmation: String!) {\n" +
              "  updatePassword(currentPassword: \$currentPassword, password: \$password, passwordConfirmation: \$passwordConfirmation) {\n" +
              "    __typename\n" +
              "    user {\n" +
              "      __typename\n" +
              "      id\n" +
              "    }\n" +
              "  }\n" +
              "}")

        val OPERATION_ID = "6764b9ef192f14c99ac1adb0899be21d01d31daa28cdf3560fa5c5406d3a2d91"
        val OPERATION_NAME = object : OperationName {
            override fun name(): String = "UpdatePassword"
        }
    }

    override fun queryDocument(): String = QUERY_DOCUMENT
    override fun variables(): Operation.Variables = variables
    /**
     * Lets the caller choose auto-persist and whether to send the query text; the shorter
     * overloads fix these to false and true.
     */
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

    override fun name(): OperationName = OPERATION_NAME
    override fun operationId(): String = OPERATION_ID
}
