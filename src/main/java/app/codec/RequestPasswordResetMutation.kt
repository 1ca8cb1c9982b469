/*
 * Defines the RequestPasswordResetV2 GraphQL mutation, which sends a phone input and models the
 * nested accountV2 → forgotPassword → submitPhone → verification result. To send it, the request
 * body is composed from the minified QUERY_DOCUMENT and the variables, whose VariablesWriter
 * serialises the single input. To read the reply, parse hands the bytes to
 * SimpleOperationResponseParser, which calls responseFieldMapper() and so reaches ResponseMapper
 * for the root object. Each nested data class pairs a FIELDS array with a marshaller that indexes
 * into it by position, so the order of entries and the order of writes must stay in step.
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
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

import app.graphql.input.AccountForgotPasswordSubmitPhoneInput
import app.graphql.input.AccountForgotPasswordSubmitPhoneInputAdapter

/**
 * Immutable operation value; because it is a data class, two instances with equal input compare
 * equal.
 */
data class RequestPasswordResetV2Mutation(
  val input: AccountForgotPasswordSubmitPhoneInput
) : Mutation<RequestPasswordResetV2Mutation.Data, RequestPasswordResetV2Mutation.Data, Operation.Variables> {
    /**
     * Reads the whole JSON reply, building Data through responseFieldMapper(); can throw
     * IOException from the source.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<RequestPasswordResetV2Mutation.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer so the BufferedSource overload does the actual
     * parsing.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<RequestPasswordResetV2Mutation.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Same as the two-argument form, using the default scalar adapters, so custom scalars get no
     * special mapping.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<RequestPasswordResetV2Mutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<RequestPasswordResetV2Mutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Passes autoPersistQueries=false and withQueryDocument=true, so the body always carries the
     * full query text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  @Transient
  val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on each call, holding the single "input" variable under the same name as
    // $input in QUERY_DOCUMENT.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["input"] = input
    }

    // Serialisation of variables goes through VariablesWriter, which reads input from the
    // enclosing operation.
    override fun marshaller(): InputFieldMarshaller = VariablesWriter(this@RequestPasswordResetV2Mutation)
  }

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Fixed identifier returned as-is; the body composer can send it when persisted queries are
   * requested instead of the document.
   */
  override fun operationId(): String =
      "c5e47265475c68182e7b8fde089ffafbd5d701f9e5b76b4cbb55e3e3aa490590"

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * General form of composeRequestBody: the caller decides whether to enable persisted queries and
   * whether to include the document text.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString  = OperationRequestBodyComposer.compose(
      this,
      autoPersistQueries,
      withQueryDocument,
      scalarTypeAdapters
  )

  /**
   * Returns a new mapper on each call; SimpleOperationResponseParser uses it to turn the root
   * object into Data.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseMapper()

  /**
   * Data is used both as the raw data type and as the wrapped type, so no conversion is needed.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Root of the response; accountV2 is non-null, matching the non-optional field in FIELDS.
   */
  data class Data(
    val accountV2: AccountV2
  ) : Operation.Data {
      /**
       * Writes accountV2 through its own marshaller under FIELDS[0]; indexes must match the
       * companion array.
       */
      override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeObject(FIELDS[0], this@Data.accountV2.marshaller())
      }

    companion object {
      /**
       * forObject arguments are response name, field name, arguments, optional flag and
       * conditions; false here means the field is required.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("accountV2", "accountV2", emptyMap(), false, emptyList())
      )
    }
  }

  data class AccountV2(
    val __typename: String,
    val forgotPassword: ForgotPassword
  ) {
      /**
       * Writes __typename and then forgotPassword, in the same order as FIELDS.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@AccountV2.__typename)
          // Delegates to the child marshaller, so the nested object is written recursively.
          writer.writeObject(FIELDS[1], this@AccountV2.forgotPassword.marshaller())
      }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forObject("forgotPassword", "forgotPassword", emptyMap(), false,
            emptyList())
      )
    }
  }

  data class ForgotPassword(
    val __typename: String,
    /**
     * submits user phone to request a password reset
     */
    val submitPhone: SubmitPhone?
  ) {
      /**
       * A null submitPhone writes a null object through the safe call instead of failing.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@ForgotPassword.__typename)
          writer.writeObject(FIELDS[1], this@ForgotPassword.submitPhone?.marshaller())
      }

    companion object {
      /**
       * The submitPhone entry takes an argument that points to the variable "input", so its value
       * comes from the operation variables at request time; optional=true matches the nullable
       * property.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forObject("submitPhone", "submitPhone", mapOf<String, Any?>(
          "input" to mapOf<String, Any?>(
            "kind" to "Variable",
            "variableName" to "input"
            )
          ), true, emptyList())
      )
    }
  }

  /**
   * The success branch is null whenever the returned type is not
   * AccountForgotPasswordSubmitPhoneSuccess.
   */
  data class SubmitPhone(
    val __typename: String,
    val asAccountForgotPasswordSubmitPhoneSuccess:
        AsAccountForgotPasswordSubmitPhoneSuccess?
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@SubmitPhone.__typename)
          // A null fragment marshaller is passed when the type is not the success type, so only
          // the type name is written for other types.
          writer.writeFragment(this@SubmitPhone.asAccountForgotPasswordSubmitPhoneSuccess?.marshaller())
      }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        // Read only when the returned type is AccountForgotPasswordSubmitPhoneSuccess
        ResponseField.forFragment("__typename", "__typename",
            listOf(ResponseField.Condition.typeCondition(arrayOf("AccountForgotPasswordSubmitPhoneSuccess")))
          )
      )
    }
  }

  /**
   * Inline-fragment body for the success type; verification is required here.
   */
  data class AsAccountForgotPasswordSubmitPhoneSuccess(
    val __typename: String,
    val verification: Verification
  ) {
      /**
       * Writes the type name, then the verification object through its marshaller, in FIELDS
       * order.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@AsAccountForgotPasswordSubmitPhoneSuccess.__typename)
          writer.writeObject(FIELDS[1], this@AsAccountForgotPasswordSubmitPhoneSuccess.verification.marshaller())
      }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forObject("verification", "verification", emptyMap(), false,
            emptyList())
      )
    }
  }

  data class Verification(
    val __typename: String,
    val fragments: Fragments
  ) {
      /**
       * Writes the type name and then lets the fragments marshaller write into the same writer, so
       * fragment fields sit in this object rather than in a nested one.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@Verification.__typename)
          this@Verification.fragments.marshaller().marshal(writer)
      }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
      )
    }

    /**
     * Holds the named Verification fragment as app.graphql.Verification2, which is a different
     * type from the enclosing Verification.
     */
    data class Fragments(
      val verification: app.graphql.Verification2
    ) {
        /**
         * Delegates all fragment field writing to Verification2's own marshaller.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeFragment(this@Fragments.verification.marshaller())
        }

      companion object {
        /**
         * A fragment field with no type conditions, so it applies to every returned type.
         */
        val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename",
              emptyList())
        )
      }
    }
  }

  /**
   * Entry point for decoding: reads the required accountV2 object with ReadPasswordResetAccountV2,
   * and a missing value throws NullPointerException.
   */
  class ResponseMapper : ResponseFieldMapper<Data> {
    override fun map(reader: ResponseReader): Data =
        Data(reader.readObject(Data.FIELDS[0], ReadPasswordResetAccountV2)!! as AccountV2)
  }

  class VariablesWriter(
    val outer: RequestPasswordResetV2Mutation
  ) : InputFieldMarshaller {
    /**
     * The key "input" must match both the valueMap key and the $input variable in QUERY_DOCUMENT,
     * or the server will not bind the argument.
     */
    override fun marshal(writer: InputFieldWriter) {
      // $input
      writer.writeObject(
          "input",
          AccountForgotPasswordSubmitPhoneInputAdapter(outer.input)
      )
    }
  }

  companion object {
    /**
     * ${'$'} puts a literal dollar sign into the raw string. trimMargin removes everything up to
     * each "|", and minify then collapses the whitespace before the text is sent. The
     * ...Verification spread must match the fragment defined at the end of the same document.
     */
    public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
          |mutation RequestPasswordResetV2(${'$'}input: AccountForgotPasswordSubmitPhoneInput!) {
          |  accountV2 {
          |    __typename
          |    forgotPassword {
          |      __typename
          |      submitPhone(input: ${'$'}input) {
          |        __typename
          |        ... on AccountForgotPasswordSubmitPhoneSuccess {
          |          verification {
          |            __typename
          |            ...Verification
          |          }
          |        }
          |      }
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

    /**
     * The name here must equal the mutation name declared in QUERY_DOCUMENT.
     */
    public val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "RequestPasswordResetV2"
    }
  }
}
