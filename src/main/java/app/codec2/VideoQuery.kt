/*
 * Defines a GraphQL query that fetches a lesson by ID, one of its videos and its course, and
 * handles the cases where the lesson field returns a problem type instead. VideoQuery holds the
 * two ID variables. VariablesMarshaller writes them as ID custom scalars, and composeRequestBody
 * combines them with QUERY_DOCUMENT or operationId to build the request body. On the way back,
 * parse hands the JSON to SimpleOperationResponseParser, which calls DataMapper to build the Data
 * → Lesson → variant tree. The marshaller methods walk the same tree in the same field order to
 * write it out again.
 */
package app.codec2

import app.graphql.ProblemInterface
import app.graphql.input.AccountErrorCode
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString
import app.graphql.input.CustomScalarType
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantExplicitType", "LocalVariableName", "RedundantUnitReturnType",
    "REDUNDANT_PROJECTION", "RemoveRedundantCallsOfConversionMethods")
/**
 * equals and hashCode come from the data class and cover only lessonId and videoId. The variables
 * object is derived from those two values and adds no state of its own.
 */
data class VideoQuery(val lessonId: String, val videoId: String) : Query<VideoQuery.Data, VideoQuery.Data, Operation.Variables> {
    /**
     * SimpleOperationResponseParser reads the response JSON and builds Data through
     * responseFieldMapper(). Custom scalars such as Course.id are decoded with the adapters passed
     * in here.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<VideoQuery.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the ByteString into a fresh okio Buffer so it can be read as a BufferedSource by the
     * overload above.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<VideoQuery.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses ScalarTypeAdapters.DEFAULT, so no adapters supplied by the caller take part in
     * decoding.
     */
    override fun parse(source: BufferedSource): Response<VideoQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<VideoQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * autoPersist false and withQueryDocument true put the full query text in the body, not only
     * the operation id.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * A fixed identifier used when the body is composed with autoPersist. It is not computed from
   * QUERY_DOCUMENT here, so editing the query text leaves this value unchanged.
   */
  override fun operationId(): String {
    return "56f8ead3d412e73d3fa8909102ccb69cf1dfe5711a25b110e43e4d6e0a13b6f5"
  }

  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  /**
   * Data is both the response data type and the wrapped type in the Query type parameters, so no
   * wrapping is needed.
   */
  override fun wrapData(data: Data?): Data? {
    return data
  }

  /**
   * Returns the single object built at construction, not a new one per call.
   */
  override fun variables(): Operation.Variables {
    return variables
  }

  /**
   * A new mapper is made per call; DataMapper keeps no state between calls.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return DataMapper()
  }

  override fun name(): OperationName {
    return OPERATION_NAME
  }

  /**
   * Built once per instance. Both methods read lessonId and videoId from the enclosing query,
   * which are vals, so the values never change after construction.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The keys must match the $lessonId and $videoId variable names declared in QUERY_DOCUMENT.
    override fun valueMap(): Map<String, Any> = mapOf(
      "lessonId" to lessonId,
      "videoId" to videoId
    )

    override fun marshaller(): InputFieldMarshaller {
      return VariablesMarshaller()
    }
  }

  /**
   * The two shorter overloads call into the same composer with autoPersist false and
   * withQueryDocument true. This overload lets the caller choose both flags.
   */
  override fun composeRequestBody(
    autoPersist: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString {
    return OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument,
        scalarTypeAdapters)
  }

