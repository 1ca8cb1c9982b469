/*
 * Describes the ExchangeTokens GraphQL mutation for the Apollo runtime. It carries an
 * AuthExchangeTokensInput and serializes it as the single `input` variable. It composes the
 * request body from the minified query document and a fixed operation ID. Responses are parsed
 * through SimpleOperationResponseParser, which uses ExchangeTokensDataMapper to build a tree of
 * Data, Auth and ExchangeTokens, where ExchangeTokens holds either tokens
 * (AsAuthExchangeTokensData) or an AsNotAuthorizedProblem. Each nested type keeps a
 * RESPONSE_FIELDS array in its companion, and its marshaller writes the object back using those
 * fields by index, so the array order and the marshaller's indices must stay aligned.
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

import app.graphql.ProblemInterface
import app.graphql.input.AccountErrorCode
import app.graphql.input.AuthExchangeTokensInput
import app.graphql.input.AuthExchangeTokensInputMarshaller

data class ExchangeTokensMutation(
  val input: AuthExchangeTokensInput
) : Mutation<ExchangeTokensMutation.Data, ExchangeTokensMutation.Data, Operation.Variables> {
    /**
     * The ByteString and default-adapter overloads below all end in this one, which hands parsing
     * to SimpleOperationResponseParser with this operation.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<ExchangeTokensMutation.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in a fresh okio Buffer so they can be read as a BufferedSource.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<ExchangeTokensMutation.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses ScalarTypeAdapters.DEFAULT, so any custom scalar mapping has to go through the
     * two-argument overloads.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<ExchangeTokensMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<ExchangeTokensMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Passes autoPersist false and withQueryDocument true, so the body carries the full query
     * text; only the three-argument overload lets the caller choose these flags.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on each call with one entry, `input`, matching the `$input` variable
    // declared in QUERY_DOCUMENT.
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["input"] = input
      return result
    }

    override fun marshaller(): InputFieldMarshaller {
      // The qualified `this@ExchangeTokensMutation` passes the enclosing mutation rather than this
      // Variables object, so the writer reads the mutation's input.
      return ExchangeTokensVariablesWriter(this@ExchangeTokensMutation)
    }
  }

  /**
   * Fixed identifier paired with QUERY_DOCUMENT; it is not computed from the document here, so
   * editing the query does not change it.
   */
  override fun operationId(): String =
    "b5e33949a08524ae4a403e7892e3cc3a5833063ee0b465d19504a1431027b9a6"

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is already the response type, so it is returned unchanged, null included.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ExchangeTokensDataMapper()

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

  /**
   * `__typename` names the concrete result type; each of the two nullable variant fields holds the
   * fragment for its type condition in RESPONSE_FIELDS, or null.
   */
  data class ExchangeTokens(
    val `__typename`: String,
    val asAuthExchangeTokensData: AsAuthExchangeTokensData?,
    val asNotAuthorizedProblem: AsNotAuthorizedProblem?
  ) {
      // Writes __typename with field 0, then each variant's marshaller; the `?.` yields null for a
      // variant that is absent.
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@ExchangeTokens.`__typename`)
          writer.writeFragment(this@ExchangeTokens.asAuthExchangeTokensData?.marshaller())
          writer.writeFragment(this@ExchangeTokens.asNotAuthorizedProblem?.marshaller())
      }

    companion object {
      /**
       * Entries 1 and 2 are inline fragments keyed on __typename with conditions
       * AuthExchangeTokensData and NotAuthorizedProblem; the marshaller does not use them by
       * index.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forFragment(
              "__typename",
              "__typename",
              listOf(
                  ResponseField.Condition.typeCondition(
                      arrayOf("AuthExchangeTokensData")
                  )
              )
          ),
          ResponseField.forFragment(
              "__typename",
              "__typename",
              listOf(
                  ResponseField.Condition.typeCondition(
                      arrayOf("NotAuthorizedProblem")
                  )
              )
          )
      )
    }
  }

  /**
   * Root of the response; auth is nullable because field 0 is declared optional.
   */
  data class Data(
    val auth: Auth?
  ) : Operation.Data {
      override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeObject(RESPONSE_FIELDS[0], this@Data.auth?.marshaller())
      }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject(
              "auth",
              "auth",
              emptyMap(),
              true,
              emptyList()
          )
      )
    }
  }

  /**
   * Not-authorized branch; reason is nullable because its field is optional, and the
   * ProblemInterface fields are carried in `fragments`.
   */
  data class AsNotAuthorizedProblem(
    val `__typename`: String,
    val reason: AccountErrorCode?,
    val fragments: Fragments
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@AsNotAuthorizedProblem.`__typename`)
          // The enum is written as its rawValue string, and a null reason writes null.
          writer.writeString(RESPONSE_FIELDS[1], this@AsNotAuthorizedProblem.reason?.rawValue)
          // The fragment's fields are written through the same writer after this type's own
          // fields.
          this@AsNotAuthorizedProblem.fragments.marshaller().marshal(writer)
      }

    data class Fragments(
      val problemInterface: ProblemInterface?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeFragment(this@Fragments.problemInterface?.marshaller())
        }

      companion object {
        /**
         * Type condition naming the concrete problem types that the ProblemInterface fragment is
         * matched against through __typename.
         */
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment(
                "__typename",
                "__typename",
                listOf(
                    ResponseField.Condition.typeCondition(
                        arrayOf("AccountDeleteProblem", "AccountUpdateLocaleProblem",
                            "CartProductAddCourseSubscriptionProblem", "CouponsCouponAlreadyAppliedProblem",
                            "CouponsCouponNotFoundProblem", "CouponsCouponRedemptionsExceededProblem",
                            "CouponsEmptyCartProblem", "CouponsExpiredCouponProblem",
                            "CouponsNotApplicableCouponProblem", "CourseUnavailableInCountryProblem",
                            "ExchangeTokensInvalidRefreshTokenProblem", "LessonCommentCreateProblem",
                            "LessonCommentUpdateProblem", "NotAuthenticatedProblem",
                            "NotAuthorizedProblem", "NotFoundProblem", "PurchasesEmptyAppStoreReceiptProblem",
                            "PurchasesInvalidAppStoreReceiptProblem",
                            "PurchasesInvalidGooglePlayPurchaseProblem", "PurchasesNoItemsProblem",
                            "PurchasesStaleItemsProblem", "RequestPhoneChangeProblem",
                            "StoreWatchedSecondsV2InvalidSecondsProblem",
                            "UpdatePushNotificationKeyInvalidRefreshTokenProblem")
                    )
                )
            )
        )
      }
    }

    companion object {
      /**
       * Index 2 repeats __typename as a string field; the marshaller uses only indices 0 and 1.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forEnum("reason", "reason", null, true, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }
  }

  /**
   * Success branch; all three fields are non-null, matching the non-optional entries in its
   * RESPONSE_FIELDS.
   */
  data class AsAuthExchangeTokensData(
    val `__typename`: String,
    val refreshToken: String,
    val accessToken: String
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@AsAuthExchangeTokensData.`__typename`)
          writer.writeString(RESPONSE_FIELDS[1], this@AsAuthExchangeTokensData.refreshToken)
          writer.writeString(RESPONSE_FIELDS[2], this@AsAuthExchangeTokensData.accessToken)
      }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("refreshToken", "refreshToken", null, false, null),
          ResponseField.forString("accessToken", "accessToken", null, false, null)
      )
    }
  }

  /**
   * Wrapper for the auth object; exchangeTokens is nullable because its field is declared
   * optional.
   */
  data class Auth(
    val `__typename`: String,
    val exchangeTokens: ExchangeTokens?
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@Auth.`__typename`)
          writer.writeObject(RESPONSE_FIELDS[1], this@Auth.exchangeTokens?.marshaller())
      }

    companion object {
      /**
       * The exchangeTokens argument map binds `input` to a Variable reference named input, so its
       * value comes from the operation variables rather than being written inline.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, emptyList()),
          ResponseField.forObject(
              "exchangeTokens",
              "exchangeTokens",
              mapOf("input" to mapOf("kind" to "Variable", "variableName" to "input")),
              true,
              emptyList()
          )
      )
    }
  }

  class ExchangeTokensDataMapper : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data {
      // Reads field 0, auth, with CourseFieldsReader as the object reader; the result may be null
      // and is wrapped directly in Data.
      val auth = responseReader.readObject<Auth>(Data.RESPONSE_FIELDS[0], CourseFieldsReader)
      return Data(auth)
    }
  }

  class ExchangeTokensVariablesWriter(
    private val exchangeTokensMutation: ExchangeTokensMutation
  ) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      // Writes the single `input` object variable by delegating to
      // AuthExchangeTokensInputMarshaller over the mutation's input.
      writer.writeObject("input",
          AuthExchangeTokensInputMarshaller(exchangeTokensMutation.input))
    }
  }

  companion object {
    /**
     * `${'$'}` puts a literal dollar sign inside the raw string; the ProblemInterface fragment
     * definition is included because the mutation spreads it, and the text is minified once when
     * the companion initializes.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        mutation ExchangeTokens(${'$'}input: AuthExchangeTokensInput!) {
          auth {
            __typename
            exchangeTokens(input: ${'$'}input) {
              __typename
              ... on AuthExchangeTokensData {
                refreshToken
                accessToken
              }
              ... on NotAuthorizedProblem {
                reason
                ...ProblemInterface
              }
            }
          }
        }
        fragment ProblemInterface on ProblemInterface {
          __typename
          status
          message
        }
    """.trimIndent())

    /**
     * Matches the name declared in `mutation ExchangeTokens` in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ExchangeTokens"
    }
  }
}
