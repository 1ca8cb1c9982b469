/*
 * Defines a GraphQL mutation that sends a lesson-video like input and decodes the reply into
 * nested data classes. The outer class holds the input and exposes it as the single "input"
 * variable. It also supplies the query document, operation id and name that the request-body
 * composer combines into a request. Replies come in through the parse overloads, which all funnel
 * into one parser call; that call builds Data through responseFieldMapper. Each response class
 * pairs a companion fields array with a marshaller that writes its values in the same field order,
 * and the like result is split by __typename into one success shape and three problem shapes
 * sharing the ProblemInterface fragment.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

import java.io.IOException
import okio.BufferedSource
import okio.Buffer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser

import app.graphql.ProblemInterface
import app.graphql.input.LessonVideoLikeInput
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
import okio.ByteString

/**
 * Operation identity rests on the input alone: equals, hashCode and toString look only at it, so
 * two instances built from equal inputs compare equal. The type arguments use Data both as the
 * parsed and as the wrapped result, which is why wrapData can pass its argument straight through.
 */
class LikeVideoMutation(
  val input: LessonVideoLikeInput
) : Mutation<LikeVideoMutation.Data, LikeVideoMutation.Data, Operation.Variables> {
    /**
     * Every other parse overload ends here. The parser is handed this operation, so the tree it
     * builds follows responseFieldMapper and the fields arrays below, and read failures surface as
     * IOException.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<LikeVideoMutation.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer so the BufferedSource overload above can read
     * them.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<LikeVideoMutation.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * This overload and the next fill in ScalarTypeAdapters.DEFAULT, so custom scalar adapters
     * take effect only when passed explicitly.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<LikeVideoMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<LikeVideoMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Passes false for autoPersist and true for withQueryDocument, matching the parameter order of
     * the three-argument overload below, so the body includes the full query text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * Uses the same flags as the overload above, with the default scalar adapters.
     */
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  @Transient
  val variables: Operation.Variables = object : Operation.Variables() {
     // Builds a new map on each call with one entry. Its key "input" must stay in step with the
     // $input declared in QUERY_DOCUMENT and with the variableName in Video.fields.
     override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["input"] = input
      return result
    }

    // Serialises the variable for the request body by delegating to the input's own marshaller,
    // under the same "input" key used in valueMap.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller { writer ->
        writer.writeObject("input", input.marshaller())
      }
    }
  }

   override fun operationId(): String = OPERATION_ID

   override fun queryDocument(): String = QUERY_DOCUMENT

   override fun variables(): Operation.Variables = variables

   /**
    * Builds Data from the root reader: Data.fields[0] describes the optional lesson object, and
    * its contents are read through StringAndItemDecoder.
    */
   override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
    Data(responseReader.readObject<Lesson>(Data.fields[0], StringAndItemDecoder))
  }

   /**
    * Acts as an identity function: Data already is the wrapped type, so null stays null and a
    * value is returned as is.
    */
   override fun wrapData(data: Data?): Data? = data

    /**
     * The shorter overloads hard-code autoPersist false and withQueryDocument true; this one lets
     * the caller choose both.
     */
    override fun composeRequestBody(
        autoPersist: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters)

    /**
     * The name "LikeVideo" matches the mutation name declared in QUERY_DOCUMENT.
     */
    override fun name(): OperationName = OPERATION_NAME

    /**
     * Checks identity first, then type, then input equality; it looks at the same single property
     * as hashCode, so equal operations hash alike.
     */
    override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LikeVideoMutation) return false
    if (input != other.input) return false
    return true
  }

  override fun hashCode(): Int {
    return input.hashCode()
  }

  override fun toString(): String {
    return "LikeVideoMutation(input=$input)"
  }

  /**
   * Root of the response. lesson may be null because fields[0] marks it optional (the true
   * argument to forObject).
   */
  data class Data(
    val lesson: Lesson?
  ) : Operation.Data {
      /**
       * Writes lesson under fields[0], passing null through when lesson is absent.
       */
      override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeObject(fields[0], this@Data.lesson?.marshaller())
      }


    companion object {
        /**
         * Holds a single entry, so Data.fields[0] in responseFieldMapper and in marshaller both
         * refer to lesson.
         */
        val fields: Array<ResponseField> = arrayOf(ResponseField.forObject("lesson", "lesson",
            emptyMap(), true, emptyList<ResponseField.Condition>()))
    }
  }

  /**
   * Mirrors the lesson selection: fields[0] is the required __typename and fields[1] the optional
   * video object. The marshaller writes them in that index order.
   */
  data class Lesson(
    val __typename: String,
    val video: Video?
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(fields[0], this@Lesson.__typename)
          writer.writeObject(fields[1], this@Lesson.video?.marshaller())
      }

      companion object {
          val fields: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false,
              emptyList<ResponseField.Condition>()), ResponseField.forObject("video", "video", emptyMap(), true,
              emptyList<ResponseField.Condition>()))
      }
  }

  /**
   * The outer video under lesson; its like result is nullable.
   */
  data class Video(
    val __typename: String,
    val like: Like?
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(fields[0], this@Video.__typename)
          writer.writeObject(fields[1], this@Video.like?.marshaller())
      }

      companion object {
          /**
           * fields[1] carries the like field's argument map. The entry {kind: Variable,
           * variableName: input} tells the reader to take the argument from the operation's
           * "input" variable rather than from a literal.
           */
          val fields: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false,
              emptyList<ResponseField.Condition>()), ResponseField.forObject("like", "like",
              mapOf<String, Any?>("input" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "input")), true,
              emptyList<ResponseField.Condition>()))
      }
  }

  /**
   * Union-style holder: __typename is required, and each As* property holds one type-specific
   * shape. Each fragment entry in fields carries a type condition that names exactly one type, and
   * the four names differ, so at most one condition matches a given __typename.
   */
  data class Like(
    val __typename: String,
    val asLessonVideoLikeData: AsLessonVideoLikeData?,
    val asNotAuthenticatedProblem: AsNotAuthenticatedProblem?,
    val asNotAuthorizedProblem: AsNotAuthorizedProblem?,
    val asNotFoundProblem: AsNotFoundProblem?
  ) {
      /**
       * Writes __typename first, then each fragment's marshaller in the same order as fields[1] to
       * fields[4]. Absent fragments are passed as null.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(fields[0], this@Like.__typename)
          writer.writeFragment(this@Like.asLessonVideoLikeData?.marshaller())
          writer.writeFragment(this@Like.asNotAuthenticatedProblem?.marshaller())
          writer.writeFragment(this@Like.asNotAuthorizedProblem?.marshaller())
          writer.writeFragment(this@Like.asNotFoundProblem?.marshaller())
      }

      companion object {
          val fields: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false,
              emptyList<ResponseField.Condition>()), ResponseField.forFragment("__typename", "__typename",
              listOf(ResponseField.Condition.typeCondition(arrayOf("LessonVideoLikeData")))),
              ResponseField.forFragment("__typename", "__typename",
              listOf(ResponseField.Condition.typeCondition(arrayOf("NotAuthenticatedProblem")))),
              ResponseField.forFragment("__typename", "__typename",
              listOf(ResponseField.Condition.typeCondition(arrayOf("NotAuthorizedProblem")))),
              ResponseField.forFragment("__typename", "__typename",
              listOf(ResponseField.Condition.typeCondition(arrayOf("NotFoundProblem")))))
      }
  }

  /**
   * Success shape. Unlike the outer Video, its video field is non-optional (false in fields[1]),
   * so video is a non-null Video1 here.
   */
  data class AsLessonVideoLikeData(
    val __typename: String,
    val video: Video1
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(fields[0], this@AsLessonVideoLikeData.__typename)
          writer.writeObject(fields[1], this@AsLessonVideoLikeData.video.marshaller())
      }

      companion object {
          val fields: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false,
              emptyList<ResponseField.Condition>()), ResponseField.forObject("video", "video", emptyMap(), false,
              emptyList<ResponseField.Condition>()))
      }
  }

  /**
   * Kept separate from Video because this selection reads userReaction instead of like.
   */
  data class Video1(
    val __typename: String,
    val userReaction: ReactionType?
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(fields[0], this@Video1.__typename)
          // The enum is written as its rawValue string, so a null reaction writes null. fields[1]
          // is declared with forEnum and optional true to match.
          writer.writeString(fields[1], this@Video1.userReaction?.rawValue)
      }

      companion object {
          val fields: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false,
              emptyList<ResponseField.Condition>()), ResponseField.forEnum("userReaction", "userReaction",
              emptyMap(), true, emptyList<ResponseField.Condition>()))
      }
  }

  /**
   * Problem shape: its own fields hold only __typename, and the problem details come from the
   * shared ProblemInterface fragment held in fragments.
   */
  data class AsNotAuthenticatedProblem(
    val __typename: String,
    val fragments: Fragments
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(fields[0], this@AsNotAuthenticatedProblem.__typename)
          // The fragment values go into the same writer after __typename instead of into a nested
          // object, which keeps them at this object's level.
          this@AsNotAuthenticatedProblem.fragments.marshaller().marshal(writer)
      }

      companion object {
          val fields: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false,
              emptyList<ResponseField.Condition>()), ResponseField.forString("__typename", "__typename", null, false,
              emptyList<ResponseField.Condition>()))
      }
  
    /**
     * Holds the ProblemInterface fragment data, which may be null. The condition list in its
     * fields includes NotAuthenticatedProblem, NotAuthorizedProblem and NotFoundProblem, the three
     * problem branches selected in QUERY_DOCUMENT.
     */
    data class Fragments(
      val problemInterface: ProblemInterface?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeFragment(this@Fragments.problemInterface?.marshaller())
        }

      companion object {
          // The ProblemInterface fragment applies to every type implementing that interface.
          val fields: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename",
              listOf(ResponseField.Condition.typeCondition(arrayOf("AccountDeleteProblem", "AccountUpdateLocaleProblem",
              "CartProductAddCourseSubscriptionProblem", "CouponsCouponAlreadyAppliedProblem",
              "CouponsCouponNotFoundProblem", "CouponsCouponRedemptionsExceededProblem", "CouponsEmptyCartProblem",
              "CouponsExpiredCouponProblem", "CouponsNotApplicableCouponProblem", "CourseUnavailableInCountryProblem",
              "ExchangeTokensInvalidRefreshTokenProblem", "LessonCommentCreateProblem", "LessonCommentUpdateProblem",
              "NotAuthenticatedProblem", "NotAuthorizedProblem", "NotFoundProblem",
              "PurchasesEmptyAppStoreReceiptProblem", "PurchasesInvalidAppStoreReceiptProblem",
              "PurchasesInvalidGooglePlayPurchaseProblem", "PurchasesNoItemsProblem", "PurchasesStaleItemsProblem",
              "RequestPhoneChangeProblem", "StoreWatchedSecondsV2InvalidSecondsProblem",
              "UpdatePushNotificationKeyInvalidRefreshTokenProblem")))))
      }
    }
  }

  /**
   * Same layout as AsNotAuthenticatedProblem, with its own Fragments class of identical shape. A
   * change to the ProblemInterface type list has to be made in all three copies.
   */
  data class AsNotAuthorizedProblem(
    val __typename: String,
    val fragments: Fragments
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(fields[0], this@AsNotAuthorizedProblem.__typename)
          this@AsNotAuthorizedProblem.fragments.marshaller().marshal(writer)
      }

      companion object {
          val fields: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false,
              emptyList<ResponseField.Condition>()), ResponseField.forString("__typename", "__typename", null, false,
              emptyList<ResponseField.Condition>()))
      }
  
    data class Fragments(
      val problemInterface: ProblemInterface?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeFragment(this@Fragments.problemInterface?.marshaller())
        }

      companion object {
          // The ProblemInterface fragment applies to every type implementing that interface.
          val fields: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename",
              listOf(ResponseField.Condition.typeCondition(arrayOf("AccountDeleteProblem", "AccountUpdateLocaleProblem",
              "CartProductAddCourseSubscriptionProblem", "CouponsCouponAlreadyAppliedProblem",
              "CouponsCouponNotFoundProblem", "CouponsCouponRedemptionsExceededProblem", "CouponsEmptyCartProblem",
              "CouponsExpiredCouponProblem", "CouponsNotApplicableCouponProblem", "CourseUnavailableInCountryProblem",
              "ExchangeTokensInvalidRefreshTokenProblem", "LessonCommentCreateProblem", "LessonCommentUpdateProblem",
              "NotAuthenticatedProblem", "NotAuthorizedProblem", "NotFoundProblem",
              "PurchasesEmptyAppStoreReceiptProblem", "PurchasesInvalidAppStoreReceiptProblem",
              "PurchasesInvalidGooglePlayPurchaseProblem", "PurchasesNoItemsProblem", "PurchasesStaleItemsProblem",
              "RequestPhoneChangeProblem", "StoreWatchedSecondsV2InvalidSecondsProblem",
              "UpdatePushNotificationKeyInvalidRefreshTokenProblem")))))
      }
    }
  }

  /**
   * Third copy of the problem shape, matching the NotFoundProblem type condition in Like.fields.
   */
  data class AsNotFoundProblem(
    val __typename: String,
    val fragments: Fragments
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(fields[0], this@AsNotFoundProblem.__typename)
          this@AsNotFoundProblem.fragments.marshaller().marshal(writer)
      }

      companion object {
          val fields: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false,
              emptyList<ResponseField.Condition>()), ResponseField.forString("__typename", "__typename", null, false,
              emptyList<ResponseField.Condition>()))
      }
  
    data class Fragments(
      val problemInterface: ProblemInterface?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeFragment(this@Fragments.problemInterface?.marshaller())
        }

      companion object {
          // The ProblemInterface fragment applies to every type implementing that interface.
          val fields: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename",
              listOf(ResponseField.Condition.typeCondition(arrayOf("AccountDeleteProblem", "AccountUpdateLocaleProblem",
              "CartProductAddCourseSubscriptionProblem", "CouponsCouponAlreadyAppliedProblem",
              "CouponsCouponNotFoundProblem", "CouponsCouponRedemptionsExceededProblem", "CouponsEmptyCartProblem",
              "CouponsExpiredCouponProblem", "CouponsNotApplicableCouponProblem", "CourseUnavailableInCountryProblem",
              "ExchangeTokensInvalidRefreshTokenProblem", "LessonCommentCreateProblem", "LessonCommentUpdateProblem",
              "NotAuthenticatedProblem", "NotAuthorizedProblem", "NotFoundProblem",
              "PurchasesEmptyAppStoreReceiptProblem", "PurchasesInvalidAppStoreReceiptProblem",
              "PurchasesInvalidGooglePlayPurchaseProblem", "PurchasesNoItemsProblem", "PurchasesStaleItemsProblem",
              "RequestPhoneChangeProblem", "StoreWatchedSecondsV2InvalidSecondsProblem",
              "UpdatePushNotificationKeyInvalidRefreshTokenProblem")))))
      }
    }
  }
  /**
   * These constants are shared by every instance; instances differ only in their input variable.
   */
  companion object {
    val OPERATION_ID: String = "e08da91a26b00110da5af7d69a41c5b4d00bfff4456e393732e07059a0ea9695"

    /**
     * The raw string uses ${'$'} to emit a literal dollar sign, because a bare $ would start
     * Kotlin string interpolation. The text is trimmed of indentation and then minified before
     * use. The trailing ProblemInterface fragment selects __typename, status and message for each
     * problem branch.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        mutation LikeVideo(${'$'}input: LessonVideoLikeInput!) {
          lesson {
            __typename
            video {
              __typename
              like(input: ${'$'}input) {
                __typename
                ... on LessonVideoLikeData {
                  video {
                    __typename
                    userReaction
                  }
                }
                ... on NotAuthenticatedProblem {
                  ...ProblemInterface
                }
                ... on NotAuthorizedProblem {
                  ...ProblemInterface
                }
                ... on NotFoundProblem {
                  ...ProblemInterface
                }
              }
            }
          }
        }
        fragment ProblemInterface on ProblemInterface {
          __typename
          status
          message
        }""".trimIndent())

    /**
     * name() on the operation returns this single anonymous instance each time.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "LikeVideo"
    }
  }
}
