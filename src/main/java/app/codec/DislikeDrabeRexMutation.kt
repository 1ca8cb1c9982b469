/*
 * Defines a GraphQL mutation for the Apollo Android runtime that sends a
 * LessonDrabeRexDislikeInput and parses the nested lesson → drabeRex → dislike result. A request
 * goes out through composeRequestBody, which combines OPERATION_DOCUMENT, OPERATION_NAME,
 * operationId and the variables object. A reply comes back through parse, which gets
 * DataFieldMapper from responseFieldMapper, so Data builds Lesson and so on down the tree, each
 * type reading its fields in RESPONSE_FIELDS order. The dislike result is union-like: its
 * __typename decides which As… branch is filled, and the three problem branches each delegate to
 * the ProblemInterface fragment. Each type also has a marshaller that writes the same fields back,
 * so RESPONSE_FIELDS indexes and the read and write order must stay in step.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

import java.io.IOException
import okio.BufferedSource
import okio.Buffer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser

import app.graphql.ProblemInterface
import app.graphql.input.LessonDrabeRexDislikeInput
import app.graphql.input.ReactionType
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
import kotlin.jvm.Transient

/**
 * Only input is a constructor property, so equals, hashCode and copy use just the input; the
 * variables object below is built per instance and takes no part in them.
 */
