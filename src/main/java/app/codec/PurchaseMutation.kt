/*
 * Describes one GraphQL checkout mutation for the Apollo client. It holds the checkout input,
 * supplies the query text, operation id and name, writes the input as the only variable, and turns
 * the JSON response into a tree of data classes. Parsing goes through
 * SimpleOperationResponseParser, which uses PurchaseResponseMapper; the mapper reads each object's
 * __typename first and then tries every type-conditioned fragment, so only the branch matching
 * that typename is filled. Each data class has a FIELDS array and a marshaller that writes it back
 * with the same fields, and both the mapper and the marshallers address those arrays by index. The
 * query document, the FIELDS arrays and the mapper have to change together: a selection added to
 * one must be added to the others.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

import java.io.IOException
import okio.BufferedSource
import okio.Buffer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser

import app.graphql.PaymentOrder
import app.graphql.ProblemInterface
import app.graphql.input.AccountErrorCode
import app.graphql.input.PurchasesCheckoutInput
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

/**
 * A single checkout mutation. The response resolves to checkout data with a Payment or
 * CyraLioSystem result, or to one of three problem types.
 */
class PurchaseMutation(
  val input: PurchasesCheckoutInput
) : Mutation<PurchaseMutation.Data, PurchaseMutation.Data, Operation.Variables> {
    /**
     * Reads a whole response body from the stream. The parser is handed this operation, so
     * responseFieldMapper() supplies the mapping and scalarTypeAdapters decodes custom scalars; an
     * IOException from the source reaches the caller.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<PurchaseMutation.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in a new okio Buffer and delegates to the stream overload, so both kinds of
     * input share one parsing path.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<PurchaseMutation.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Same as the two-argument stream overload with ScalarTypeAdapters.DEFAULT, so only the
     * default adapters are available.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<PurchaseMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Same as the two-argument ByteString overload with ScalarTypeAdapters.DEFAULT.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<PurchaseMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Passes false for autoPersistQueries and true for withQueryDocument, in the order taken by
     * the three-argument overload below, so the body carries the full query text and persisted
     * queries are not requested.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * Builds the same body as above, using the default scalar adapters.
     */
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)


  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Returns a new mapper on each call; the mapper keeps no state, so instances are
   * interchangeable.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = PurchaseResponseMapper()

  /**
   * Data serves as both the raw and the wrapped type, so data is returned unchanged, including
   * null.
   */
  override fun wrapData(data: Data?): Data? = data

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a fresh map on every call, with the single key "input" holding the constructor
    // argument as given.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().also {
      it["input"] = input
    }
    // Writing the variables into the request body goes through PurchaseVariablesWriter, which
    // reads input from the enclosing mutation.
    override fun marshaller(): InputFieldMarshaller = PurchaseVariablesWriter(this@PurchaseMutation)
  }

  override fun variables(): Operation.Variables = variables

  /** An instance of a generated data class */
  data class Data(
    val purchases: Purchases?
  ) : Operation.Data {
      /**
       * purchases is nullable, since FIELDS[0] is declared optional. A null value reaches
       * writeObject as a null marshaller, and the field is written as null.
       */
      override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeObject(FIELDS[0], this@Data.purchases?.marshaller())
      }

    /** The data class companion object */
    companion object DataCompanion {
      /** Response fields read for this type. */
      val FIELDS = arrayOf(
        ResponseField.forObject(
          "purchases",
          "purchases",
          null,
          true,
          null
        )
      )
    }
  }

  /** A generated data class */
  data class Purchases(
    val __typename: String,
    val checkout: Checkout?
  ) {
      /**
       * Writes fields in FIELDS order: first the typename string, then checkout, which may be null
       * just as purchases can.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@Purchases.__typename)
          writer.writeObject(FIELDS[1], this@Purchases.checkout?.marshaller())
      }

    /** The data class companion object */
    companion object PurchasesCompanion {
      /** Response fields read for this type. */
      val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject(
          "checkout",
          "checkout",
          mapOf(
            "input" to mapOf("kind" to "Variable", "variableName" to "input")
          ),
          true,
          null
        )
      )
    }
  }

  /** A generated data class */
  data class Checkout(
    val __typename: String,
    val asPurchasesCheckoutData: AsPurchasesCheckoutData?,
    val asNotAuthorizedProblem: AsNotAuthorizedProblem?,
    val asPurchasesNoItemsProblem: AsPurchasesNoItemsProblem?,
    val asPurchasesStaleItemsProblem: AsPurchasesStaleItemsProblem?
  ) {
      /**
       * Writes the typename and then each variant through writeFragment, passing a null marshaller
       * for absent variants. The mapper fills at most one variant, so at most one of these four
       * calls has anything to write.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@Checkout.__typename)
          writer.writeFragment(this@Checkout.asPurchasesCheckoutData?.marshaller())
          writer.writeFragment(this@Checkout.asNotAuthorizedProblem?.marshaller())
          writer.writeFragment(this@Checkout.asPurchasesNoItemsProblem?.marshaller())
          writer.writeFragment(this@Checkout.asPurchasesStaleItemsProblem?.marshaller())
      }

    /** The data class companion object */
    companion object CheckoutCompanion {
      /**
       * Index 0 is the plain typename; indexes 1 to 4 are fragment entries keyed on __typename,
       * each with a single type condition. The mapper reads them as FIELDS[1] to FIELDS[4] in this
       * order, so inserting an entry shifts every later index.
       */
      val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),

        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("PurchasesCheckoutData")))),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("NotAuthorizedProblem")))),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("PurchasesNoItemsProblem")))),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("PurchasesStaleItemsProblem"))))
      )
    }
  }

  /** A generated data class */
  data class AsPurchasesCheckoutData(
    val __typename: String,
    val result: Result
  ) {
      /**
       * result is non-null in this type, so its marshaller is called directly without a safe call.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@AsPurchasesCheckoutData.__typename)
          writer.writeObject(FIELDS[1], this@AsPurchasesCheckoutData.result.marshaller())
      }

    /** The data class companion object */
    companion object AsPurchasesCheckoutDataCompanion {
      /**
       * result is declared with optional set to false, which matches the !! the mapper applies to
       * it.
       */
      val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject(
          "result",
          "result",
          null,
          false,
          null
        )
      )
    }
  }

  /** A generated data class */
  data class Result(
    val __typename: String,
    val asPayment: AsPayment?,
    val asCyraLioSystem: AsCyraLioSystem?
  ) {
      /**
       * Follows the same pattern as Checkout: the typename first, then the Payment and
       * CyraLioSystem variants, of which the mapper sets at most one.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@Result.__typename)
          writer.writeFragment(this@Result.asPayment?.marshaller())
          writer.writeFragment(this@Result.asCyraLioSystem?.marshaller())
      }

    /** The data class companion object */
    companion object ResultCompanion {
      /**
       * Index 0 is read first to get the typename. Index 1 selects Payment and index 2 selects
       * CyraLioSystem.
       */
      val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),

        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("Payment")))),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("CyraLioSystem"))))
      )
    }
  }

  /** A generated data class */
  data class AsPayment(
    val __typename: String,
    val order: Order
  ) {
      /**
       * order is non-null, and its fields are written by Order's own marshaller.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@AsPayment.__typename)
          writer.writeObject(FIELDS[1], this@AsPayment.order.marshaller())
      }

    /** The data class companion object */
    companion object AsPaymentCompanion {
      /**
       * FIELDS[1] is the non-optional order object, which the mapper reads with !!.
       */
      val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),

        ResponseField.forObject(
          "order",
          "order",
          null,
          false,
          null
        )
      )
    }
  }

  /** A generated data class */
  data class Order(
    val __typename: String,
    val fragments: Fragments
  ) {
      /**
       * Order writes its typename and then has Fragments write the PaymentOrder fields onto the
       * same writer. Those fields therefore land inside this object rather than in a nested one.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@Order.__typename)
          this@Order.fragments.marshaller().marshal(writer)
      }

    /** The data class companion object */
    companion object OrderCompanion {
      val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),

        ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }

    /** A generated data class */
    data class Fragments(
      val paymentOrder: PaymentOrder
    ) {
        /**
         * Delegates all writing to PaymentOrder's marshaller.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeFragment(this@Fragments.paymentOrder.marshaller())
        }

      /** The data class companion object */
      companion object FragmentsCompanion {
        /**
         * This fragment entry has no conditions, so it is read whatever the typename is. The
         * type-conditioned entries of Checkout and Result work differently.
         */
        val FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )
      }
    }
  }

  /** A generated data class */
  data class AsCyraLioSystem(
    val __typename: String,
    val orderNumber: String,
    val url: String
  ) {
      /**
       * Writes the three strings in FIELDS order; none of them can be null.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@AsCyraLioSystem.__typename)
          writer.writeString(FIELDS[1], this@AsCyraLioSystem.orderNumber)
          writer.writeString(FIELDS[2], this@AsCyraLioSystem.url)
      }

    /** The data class companion object */
    companion object AsCyraLioSystemCompanion {
      /**
       * All three entries are non-optional, and the mapper applies !! to orderNumber and url.
       */
      val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("orderNumber", "orderNumber", null, false, null),
        ResponseField.forString("url", "url", null, false, null)
      )
    }
  }

  /** A generated data class */
  data class AsNotAuthorizedProblem(
    val __typename: String,
    val reason: AccountErrorCode?,
    val fragments: Fragments
  ) {
      /**
       * reason is written by its rawValue, so a null reason writes a null string. FIELDS[1] is
       * declared as an enum, but the value goes through writeString.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@AsNotAuthorizedProblem.__typename)
          writer.writeString(FIELDS[1], this@AsNotAuthorizedProblem.reason?.rawValue)
          // The problem fields come from the ProblemInterface fragment, written onto the same
          // writer.
          this@AsNotAuthorizedProblem.fragments.marshaller().marshal(writer)
      }

    /** The data class companion object */
    companion object AsNotAuthorizedProblemCompanion {
      /**
       * FIELDS[1] is the only optional field here. The mapper turns its string into
       * AccountErrorCode with safeValueOf and leaves a missing value as null.
       */
      val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("reason", "reason", null, true, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }

    /** A generated data class */
    data class Fragments(
      val problemInterface: ProblemInterface?
    ) {
        /**
         * problemInterface may be null, in which case writeFragment receives null.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeFragment(this@Fragments.problemInterface?.marshaller())
        }

      /** The data class companion object */
      companion object FragmentsCompanion {
        /**
         * The type condition lists many problem typenames, including NotAuthorizedProblem,
         * PurchasesNoItemsProblem and PurchasesStaleItemsProblem. For each of the three problem
         * variants this operation selects, the condition therefore matches and
         * ProblemInterface.parse runs.
         */
        val FIELDS = arrayOf(
          ResponseField.forFragment(
            "__typename", "__typename",
            listOf(
              ResponseField.Condition.typeCondition(
                arrayOf("AccountDeleteProblem", "AccountUpdateLocaleProblem", "CartProductAddCourseSubscriptionProblem", "CouponsCouponAlreadyAppliedProblem", "CouponsCouponNotFoundProblem", "CouponsCouponRedemptionsExceededProblem", "CouponsEmptyCartProblem", "CouponsExpiredCouponProblem", "CouponsNotApplicableCouponProblem", "CourseUnavailableInCountryProblem", "ExchangeTokensInvalidRefreshTokenProblem", "LessonCommentCreateProblem", "LessonCommentUpdateProblem", "NotAuthenticatedProblem", "NotAuthorizedProblem", "NotFoundProblem", "PurchasesEmptyAppStoreReceiptProblem", "PurchasesInvalidAppStoreReceiptProblem", "PurchasesInvalidGooglePlayPurchaseProblem", "PurchasesNoItemsProblem", "PurchasesStaleItemsProblem", "RequestPhoneChangeProblem", "StoreWatchedSecondsV2InvalidSecondsProblem", "UpdatePushNotificationKeyInvalidRefreshTokenProblem")
              )
            )
          )
        )
      }
    }
  }

  /** A generated data class */
  data class AsPurchasesNoItemsProblem(
    val __typename: String,
    val fragments: Fragments
  ) {
      /**
       * Same layout as AsNotAuthorizedProblem without reason: the typename, then the
       * ProblemInterface fields on the same writer.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@AsPurchasesNoItemsProblem.__typename)
          this@AsPurchasesNoItemsProblem.fragments.marshaller().marshal(writer)
      }

    /** The data class companion object */
    companion object AsPurchasesNoItemsProblemCompanion {
      val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }

    /** A generated data class */
    data class Fragments(
      val problemInterface: ProblemInterface?
    ) {
        /**
         * problemInterface may be null, and a null marshaller is passed through unchanged.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeFragment(this@Fragments.problemInterface?.marshaller())
        }

      /** The data class companion object */
      companion object FragmentsCompanion {
        /**
         * The condition list is the same as in AsNotAuthorizedProblem.Fragments, and
         * PurchasesNoItemsProblem is in it.
         */
        val FIELDS = arrayOf(
          ResponseField.forFragment(
            "__typename", "__typename",
            listOf(
              ResponseField.Condition.typeCondition(
                arrayOf("AccountDeleteProblem", "AccountUpdateLocaleProblem", "CartProductAddCourseSubscriptionProblem", "CouponsCouponAlreadyAppliedProblem", "CouponsCouponNotFoundProblem", "CouponsCouponRedemptionsExceededProblem", "CouponsEmptyCartProblem", "CouponsExpiredCouponProblem", "CouponsNotApplicableCouponProblem", "CourseUnavailableInCountryProblem", "ExchangeTokensInvalidRefreshTokenProblem", "LessonCommentCreateProblem", "LessonCommentUpdateProblem", "NotAuthenticatedProblem", "NotAuthorizedProblem", "NotFoundProblem", "PurchasesEmptyAppStoreReceiptProblem", "PurchasesInvalidAppStoreReceiptProblem", "PurchasesInvalidGooglePlayPurchaseProblem", "PurchasesNoItemsProblem", "PurchasesStaleItemsProblem", "RequestPhoneChangeProblem", "StoreWatchedSecondsV2InvalidSecondsProblem", "UpdatePushNotificationKeyInvalidRefreshTokenProblem")
              )
            )
          )
        )
      }
    }
  }

  /** A generated data class */
  data class AsPurchasesStaleItemsProblem(
    val __typename: String,
    val fragments: Fragments
  ) {
      /**
       * Same layout as AsPurchasesNoItemsProblem: the typename, then the ProblemInterface fields
       * on the same writer.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@AsPurchasesStaleItemsProblem.__typename)
          this@AsPurchasesStaleItemsProblem.fragments.marshaller().marshal(writer)
      }

    /** The data class companion object */
    companion object AsPurchasesStaleItemsProblemCompanion {
      val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }

    /** A generated data class */
    data class Fragments(
      val problemInterface: ProblemInterface?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeFragment(this@Fragments.problemInterface?.marshaller())
        }

      /** The data class companion object */
      companion object FragmentsCompanion {
        /**
         * The condition list is the same again, and PurchasesStaleItemsProblem is in it.
         */
        val FIELDS = arrayOf(
          ResponseField.forFragment(
            "__typename", "__typename",
            listOf(
              ResponseField.Condition.typeCondition(
                arrayOf("AccountDeleteProblem", "AccountUpdateLocaleProblem", "CartProductAddCourseSubscriptionProblem", "CouponsCouponAlreadyAppliedProblem", "CouponsCouponNotFoundProblem", "CouponsCouponRedemptionsExceededProblem", "CouponsEmptyCartProblem", "CouponsExpiredCouponProblem", "CouponsNotApplicableCouponProblem", "CourseUnavailableInCountryProblem", "ExchangeTokensInvalidRefreshTokenProblem", "LessonCommentCreateProblem", "LessonCommentUpdateProblem", "NotAuthenticatedProblem", "NotAuthorizedProblem", "NotFoundProblem", "PurchasesEmptyAppStoreReceiptProblem", "PurchasesInvalidAppStoreReceiptProblem", "PurchasesInvalidGooglePlayPurchaseProblem", "PurchasesNoItemsProblem", "PurchasesStaleItemsProblem", "RequestPhoneChangeProblem", "StoreWatchedSecondsV2InvalidSecondsProblem", "UpdatePushNotificationKeyInvalidRefreshTokenProblem")
              )
            )
          )
        )
      }
    }
  }

  /**
   * Turns the response reader into Data by walking the selection tree of QUERY_DOCUMENT from the
   * top down, addressing each type's FIELDS array by index. Non-null schema fields are forced with
   * !!, so a response missing one of them throws NullPointerException instead of producing partial
   * data. Nullable fields (purchases, checkout, reason and problemInterface) stay null.
   */
  class PurchaseResponseMapper : ResponseFieldMapper<Data> {
    /**
     * reader.run lets the top-level readObject be called without a receiver. Each nested lambda
     * gets its own reader, scoped to the nested object.
     */
    override fun map(reader: ResponseReader): Data = reader.run {
      // Null when purchases is null in the response; the lambda runs only for an object that is
      // present.
      val purchases = readObject<Purchases>(Data.FIELDS[0]) { reader ->
          Purchases(
            __typename = reader.readString(Purchases.FIELDS[0])!!,
            checkout = reader.readObject<Checkout>(Purchases.FIELDS[1]) { reader ->
              val typename = reader.readString(Checkout.FIELDS[0])!!
                // The checkout typename is read before any fragment and reused as the __typename
                // of whichever variant matches. Each readFragment yields null unless the typename
                // is in its condition, and the four conditions name different types, so at most
                // one variant is set. For typename "PurchasesStaleItemsProblem", only
                // asPurchasesStaleItemsProblem is non-null; an unknown typename leaves all four
                // null.
                Checkout(
                  __typename = typename,
                  asPurchasesCheckoutData = reader.readFragment<AsPurchasesCheckoutData>(Checkout.FIELDS[1]) { reader ->
                    val result = reader.readObject<Result>(AsPurchasesCheckoutData.FIELDS[1]) { reader ->
                        val typename = reader.readString(Result.FIELDS[0])!!
                          // Result repeats the pattern with its own typename: "Payment" fills
                          // asPayment, "CyraLioSystem" fills asCyraLioSystem, and any other value
                          // leaves both null.
                          Result(
                            __typename = typename,
                            asPayment = reader.readFragment<AsPayment>(Result.FIELDS[1]) { reader ->
                              val order = reader.readObject<Order>(AsPayment.FIELDS[1]) { reader ->
                                  val typename = reader.readString(Order.FIELDS[0])!!
                                  // The typename read just above is local to this lambda. It
                                  // belongs to the order object and does not reach the AsPayment
                                  // construction below.
                                  Order(
                                    __typename = typename,
                                    fragments = Order.Fragments(
                                        paymentOrder = reader.readFragment<PaymentOrder>(Order.Fragments.FIELDS[0]) { reader -> PaymentOrder.fromResponse(reader) }!!
                                    )
                                  )
                              }

                                // typename here is the Result typename from the enclosing lambda,
                                // which is also the fragment's own type, because the fragment
                                // reads the same object. order is required, so a null order throws
                                // NullPointerException.
                                AsPayment(__typename = typename, order = order!!)
                            },
                            asCyraLioSystem = reader.readFragment<AsCyraLioSystem>(Result.FIELDS[2]) { reader ->
                                AsCyraLioSystem(
                                  __typename = typename,
                                  orderNumber = reader.readString(AsCyraLioSystem.FIELDS[1])!!,
                                  url = reader.readString(AsCyraLioSystem.FIELDS[2])!!
                                )
                            }
                          )
                      }

                    // Built with the checkout typename. result is required, and a null result
                    // throws NullPointerException.
                    AsPurchasesCheckoutData(
                      __typename = typename,
                      result = result!!
                    )
                  },
                  asNotAuthorizedProblem = reader.readFragment<AsNotAuthorizedProblem>(Checkout.FIELDS[2]) { reader ->
                      AsNotAuthorizedProblem(
                        __typename = typename,
                        reason = reader.readString(AsNotAuthorizedProblem.FIELDS[1])?.let { AccountErrorCode.safeValueOf(it) },
                        fragments = AsNotAuthorizedProblem.Fragments(
                            problemInterface = reader.readFragment<ProblemInterface>(AsNotAuthorizedProblem.Fragments.FIELDS[0]) { reader -> ProblemInterface.parse(reader) }
                        )
                      )
                  },
                  asPurchasesNoItemsProblem = reader.readFragment<AsPurchasesNoItemsProblem>(Checkout.FIELDS[3]) { reader ->
                    AsPurchasesNoItemsProblem(
                      __typename = typename,
                      fragments = AsPurchasesNoItemsProblem.Fragments(
                          problemInterface = reader.readFragment<ProblemInterface>(AsPurchasesNoItemsProblem.Fragments.FIELDS[0]) { reader -> ProblemInterface.parse(reader) }
                      )
                    )
                  },
                  asPurchasesStaleItemsProblem = reader.readFragment<AsPurchasesStaleItemsProblem>(Checkout.FIELDS[4]) { reader ->
                    AsPurchasesStaleItemsProblem(
                      __typename = typename,
                      fragments = AsPurchasesStaleItemsProblem.Fragments(
                        problemInterface = reader.readFragment<ProblemInterface>(AsPurchasesStaleItemsProblem.Fragments.FIELDS[0]) { reader -> ProblemInterface.parse(reader) }
                      )
                    )
                  }
                )
            }
          )
      }
      Data(purchases = purchases)
    }
  }

  /**
   * Writes the operation's input object under the variable name "input", which matches $input in
   * QUERY_DOCUMENT and the key used in valueMap.
   */
  class PurchaseVariablesWriter(
    private val operation: PurchaseMutation
  ) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) = writer.run {
      // Delegates to the input type's own marshaller, so that type writes the nested fields of
      // PurchasesCheckoutInput.
      writeObject("input", operation.input.marshaller())
    }
  }

  /**
   * The full overload behind the two shorter composeRequestBody methods above, which fix
   * autoPersistQueries to false and withQueryDocument to true.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
    this,
    autoPersistQueries,
    withQueryDocument,
    scalarTypeAdapters
  )

  /**
   * Equality depends on input alone: two mutations with equal inputs are equal, and the variables
   * object is ignored.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PurchaseMutation) return false

    return input == other.input
  }

  /**
   * Consistent with equals, the hash is the hash of input.
   */
  override fun hashCode(): Int = input.hashCode()

  /**
   * Uses the input's own toString, so the output shows whatever that type prints.
   */
  override fun toString(): String = "PurchaseMutation(input=$input)"

  companion object {
    /**
     * Returned by operationId(). As a compile-time constant, it is inlined wherever it is
     * referenced.
     */
    const val OPERATION_ID = "846da32932c07bac280ac1b4ea4ccfaeadb10c727941a3a04d3bc207ac626848"

    /**
     * The raw-string template writes ${"$"} to emit a literal dollar sign, since a bare $input
     * would be Kotlin string interpolation. trimMargin strips each line up to and including its
     * leading |, and minify then compacts the text, once, when the companion is initialized. The
     * selections here must match the FIELDS arrays and the mapper; for example, reason under
     * NotAuthorizedProblem is read through AsNotAuthorizedProblem.FIELDS[1].
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
      |mutation Purchase(${"$"}input: PurchasesCheckoutInput!) {
      |  purchases {
      |    __typename
      |    checkout(input: ${"$"}input) {
      |      __typename
      |      ... on PurchasesCheckoutData {
      |        result {
      |          __typename
      |          ... on Payment {
      |            order {
      |              __typename
      |              ...PaymentOrder
      |            }
      |          }
      |          ... on CyraLioSystem {
      |            orderNumber
      |            url
      |          }
      |        }
      |      }
      |      ... on NotAuthorizedProblem {
      |        reason
      |        ...ProblemInterface
      |      }
      |      ... on PurchasesNoItemsProblem {
      |        ...ProblemInterface
      |      }
      |      ... on PurchasesStaleItemsProblem {
      |        ...ProblemInterface
      |      }
      |    }
      |  }
      |}
      |fragment PaymentOrder on Order {
      |  __typename
      |  id
      |  completedAt
      |  couponCode
      |  status
      |  items {
      |    __typename
      |    ...CourseOrderItem
      |    ...CourseBundleOrderItem
      |  }
      |  total {
      |    __typename
      |    ...DiscountedMoney
      |  }
      |}
      |fragment CourseOrderItem on CourseSubscriptionOrderItem {
      |  __typename
      |  id
      |  name
      |  expiresOn
      |  gradeName
      |  horizontalImageUrl
      |  squareImageUrl
      |  price {
      |    __typename
      |    ...DiscountedMoney
      |  }
      |}
      |fragment CourseBundleOrderItem on CourseBundleSubscriptionOrderItem {
      |  __typename
      |  id
      |  name
      |  expiresOn
      |  gradeName
      |  images {
      |    __typename
      |    large
      |    medium
      |    thumbnail
      |  }
      |  price {
      |    __typename
      |    ...DiscountedMoney
      |  }
      |}
      |fragment DiscountedMoney on DiscountedMoney {
      |  __typename
      |  discount {
      |    __typename
      |    ...Money
      |  }
      |  discountedAmount {
      |    __typename
      |    ...Money
      |  }
      |  originalAmount {
      |    __typename
      |    ...Money
      |  }
      |}
      |fragment Money on Money {
      |  __typename
      |  currency
      |  value
      |  valueWithSubunits
      |}
      |fragment ProblemInterface on ProblemInterface {
      |  __typename
      |  status
      |  message
      |}""".trimMargin())

    /**
     * name() returns "Purchase", the same name the mutation carries in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "Purchase"
    }
  }
}