  /**
   * The GraphQL response data object.
   */
  data class Data(
    val lesson: Lesson
  ) : Operation.Data {

    /**
     * The GraphQL field descriptors.
     */
    companion object {
      /**
       * The lesson argument id is bound to the lessonId variable. The field is marked non-optional
       * (false), which is why DataMapper applies !! to the lesson object.
       */
      val FIELDS = arrayOf(
        ResponseField.forObject("lesson", "lesson", mapOf(
            "id" to mapOf(
                "kind" to "Variable",
                "variableName" to "lessonId"
            )
        ), false, null)
      )
    }

    /**
     * Writes lesson through its own marshaller, nesting it under the descriptor used to read it.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(FIELDS[0], lesson.marshaller())
    }
  }

  /**
   * Represents the result of the `lesson` field, one of its possible types.
   */
  data class Lesson(
    val __typename: String,
    val asLesson: AsLesson?,
    val asNotAuthorizedProblem: AsNotAuthorizedProblem?,
    val asNotFoundProblem: AsNotFoundProblem?
  ) {

    /**
     * The GraphQL field descriptors.
     */
    companion object {
      /**
       * Index 0 is __typename, and indices 1–3 are fragment slots, each guarded by one type
       * condition. For example, if the server returns __typename "NotFoundProblem", only the slot
       * at index 3 matches. asLesson and asNotAuthorizedProblem then stay null, and
       * asNotFoundProblem is filled.
       */
      val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename",
            listOf(ResponseField.Condition.typeCondition(arrayOf("Lesson")))),
        ResponseField.forFragment("__typename", "__typename",
            listOf(ResponseField.Condition.typeCondition(arrayOf("NotAuthorizedProblem")))),
        ResponseField.forFragment("__typename", "__typename",
            listOf(ResponseField.Condition.typeCondition(arrayOf("NotFoundProblem"))))
      )
    }

    /**
     * Writes __typename first, then offers each variant's marshaller. Only the variant built
     * during mapping is non-null here.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeFragment(asLesson?.marshaller())
      writer.writeFragment(asNotAuthorizedProblem?.marshaller())
      writer.writeFragment(asNotFoundProblem?.marshaller())
    }
  }

  /**
   * Represents data object from type [Lesson]
   */
  data class AsLesson(
    val __typename: String,
    val video: Video,
    val course: Course
  ) {

    /**
     * The GraphQL field descriptors.
     */
    companion object {
      /**
       * The video argument id is bound to the videoId variable, while course takes no arguments.
       * Both are non-optional, matching the !! on each readObject in DataMapper.
       */
      val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("video", "video", mapOf(
            "id" to mapOf(
                "kind" to "Variable",
                "variableName" to "videoId"
            )
        ), false, null),
        ResponseField.forObject("course", "course", null, false, null)
      )
    }

    /**
     * Writes in the same order as FIELDS: __typename, then video, then course.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeObject(FIELDS[1], video.marshaller())
      writer.writeObject(FIELDS[2], course.marshaller())
    }
  }

  /**
   * Represents data object from type [Video]
   */
  data class Video(
    val __typename: String,
    val fragments: Fragments
  ) {

    /**
     * The GraphQL field descriptors.
     */
    companion object {
      /**
       * DataMapper reads only index 0 of this array. The video fields themselves come through
       * Fragments.
       */
      val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }

    /**
     * Helper data class for referenced fragments data model.
     */
    data class Fragments(
      val video: app.graphql.Video?
    ) {

      /**
       * The GraphQL field descriptors.
       */
      companion object {
        /**
         * The Video fragment is read only when the returned __typename is "Video". Otherwise
         * Fragments.video is null.
         */
        val FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename",
              listOf(ResponseField.Condition.typeCondition(arrayOf("Video"))))
        )
      }