data class DislikeDrabeRexMutation(
        val input: LessonDrabeRexDislikeInput
) : Mutation<DislikeDrabeRexMutation.Data, DislikeDrabeRexMutation.Data, Operation.Variables> {
    /**
     * Reads a JSON response from source; SimpleOperationResponseParser uses this operation's
     * responseFieldMapper for the data part and the given adapters for scalars, and an IOException
     * from the stream reaches the caller.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<DislikeDrabeRexMutation.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Writes the bytes into a fresh okio Buffer and reuses the BufferedSource overload, so both
     * input forms share one parsing path.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<DislikeDrabeRexMutation.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Convenience overload that parses with ScalarTypeAdapters.DEFAULT; the fields read below are
     * only strings, objects and an enum.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<DislikeDrabeRexMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<DislikeDrabeRexMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Fixed to autoPersistQueries = false and withQueryDocument = true, so this body always
     * carries the full minified document rather than only the operationId; use the three-argument
     * overload to choose otherwise.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * Same as the overload above with ScalarTypeAdapters.DEFAULT, for callers that have no
     * adapters of their own.
     */
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Fixed identifier that OperationRequestBodyComposer sends as the persisted-query identifier
   * when autoPersistQueries is true; it is paired with OPERATION_DOCUMENT, so editing one without
   * the other leaves them out of step.
   */
  override fun operationId(): String {
    return "f29385511cb57b9c955106a028f5a3451e418b09fc4e0058cef12e786cf00115"
  }

  override fun queryDocument(): String {
    return OPERATION_DOCUMENT
  }

  override fun name(): OperationName {
    return OPERATION_NAME
  }

  /**
   * Data is both the raw and the wrapped type parameter of Mutation, so the parsed data is handed
   * back unchanged, null included.
   */
  override fun wrapData(data: Data?): Data? {
    return data
  }

  override fun variables(): Operation.Variables {
    return variables
  }

  /**
   * autoPersistQueries and withQueryDocument pass straight through, so a caller can send the
   * operationId, the document, or both.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters)
  }

  /**
   * Entry point for parsing: each call returns a new DataFieldMapper, which starts the Data →
   * Lesson → DrabeRex → Dislike chain.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return DataFieldMapper()
  }

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      // The map has exactly one entry, and its key must equal the $input variable name declared in
      // OPERATION_DOCUMENT.
      val result = mutableMapOf<String, Any?>()
      result["input"] = input
      return result
    }

    override fun marshaller(): InputFieldMarshaller {
      // Writes input as a nested object through its own marshaller; this produces the variables
      // part of the request body.
      return InputFieldMarshaller.invoke { writer ->
        writer.writeObject("input", input.marshaller())
      }
    }
  }

  /**
   * Top-level result; lesson is nullable, so a response whose lesson is null yields Data(lesson =
   * null) rather than a parse failure.
   */
  data class Data(
    val lesson: Lesson?
  ) : Operation.Data {
      /**
       * A null lesson passes a null marshaller, so the field is written as null.
       */
      override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeObject(RESPONSE_FIELDS[0], this@Data.lesson?.marshaller())
      }

    companion object {
      /**
       * forObject takes response name, field name, arguments, optional flag and conditions; true
       * here marks lesson as nullable.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("lesson", "lesson", null, true, null))

      /**
       * readObject calls the lambda with a reader positioned on the nested lesson object, or
       * returns null without calling it when lesson is null.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val lesson = readObject<Lesson>(RESPONSE_FIELDS[0]) { reader ->
          Lesson(reader)
        }
        Data(lesson = lesson)
      }
    }
  }

  /**
   * Required __typename and nullable drabeRex, matching the false and true optional flags in
   * RESPONSE_FIELDS.
   */
  data class Lesson(
    val __typename: String,
    val drabeRex: DrabeRex?
  ) {
      /**
       * Write order mirrors the read order in invoke, with indexes 0 and 1 tied to
       * RESPONSE_FIELDS.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@Lesson.__typename)
          writer.writeObject(RESPONSE_FIELDS[1], this@Lesson.drabeRex?.marshaller())
      }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("drabeRex", "drabeRex", null, true, null))

      /**
       * Fields are read in RESPONSE_FIELDS order: __typename first, then the nullable
       * drabeRex.
       */
      operator fun invoke(reader: ResponseReader): Lesson = reader.run {
        // A missing or null __typename makes !! throw a NullPointerException, which aborts parsing
        // of the whole response.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val drabeRex = readObject<DrabeRex>(RESPONSE_FIELDS[1]) { reader ->
          DrabeRex(reader)
        }
        Lesson(__typename = __typename, drabeRex = drabeRex)
      }
    }
  }

  /**
   * Same shape as Lesson one level down: a required __typename plus the nullable dislike result.
   */
  data class DrabeRex(
    val __typename: String,
    val dislike: Dislike?
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@DrabeRex.__typename)
          writer.writeObject(RESPONSE_FIELDS[1], this@DrabeRex.dislike?.marshaller())
      }

    companion object {
      /**
       * The arguments map declares that dislike takes its input argument from the operation
       * variable named input, mirroring dislike(input: $input) in OPERATION_DOCUMENT, so the
       * reader can resolve it against variables().
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("dislike", "dislike", mapOf (
            "input" to mapOf (
                "kind" to "Variable",
                "variableName" to "input"
            )
        ), true, null))

      /**
       * dislike is nullable here. A null dislike gives an DrabeRex with dislike = null and
       * no branch data.
       */
      operator fun invoke(reader: ResponseReader): DrabeRex = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val dislike = readObject<Dislike>(RESPONSE_FIELDS[1]) { reader ->
          Dislike(reader)
        }
        DrabeRex(__typename = __typename, dislike = dislike)
      }
    }
  }

  /**
   * __typename is always read, and each As… property is set only when __typename matches that
   * branch's type; since the four type names differ, at most one branch is non-null, and all four
   * are null for any other __typename.
   */
  data class Dislike(
    val __typename: String,
    val asLessonDrabeRexDislikeData: AsLessonDrabeRexDislikeData?,
    val asNotAuthenticatedProblem: AsNotAuthenticatedProblem?,
    val asNotAuthorizedProblem: AsNotAuthorizedProblem?,
    val asNotFoundProblem: AsNotFoundProblem?
  ) {
      /**
       * writeFragment merges each branch's fields into the same dislike object instead of nesting
       * them; null branches pass a null marshaller.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@Dislike.__typename)
          writer.writeFragment(this@Dislike.asLessonDrabeRexDislikeData?.marshaller())
          writer.writeFragment(this@Dislike.asNotAuthenticatedProblem?.marshaller())
          writer.writeFragment(this@Dislike.asNotAuthorizedProblem?.marshaller())
          writer.writeFragment(this@Dislike.asNotFoundProblem?.marshaller())
      }

    companion object {
      /**
       * Index 0 reads __typename itself; indexes 1 to 4 are fragment fields whose typeCondition
       * names one concrete type each, in the order invoke uses them.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename",
            listOf (
            ResponseField.Condition.typeCondition (arrayOf(
            "LessonDrabeRexDislikeData"
        )))),
        ResponseField.forFragment("__typename", "__typename",
            listOf (
            ResponseField.Condition.typeCondition (arrayOf(
            "NotAuthenticatedProblem"
        )))),
        ResponseField.forFragment("__typename", "__typename",
            listOf (
            ResponseField.Condition.typeCondition (arrayOf(
            "NotAuthorizedProblem"
        )))),
        ResponseField.forFragment("__typename", "__typename",
            listOf (
            ResponseField.Condition.typeCondition (arrayOf(
            "NotFoundProblem"
        )))))

      /**
       * For example, __typename NotFoundProblem fills asNotFoundProblem through RESPONSE_FIELDS[4]
       * and leaves the other three null, while LessonDrabeRexDislikeData fills only
       * asLessonDrabeRexDislikeData.
       */
      operator fun invoke(reader: ResponseReader): Dislike = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val asLessonDrabeRexDislikeData =
            readFragment<AsLessonDrabeRexDislikeData>(RESPONSE_FIELDS[1]) { reader ->
          AsLessonDrabeRexDislikeData(reader)
        }
        val asNotAuthenticatedProblem =
            readFragment<AsNotAuthenticatedProblem>(RESPONSE_FIELDS[2]) { reader ->
          AsNotAuthenticatedProblem(reader)
        }
        val asNotAuthorizedProblem =
            readFragment<AsNotAuthorizedProblem>(RESPONSE_FIELDS[3]) { reader ->
          AsNotAuthorizedProblem(reader)
        }
        val asNotFoundProblem = readFragment<AsNotFoundProblem>(RESPONSE_FIELDS[4]) { reader ->
          AsNotFoundProblem(reader)
        }
        Dislike(
          __typename = __typename,
          asLessonDrabeRexDislikeData = asLessonDrabeRexDislikeData,
          asNotAuthenticatedProblem = asNotAuthenticatedProblem,
          asNotAuthorizedProblem = asNotAuthorizedProblem,
          asNotFoundProblem = asNotFoundProblem
        )
      }
    }
  }

  /**
   * Success branch; its drabeRex is required (optional flag false) and has the separate type
   * DrabeRex1 because it selects userReaction instead of dislike.
   */
  data class AsLessonDrabeRexDislikeData(
    val __typename: String,
    val drabeRex: DrabeRex1
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@AsLessonDrabeRexDislikeData.__typename)
          // No ?. here because drabeRex is non-null, so this branch always marshals a DrabeRex1.
          writer.writeObject(RESPONSE_FIELDS[1], this@AsLessonDrabeRexDislikeData.drabeRex.marshaller())
      }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("drabeRex", "drabeRex", null, false, null))

      /**
       * drabeRex is non-null in the schema for this branch. The !! below throws a
       * NullPointerException if the server sends null, which fails parsing of the whole response.
       */
      operator fun invoke(reader: ResponseReader): AsLessonDrabeRexDislikeData = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val drabeRex = readObject<DrabeRex1>(RESPONSE_FIELDS[1]) { reader ->
          DrabeRex1(reader)
        }!!
        AsLessonDrabeRexDislikeData(__typename = __typename, drabeRex = drabeRex)
      }
    }
  }

  /**
   * userReaction is nullable, so a null value in the response gives userReaction = null.
   */
  data class DrabeRex1(
    val __typename: String,
    val userReaction: ReactionType?
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@DrabeRex1.__typename)
          // The enum is written as its rawValue string and read back by fromRawValue in invoke, so
          // a marshal-then-parse round trip keeps the value only while those two stay inverse.
          writer.writeString(RESPONSE_FIELDS[1], this@DrabeRex1.userReaction?.rawValue)
      }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("userReaction", "userReaction", null, true, null))

      operator fun invoke(reader: ResponseReader): DrabeRex1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // The enum arrives as a plain string; ReactionType.fromRawValue is called only when that
        // string is non-null.
        val userReaction = readString(RESPONSE_FIELDS[1])?.let { ReactionType.fromRawValue(it) }
        DrabeRex1(__typename = __typename, userReaction = userReaction)
      }
    }
  }

  /**
   * Problem branch holding __typename plus the ProblemInterface fragment data; the NotAuthorized
   * and NotFound branches below are built the same way with their own Fragments copies.
   */
  data class AsNotAuthenticatedProblem(
    val __typename: String,
    val fragments: Fragments
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@AsNotAuthenticatedProblem.__typename)
          // Fragments marshals into this same writer, so the ProblemInterface fields sit beside
          // __typename in one JSON object.
          this@AsNotAuthenticatedProblem.fragments.marshaller().marshal(writer)
      }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null))

      /**
       * Fragments reads from the same reader rather than a nested one, because the fragment's
       * fields live on the same dislike object.
       */
      operator fun invoke(reader: ResponseReader): AsNotAuthenticatedProblem = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        AsNotAuthenticatedProblem(__typename = __typename, fragments = fragments)
      }
    }

    /**
     * problemInterface is nullable and is set only when __typename is one of possibleTypes.
     */
    data class Fragments(
      val problemInterface: ProblemInterface?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeFragment(this@Fragments.problemInterface?.marshaller())
        }

      companion object {
        /**
         * Types that can satisfy the ProblemInterface fragment; the list includes
         * NotAuthenticatedProblem, so once the outer branch has matched, this condition matches
         * too. The same list is repeated in the other two Fragments classes, and the copies must
         * be kept identical.
         */
        private val possibleTypes = arrayOf(
              "AccountDeleteProblem",
              "AccountUpdateLocaleProblem",
              "CartProductAddCourseSubscriptionProblem",
              "CouponsCouponAlreadyAppliedProblem",
              "CouponsCouponNotFoundProblem",
              "CouponsCouponRedemptionsExceededProblem",
              "CouponsEmptyCartProblem",
              "CouponsExpiredCouponProblem",
              "CouponsNotApplicableCouponProblem",
              "CourseUnavailableInCountryProblem",
              "ExchangeTokensInvalidRefreshTokenProblem",
              "LessonCommentCreateProblem",
              "LessonCommentUpdateProblem",
              "NotAuthenticatedProblem",
              "NotAuthorizedProblem",
              "NotFoundProblem",
              "PurchasesEmptyAppStoreReceiptProblem",
              "PurchasesInvalidAppStoreReceiptProblem",
              "PurchasesInvalidGooglePlayPurchaseProblem",
              "PurchasesNoItemsProblem",
              "PurchasesStaleItemsProblem",
              "RequestPhoneChangeProblem",
              "StoreWatchedSecondsV2InvalidSecondsProblem",
              "UpdatePushNotificationKeyInvalidRefreshTokenProblem")

        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename",
              listOf (
              ResponseField.Condition.typeCondition (possibleTypes)))
            )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // ProblemInterface.parse receives the fragment reader and builds the problem fields
          // selected by the ProblemInterface fragment in OPERATION_DOCUMENT.
          val problemInterface = readFragment<ProblemInterface>(RESPONSE_FIELDS[0]) { reader ->
            ProblemInterface.parse(reader)
          }
          Fragments(problemInterface = problemInterface)
        }
      }
    }
  }

  /**
   * Same layout as AsNotAuthenticatedProblem, filled when __typename is NotAuthorizedProblem.
   */
  data class AsNotAuthorizedProblem(
    val __typename: String,
    val fragments: Fragments
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@AsNotAuthorizedProblem.__typename)
          this@AsNotAuthorizedProblem.fragments.marshaller().marshal(writer)
      }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null))

      operator fun invoke(reader: ResponseReader): AsNotAuthorizedProblem = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        AsNotAuthorizedProblem(__typename = __typename, fragments = fragments)
      }
    }

    /**
     * Copy of the NotAuthenticatedProblem Fragments type; a change to possibleTypes or to how
     * ProblemInterface is read belongs in all three copies.
     */
    data class Fragments(
      val problemInterface: ProblemInterface?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeFragment(this@Fragments.problemInterface?.marshaller())
        }

      companion object {
        private val possibleTypes = arrayOf(
              "AccountDeleteProblem",
              "AccountUpdateLocaleProblem",
              "CartProductAddCourseSubscriptionProblem",
              "CouponsCouponAlreadyAppliedProblem",
              "CouponsCouponNotFoundProblem",
              "CouponsCouponRedemptionsExceededProblem",
              "CouponsEmptyCartProblem",
              "CouponsExpiredCouponProblem",
              "CouponsNotApplicableCouponProblem",
              "CourseUnavailableInCountryProblem",
              "ExchangeTokensInvalidRefreshTokenProblem",
              "LessonCommentCreateProblem",
              "LessonCommentUpdateProblem",
              "NotAuthenticatedProblem",
              "NotAuthorizedProblem",
              "NotFoundProblem",
              "PurchasesEmptyAppStoreReceiptProblem",
              "PurchasesInvalidAppStoreReceiptProblem",
              "PurchasesInvalidGooglePlayPurchaseProblem",
              "PurchasesNoItemsProblem",
              "PurchasesStaleItemsProblem",
              "RequestPhoneChangeProblem",
              "StoreWatchedSecondsV2InvalidSecondsProblem",
              "UpdatePushNotificationKeyInvalidRefreshTokenProblem")

        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename",
              listOf (
              ResponseField.Condition.typeCondition (possibleTypes)))
            )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val problemInterface = readFragment<ProblemInterface>(RESPONSE_FIELDS[0]) { reader ->
            ProblemInterface.parse(reader)
          }
          Fragments(problemInterface = problemInterface)
        }
      }
    }
  }

  /**
   * Same layout again, filled when __typename is NotFoundProblem.
   */
  data class AsNotFoundProblem(
    val __typename: String,
    val fragments: Fragments
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@AsNotFoundProblem.__typename)
          this@AsNotFoundProblem.fragments.marshaller().marshal(writer)
      }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null))

      operator fun invoke(reader: ResponseReader): AsNotFoundProblem = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        AsNotFoundProblem(__typename = __typename, fragments = fragments)
      }
    }

    /**
     * Third copy of Fragments; it keeps the same possibleTypes and the same ProblemInterface read.
     */
    data class Fragments(
      val problemInterface: ProblemInterface?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeFragment(this@Fragments.problemInterface?.marshaller())
        }

      companion object {
        private val possibleTypes = arrayOf(
              "AccountDeleteProblem",
              "AccountUpdateLocaleProblem",
              "CartProductAddCourseSubscriptionProblem",
              "CouponsCouponAlreadyAppliedProblem",
              "CouponsCouponNotFoundProblem",
              "CouponsCouponRedemptionsExceededProblem",
              "CouponsEmptyCartProblem",
              "CouponsExpiredCouponProblem",
              "CouponsNotApplicableCouponProblem",
              "CourseUnavailableInCountryProblem",
              "ExchangeTokensInvalidRefreshTokenProblem",
              "LessonCommentCreateProblem",
              "LessonCommentUpdateProblem",
              "NotAuthenticatedProblem",
              "NotAuthorizedProblem",
              "NotFoundProblem",
              "PurchasesEmptyAppStoreReceiptProblem",
              "PurchasesInvalidAppStoreReceiptProblem",
              "PurchasesInvalidGooglePlayPurchaseProblem",
              "PurchasesNoItemsProblem",
              "PurchasesStaleItemsProblem",
              "RequestPhoneChangeProblem",
              "StoreWatchedSecondsV2InvalidSecondsProblem",
              "UpdatePushNotificationKeyInvalidRefreshTokenProblem")

        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename",
              listOf (
              ResponseField.Condition.typeCondition (possibleTypes)))
            )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val problemInterface = readFragment<ProblemInterface>(RESPONSE_FIELDS[0]) { reader ->
            ProblemInterface.parse(reader)
          }
          Fragments(problemInterface = problemInterface)
        }
      }
    }
  }

  /**
   * Lets the runtime start parsing without knowing Data's constructor; map delegates to Data's
   * invoke with the root reader.
   */
  class DataFieldMapper : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data {
      return Data(responseReader)
    }
  }

  companion object {
    /**
     * Minified once when the companion initializes. The document must declare $input as
     * LessonDrabeRexDislikeInput! and include the ProblemInterface fragment definition, because
     * the three problem branches spread ...ProblemInterface. Its selections must also match the
     * RESPONSE_FIELDS of the types above.
     */
    val OPERATION_DOCUMENT: String = QueryDocumentMinifier.minify(
        "mutation DislikeDrabeRex(\$input: LessonDrabeRexDislikeInput!) {\n" +
        "  lesson {\n" +
        "    __typename\n" +
        "    drabeRex {\n" +
        "      __typename\n" +
        "      dislike(input: \$input) {\n" +
        "        __typename\n" +
        "        ... on LessonDrabeRexDislikeData {\n" +
        "          drabeRex {\n" +
        "            __typename\n" +
        "            userReaction\n" +
        "          }\n" +
        "        }\n" +
        "        ... on NotAuthenticatedProblem {\n" +
        "          ...ProblemInterface\n" +
        "        }\n" +
        "        ... on NotAuthorizedProblem {\n" +
        "          ...ProblemInterface\n" +
        "        }\n" +
        "        ... on NotFoundProblem {\n" +
        "          ...ProblemInterface\n" +
        "        }\n" +
        "      }\n" +
        "    }\n" +
        "  }\n" +
        "}\n" +
        "fragment ProblemInterface on ProblemInterface {\n" +
        "  __typename\n" +
        "  status\n" +
        "  message\n" +
        "}"
    )

    /**
     * Returned by name(); it matches the operation name in OPERATION_DOCUMENT and is sent as
     * operationName in request bodies.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name() = "DislikeDrabeRex"
    }
  }
}
