/*
 * Defines the RequestLoginChange GraphQL mutation for the Apollo client. It holds an optional
 * email input and a required current password, sends them as variables alongside the minified
 * query document, and parses the reply into MutationData. Parsing goes top-down: MutationData
 * reads the nullable requestLoginChange object, and RequestLoginChangeData reads its typename and
 * the required verification object. VerificationData then reads its typename and passes the same
 * reader to VerificationFragments, which decodes the Verification fragment through
 * CodeRecordReader. Each marshaller writes the same fields back, keyed by the same RESPONSE_FIELDS
 * entries used for reading.
 */
package app.codec

import okio.BufferedSource
import okio.Buffer
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.Verification2 as Verification
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper

/**
 * Operation object for one request. equals and hashCode cover both inputs, so two instances with
 * an equal email Input and the same password compare equal.
 */
class RequestLoginChangeMutation(
val emailInput: Input<String>,
val currentPassword: String
) : Mutation<RequestLoginChangeMutation.MutationData, RequestLoginChangeMutation.MutationData, Operation.Variables> {
    /**
     * Parses the raw reply with this operation and the given scalar adapters; the byte-string and
     * default-adapter overloads below all funnel into this one.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<RequestLoginChangeMutation.MutationData> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer so the BufferedSource overload can read them.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<RequestLoginChangeMutation.MutationData> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<RequestLoginChangeMutation.MutationData> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<RequestLoginChangeMutation.MutationData> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Fixes the two flags to false and true, whereas the four-argument overload below lets the
     * caller choose them.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  @Transient
  private val variables = object : Operation.Variables() {
    // email is only sent when the input was set
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      // Input.defined separates an absent email from one explicitly set to null. With
      // Input.absent() the key is left out, while a defined null value is sent as email: null.
      if (emailInput.defined) {
        this["email"] = emailInput.value
      }
      // currentPassword is non-null and is always added, matching String! in the query document.
      this["currentPassword"] = currentPassword
    }

    // Writes the same two variables as valueMap, following the same rule for email, for the JSON
    // request body.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller.invoke { writer ->
        if (emailInput.defined) {
          writer.writeString("email", emailInput.value)
        }
        writer.writeString("currentPassword", currentPassword)
      }
    }

  }

  /**
   * The data type and the view type of this mutation are the same class, so the parsed data is
   * returned as is.
   */
  override fun wrapData(data: MutationData?): MutationData? = data

  override fun operationId(): String = OPERATION_ID

  override fun name(): OperationName = OPERATION_NAME

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun composeRequestBody(
    autoPersistEnabled: Boolean,
    autoPersistDebugVerificationEnabled: Boolean,
    scalarCodecGraph: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
    this,
    autoPersistEnabled,
    autoPersistDebugVerificationEnabled,
    scalarCodecGraph
  )

  override fun variables(): Operation.Variables = variables

  /**
   * Entry point for response parsing: every reply is decoded starting at MutationData.invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<MutationData> = ResponseFieldMapper<MutationData> { reader -> MutationData.invoke(reader) }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RequestLoginChangeMutation) return false
    if (emailInput != other.emailInput) return false
    if (currentPassword != other.currentPassword) return false
    return true
  }

  override fun hashCode(): Int {
    // Uses the usual 31-multiplier combination. For example, if emailInput hashes to 2 and
    // currentPassword hashes to 5, the result is 31 * 2 + 5 = 67.
    var result = emailInput.hashCode()
    result = 31 * result + currentPassword.hashCode()
    return result
  }

  override fun toString(): String =
      "RequestLoginChangeMutation(email=$emailInput, currentPassword=$currentPassword)"

  companion object {
    /**
     * Fixed identifier returned by operationId(), the same for every instance.
     */
    const val OPERATION_ID: String =
        "78894b1a6accfe404553bf0bd6de5fef91a2bb17f9aabc60dba0c5577465d2d0"

    /**
     * Declares email as a nullable String and currentPassword as String!, and selects the
     * Verification fragment under verification. trimMargin strips the leading bars before
     * minification.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
    |mutation RequestLoginChange(${'$'}email: String, ${'$'}currentPassword: String!) {
    |  requestLoginChange(email: ${'$'}email, currentPassword: ${'$'}currentPassword) {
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
    """.trimMargin())

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name() = "RequestLoginChange"
    }
  }

  /**
   * Holder for the verification object: its typename plus the fragment data read from the same
   * JSON object.
   */
  class VerificationData(
    val typename: String,
    val fragments: VerificationFragments
  ) {
      /**
       * Writes the typename, then lets the fragments holder write its fields into the same writer
       * instead of a nested object.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@VerificationData.typename)
          this@VerificationData.fragments.marshaller().marshal(writer)
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is VerificationData) return false
      if (typename != other.typename) return false
      if (fragments != other.fragments) return false
      return true
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + fragments.hashCode()
      return result
    }

    override fun toString(): String = "Verification(__typename=$typename, fragments=$fragments)"

    companion object {
      /**
       * invoke and marshaller use only the first entry, the required __typename string.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename","__typename", emptyMap(), false, emptyList())
      , ResponseField.forString("__typename","__typename", emptyMap(), false, emptyList()))

      /**
       * Reads __typename first and then passes the same reader on, so the fragment is decoded from
       * the current object and not from a child.
       */
      operator fun invoke(reader: ResponseReader): VerificationData = reader.run {

        val typename = readString(VerificationData.RESPONSE_FIELDS[0])!!
        val fragments = VerificationData.VerificationFragments(reader)
        return VerificationData(
          typename = typename,
          fragments = fragments
        )
      }
    }

    class VerificationFragments(
      val verification: Verification
    ) {
        /**
         * writeFragment merges the fragment's own marshaller output into the enclosing object.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeFragment(this@VerificationFragments.verification.marshaller())
        }

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerificationFragments) return false
        if (verification != other.verification) return false
        return true
      }

      override fun hashCode(): Int = verification.hashCode()

      override fun toString(): String = "Fragments(verification=$verification)"

      companion object {
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forFragment("__typename","__typename", emptyList())
      )

        operator fun invoke(reader: ResponseReader): VerificationFragments = reader.run {

          // CodeRecordReader does the decoding. The non-null assertion makes a missing fragment
          // throw NullPointerException instead of producing a holder without data.
          val verification = readFragment<Verification>(VerificationFragments.RESPONSE_FIELDS[0]) {
          reader ->
          CodeRecordReader(reader)
        }!!
          return VerificationFragments(
            verification = verification
          )
        }
      }
    }
  }

  /**
   * Payload of the requestLoginChange field: its typename and the verification object.
   */
  class RequestLoginChangeData(
    val typename: String,
    val verification: VerificationData
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@RequestLoginChangeData.typename)
          writer.writeObject(RESPONSE_FIELDS[1], this@RequestLoginChangeData.verification.marshaller())
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is RequestLoginChangeData) return false
      if (typename != other.typename) return false
      if (verification != other.verification) return false
      return true
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + verification.hashCode()
      return result
    }

    override fun toString(): String =
        "RequestLoginChange(__typename=$typename, verification=$verification)"

    companion object {
      /**
       * The false flag marks both fields as non-optional, and invoke enforces this with non-null
       * assertions.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename","__typename", emptyMap(), false, emptyList())
      , ResponseField.forObject("verification","verification", emptyMap(), false, emptyList())
      )

      operator fun invoke(reader: ResponseReader): RequestLoginChangeData = reader.run {

        val typename = readString(RequestLoginChangeData.RESPONSE_FIELDS[0])!!
        // A null verification object fails here with NullPointerException rather than producing
        // partial data.
        val verification = readObject<VerificationData>(RequestLoginChangeData.RESPONSE_FIELDS[1]) {
        reader ->
        VerificationData.invoke(reader)
      }!!
        return RequestLoginChangeData(
          typename = typename,
          verification = verification
        )
      }
    }
  }

  /**
   * Root data of the reply. requestLoginChange is nullable, so an empty result is kept as null
   * instead of failing.
   */
  class MutationData(
    val requestLoginChange: RequestLoginChangeData?
  ) : Operation.Data {
      /**
       * Passes a null marshaller when requestLoginChange is null, so the field is written as null.
       */
      override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeObject(RESPONSE_FIELDS[0], this@MutationData.requestLoginChange?.marshaller())
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is MutationData) return false
      if (requestLoginChange != other.requestLoginChange) return false
      return true
    }

    override fun hashCode(): Int = requestLoginChange.hashCode()

    override fun toString(): String = "Data(requestLoginChange=$requestLoginChange)"

    companion object {
      /**
       * The argument map binds the field's email and currentPassword arguments to the variables of
       * the same names, and the true flag marks the field as optional.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forObject("requestLoginChange","requestLoginChange", mapOf<String, Any>("email" to
          mapOf<String, Any>("kind" to "Variable", "variableName" to "email"),
      "currentPassword" to mapOf<String, Any>("kind" to "Variable", "variableName" to
          "currentPassword")), true, emptyList())
      )

      operator fun invoke(reader: ResponseReader): MutationData = reader.run {

        // Unlike the nested reads, this one has no non-null assertion, so a null
        // requestLoginChange becomes a MutationData that holds null.
        val requestLoginChange = readObject<RequestLoginChangeData>(MutationData.RESPONSE_FIELDS[0])
            {
        reader ->
        RequestLoginChangeData.invoke(reader)
      }
        return MutationData(
          requestLoginChange = requestLoginChange
        )
      }
    }
  }
}