      /**
       * The fragment writes its fields directly into the writer it is given, with no nested
       * object.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(video?.marshaller())
      }
    }

    /**
     * Passing the same writer to the fragments marshaller puts the fragment's fields alongside
     * __typename in one object, which is the shape DataMapper read them from.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }
  }

  /**
   * Represents data object from type [Course]
   */
  data class Course(
    val __typename: String,
    val id: String
  ) {

    /**
     * The GraphQL field descriptors.
     */
    companion object {
      /**
       * The id is a custom ID scalar, decoded to String through the adapter registered for
       * CustomScalarType.ID.
       */
      val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null)
      )
    }

    /**
     * Writes the id back as the ID custom scalar, the reverse of readCustomType in DataMapper.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], __typename)
      // writeCustom needs a CustomTypeField. The cast holds because FIELDS[1] is built with
      // forCustomType.
      writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
    }
  }

  /**
   * Represents data object from type NotAuthorizedProblem
   */
  data class AsNotAuthorizedProblem(
    val __typename: String,
    val reason: AccountErrorCode?,
    val fragments: Fragments
  ) {

    /**
     * The GraphQL field descriptors.
     */
    companion object {
      /**
       * reason is declared optional (true), so it may be null even when this variant matches.
       */
      val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("reason", "reason", null, true, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }

    /**
     * Helper data class for referenced fragments data model.
     */
    data class Fragments(
      val problemInterface: ProblemInterface?
    ) {

      /**
       * The GraphQL field descriptors.
       */
      companion object {
        /**
         * The fragment applies when __typename is any name in this list. Both NotAuthorizedProblem
         * and NotFoundProblem are listed, so a matched problem variant normally also fills
         * problemInterface.
         */
        val FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename",
              listOf(ResponseField.Condition.typeCondition(arrayOf("AccountDeleteProblem",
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
              "UpdatePushNotificationKeyInvalidRefreshTokenProblem"))))
        )
      }

      /**
       * Writes nothing of its own beyond what the ProblemInterface fragment marshaller emits.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(problemInterface?.marshaller())
      }
    }

    /**
     * Field order here is __typename, reason and then the fragment fields, matching the order
     * DataMapper reads them.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], __typename)
      // The enum is written as its rawValue string, the reverse of the safeValueOf lookup in
      // DataMapper. A null reason is passed through as null.
      writer.writeString(FIELDS[1], reason?.rawValue)
      fragments.marshaller().marshal(writer)
    }
  }

  /**
   * Represents data object from type NotFoundProblem
   */
  data class AsNotFoundProblem(
    val __typename: String,
    val fragments: Fragments
  ) {

    /**
     * The GraphQL field descriptors.
     */
    companion object {
      /**
       * As in Video, DataMapper reads only index 0 here. The remaining problem fields come through
       * Fragments.
       */
      val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }

    /**
     * Helper data class for referenced fragments data model.
     */
    data class Fragments(
      val problemInterface: ProblemInterface?
    ) {

      /**
       * The GraphQL field descriptors.
       */
      companion object {
        /**
         * This type list matches the one in AsNotAuthorizedProblem.Fragments, and a change to one
         * usually belongs in both.
         */
        val FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename",
              listOf(ResponseField.Condition.typeCondition(arrayOf("AccountDeleteProblem",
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
              "UpdatePushNotificationKeyInvalidRefreshTokenProblem"))))
        )
      }

      /**
       * Emits only the ProblemInterface fragment fields into the writer it receives.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(problemInterface?.marshaller())
      }
    }

    /**
     * Writes __typename, then lets the fragment write status and message into the same object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }
  }

  /**
   * Builds the tree top-down in a single pass over the reader. Each !! enforces a field marked
   * non-optional in FIELDS, so a missing lesson, video, course, id or __typename throws
   * NullPointerException. In contrast, missing optional fields or unmatched fragments simply leave
   * the corresponding property null.
   */
  class DataMapper : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data {
      return Data(
        lesson = responseReader.readObject(Data.FIELDS[0]) { reader ->
          // Each type-specific part is only present when the returned __typename matches it
          Lesson(
            __typename = reader.readString(Lesson.FIELDS[0])!!,
            asLesson = reader.readFragment(Lesson.FIELDS[1]) { reader ->
              AsLesson(
                __typename = reader.readString(AsLesson.FIELDS[0])!!,
                video = reader.readObject(AsLesson.FIELDS[1]) { reader ->
                  Video(
                    __typename = reader.readString(Video.FIELDS[0])!!,
                    fragments = Video.Fragments(
                      video = reader.readFragment(Video.Fragments.FIELDS[0]) { reader ->
                        app.graphql.Video.read(reader)
                      }
                    )
                  )
                }!!,
                course = reader.readObject(AsLesson.FIELDS[2]) { reader ->
                  Course(
                    __typename = reader.readString(Course.FIELDS[0])!!,
                    id = reader.readCustomType<String>(
                        Course.FIELDS[1] as ResponseField.CustomTypeField)!!
                  )
                }!!
              )
            },
            asNotAuthorizedProblem = reader.readFragment(Lesson.FIELDS[2]) { reader ->
              AsNotAuthorizedProblem(
                __typename = reader.readString(AsNotAuthorizedProblem.FIELDS[0])!!,
                reason = reader.readString(AsNotAuthorizedProblem.FIELDS[1])?.let {
                  // ?.let skips the enum lookup when the reason field is null, leaving reason
                  // null.
                  AccountErrorCode.safeValueOf(it)
                },
                fragments = AsNotAuthorizedProblem.Fragments(
                  problemInterface = reader.readFragment(
                      AsNotAuthorizedProblem.Fragments.FIELDS[0]) { reader ->
                    ProblemInterface.parse(reader)
                  }
                )
              )
            },
            asNotFoundProblem = reader.readFragment(Lesson.FIELDS[3]) { reader ->
              AsNotFoundProblem(
                __typename = reader.readString(AsNotFoundProblem.FIELDS[0])!!,
                fragments = AsNotFoundProblem.Fragments(
                  problemInterface = reader.readFragment(
                      AsNotFoundProblem.Fragments.FIELDS[0]) { reader ->
                    ProblemInterface.parse(reader)
                  }
                )
              )
            }
          )
        }!!
      )
    }
  }

  /**
   * An inner class, so it reads lessonId and videoId of the enclosing query. Both are written as
   * CustomScalarType.ID, matching the ID! types declared in QUERY_DOCUMENT.
   */
  inner class VariablesMarshaller : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      writer.writeCustom("lessonId", CustomScalarType.ID, lessonId)
      writer.writeCustom("videoId", CustomScalarType.ID, videoId)
    }
  }

  /**
   * QUERY_DOCUMENT is minified once, when the companion is initialised. Its selections, including
   * the Video, VideoProgress, Thumbnail and ProblemInterface fragments, must stay in step with the
   * FIELDS arrays and with what DataMapper and the fragment readers expect.
   */
  companion object {
    /**
     * The minified query document as a [String].
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
    query VideoQuery(${'$'}lessonId: ID!, ${'$'}videoId: ID!) {
      lesson(id: ${'$'}lessonId) {
        __typename
        ... on Lesson {
          video(id: ${'$'}videoId) {
            __typename
            ...Video
          }
          course {
            __typename
            id
          }
        }
        ... on NotAuthorizedProblem {
          reason
          ...ProblemInterface
        }
        ... on NotFoundProblem {
          ...ProblemInterface
        }
      }
    }
    fragment Video on Video {
      __typename
      id
      name
      duration
      commentsCount
      canCreateComment {
        __typename
        value
      }
      userReaction
      serviceId
      lesson {
        __typename
        course {
          __typename
          id
        }
      }
      progress {
        __typename
        ...VideoProgress
      }
      thumbnail {
        __typename
        ...Thumbnail
      }
      streamManifest {
        __typename
        dash
      }
    }
    fragment VideoProgress on VideoProgress {
      __typename
      seconds
      status
      finished
    }
    fragment Thumbnail on Thumbnail {
      __typename
      large
      small
    }
    fragment ProblemInterface on ProblemInterface {
      __typename
      status
      message
    }
    """.trimIndent())

    /**
     * The GraphQL operation name.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      // Must equal the operation name in QUERY_DOCUMENT, "query VideoQuery".
      override fun name(): String {
        return "VideoQuery"
      }
    }
  }
}
