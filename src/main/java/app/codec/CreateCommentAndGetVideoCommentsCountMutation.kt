/*
 * Builds one GraphQL mutation that creates a lesson comment and, in the same round trip, reads
 * back the created comment plus the id and comment count of a chosen video. The outer class holds
 * three variables and serializes them through an anonymous Operation.Variables. It hands the
 * minified document, name and id to Apollo's request composer. On the way back,
 * responseFieldMapper walks the reply down lesson, comment and create into the nested data
 * classes, where create is a union of five type-conditioned slots filled only when the returned
 * __typename matches. Each nested class pairs a FIELDS array with a marshaller that writes in the
 * same index order the mapper reads, so the two must change together.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

import java.io.IOException
import okio.BufferedSource
import okio.Buffer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser

import app.graphql.ProblemInterface
import app.graphql.input.CustomScalarType
import app.graphql.input.LessonCommentCreateInput
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import okio.ByteString

/**
 * Request values: lessonId selects the lesson whose video is re-read after the write, materialId
 * selects that video, and input is the comment payload passed to create. As a data class, two
 * instances with equal values compare equal. The variables property is declared in the body, so it
 * stays out of equals, hashCode and copy.
 */
data class CreateCommentAndGetVideoCommentsCountMutation(
  val lessonId: String,
  val materialId: String,
  val input: LessonCommentCreateInput
) : Mutation<CreateCommentAndGetVideoCommentsCountMutation.Data,
    CreateCommentAndGetVideoCommentsCountMutation.Data, Operation.Variables> {
    /**
     * Delegates to Apollo's simple parser, which drives this operation's responseFieldMapper over
     * the JSON and wraps the resulting Data in a Response. I/O failures while reading the source
     * propagate as IOException.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<CreateCommentAndGetVideoCommentsCountMutation.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer so that the BufferedSource overload above does the
     * actual parsing.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<CreateCommentAndGetVideoCommentsCountMutation.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Same as the two-argument form with ScalarTypeAdapters.DEFAULT, for callers that registered
     * no custom scalar adapters.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<CreateCommentAndGetVideoCommentsCountMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * ByteString counterpart of the overload above; it ends in the same Buffer-then-parse path
     * with default adapters.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<CreateCommentAndGetVideoCommentsCountMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The positional flags mean autoPersistQueries = false and withQueryDocument = true, matching
     * the named overload below. The body therefore includes the full query document and does not
     * ask for automatic persisting.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * Same body as the overload above but with default scalar adapters; callers needing other
     * flags use the three-argument overload.
     */
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Keys are the variable names declared in OPERATION_DOCUMENT ($lessonId, $materialId, $input);
    // renaming only one side breaks the binding.
    override fun valueMap(): Map<String, Any?> = mapOf(
      "lessonId" to lessonId,
      "materialId" to materialId,
      "input" to input
    )

    // Writes the variables into the request JSON with their types applied. Both ids go through the
    // ID custom scalar, and input goes through its own marshaller.
    override fun marshaller(): com.apollographql.apollo.api.internal.InputFieldMarshaller = object :
        com.apollographql.apollo.api.internal.InputFieldMarshaller {
      override fun marshal(writer: com.apollographql.apollo.api.internal.InputFieldWriter) {
        // Both ids are non-null Strings, so the writer always receives a value; materialId on the
        // next line is written the same way.
        writer.writeCustom("lessonId", CustomScalarType.ID, lessonId)
        writer.writeCustom("materialId", CustomScalarType.ID, materialId)
        // input is written as a nested JSON object by LessonCommentCreateInput's marshaller,
        // because the document declares $input as that input object type.
        writer.writeObject("input", input.marshaller())
      }
    }
  }

  /**
   * Returns the fixed constant from the companion; nothing is computed from the document at
   * runtime.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Returns the minified text, produced once when the companion initializes.
   */
  override fun queryDocument(): String = OPERATION_DOCUMENT

  /**
   * Returns the shared name object, whose name() equals the operation name written in the
   * document.
   */
  override fun name(): OperationName = OPERATION_NAME

  /**
   * All request-body forms meet here. The two shorter overloads call the same composer with fixed
   * flags, while this one lets the caller choose whether to request automatic persisting and
   * whether to send the document text.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = autoPersistQueries,
    withQueryDocument = withQueryDocument,
    scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Always returns the instance created with this object, so its values reflect the constructor
   * arguments.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Data and the wrapped type are the same class here, so the parsed data is returned as is,
   * including null.
   */
  override fun wrapData(data: Data?): Data? = data

  // Reads the whole response tree into the nested data classes.
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { responseReader ->
    Data(
      lesson = responseReader.readObject<Lesson>(Data.FIELDS[0]) { reader ->
        Lesson(
          __typename = reader.readString(Lesson.FIELDS[0])!!,
          comment = reader.readObject<Comment>(Lesson.FIELDS[1]) { reader ->
            Comment(
              __typename = reader.readString(Comment.FIELDS[0])!!,
              create = reader.readObject<Create>(Comment.FIELDS[1]) { reader ->
                Create(
                  __typename = reader.readString(Create.FIELDS[0])!!,
                  asLessonCommentCreateData =
                      reader.readFragment<AsLessonCommentCreateData>(Create.FIELDS[1]) { reader ->
                        AsLessonCommentCreateData(
                          __typename = reader.readString(AsLessonCommentCreateData.FIELDS[0])!!,
                          comment = reader.readObject<Comment1>(AsLessonCommentCreateData.FIELDS[1]) { reader ->
                            Comment1(
                              __typename = reader.readString(Comment1.FIELDS[0])!!,
                              fragments = Comment1.Fragments(
                                comment = reader.readFragment<app.graphql.Comment>(Comment1.Fragments.FIELDS[0]) { reader ->
                                  app.graphql.Comment.fromReader(reader)
                                }!!
                              )
                            )
                          }!!,
                          query = reader.readObject<Query>(AsLessonCommentCreateData.FIELDS[2]) { reader ->
                            Query(
                              __typename = reader.readString(Query.FIELDS[0])!!,
                              lesson = reader.readObject<Lesson1>(Query.FIELDS[1]) { reader ->
                                Lesson1(
                                  __typename = reader.readString(Lesson1.FIELDS[0])!!,
                                  asLesson = reader.readFragment<AsLesson>(Lesson1.FIELDS[1]) { reader ->
                                    AsLesson(
                                      __typename = reader.readString(AsLesson.FIELDS[0])!!,
                                      video = reader.readObject<Video>(AsLesson.FIELDS[1]) { reader ->
                                        Video(
                                          __typename = reader.readString(Video.FIELDS[0])!!,
                                          asVideo = reader.readFragment<AsVideo>(Video.FIELDS[1]) { reader ->
                                            AsVideo(
                                              __typename = reader.readString(AsVideo.FIELDS[0])!!,
                                              id = reader.readCustomType<kotlin.String>(AsVideo.FIELDS[1] as ResponseField.CustomTypeField)!!,
                                              commentsCount = reader.readInt(AsVideo.FIELDS[2])!!
                                            )
                                          }
                                        )
                                      }!!
                                    )
                                  }
                                )
                              }!!
                            )
                          }!!
                        )
                      },
                  asLessonCommentCreateProblem =
                      reader.readFragment<AsLessonCommentCreateProblem>(Create.FIELDS[2]) { reader ->
                        AsLessonCommentCreateProblem(
                          __typename = reader.readString(AsLessonCommentCreateProblem.FIELDS[0])!!,
                          fragments = AsLessonCommentCreateProblem.Fragments(
                            problemInterface = reader.readFragment<ProblemInterface>(AsLessonCommentCreateProblem.Fragments.FIELDS[0]) { reader ->
                              ProblemInterface.parse(reader)
                            }
                          )
                        )
                      },
                  asNotAuthenticatedProblem =
                      reader.readFragment<AsNotAuthenticatedProblem>(Create.FIELDS[3]) { reader ->
                        AsNotAuthenticatedProblem(
                          __typename = reader.readString(AsNotAuthenticatedProblem.FIELDS[0])!!,
                          fragments = AsNotAuthenticatedProblem.Fragments(
                            problemInterface = reader.readFragment<ProblemInterface>(AsNotAuthenticatedProblem.Fragments.FIELDS[0]) { reader ->
                              ProblemInterface.parse(reader)
                            }
                          )
                        )
                      },
                  asNotAuthorizedProblem =
                      reader.readFragment<AsNotAuthorizedProblem>(Create.FIELDS[4]) { reader ->
                        AsNotAuthorizedProblem(
                          __typename = reader.readString(AsNotAuthorizedProblem.FIELDS[0])!!,
                          fragments = AsNotAuthorizedProblem.Fragments(
                            problemInterface = reader.readFragment<ProblemInterface>(AsNotAuthorizedProblem.Fragments.FIELDS[0]) { reader ->
                              ProblemInterface.parse(reader)
                            }
                          )
                        )
                      },
                  asNotFoundProblem =
                      reader.readFragment<AsNotFoundProblem>(Create.FIELDS[5]) { reader ->
                        AsNotFoundProblem(
                          __typename = reader.readString(AsNotFoundProblem.FIELDS[0])!!,
                          fragments = AsNotFoundProblem.Fragments(
                            problemInterface = reader.readFragment<ProblemInterface>(AsNotFoundProblem.Fragments.FIELDS[0]) { reader ->
                              ProblemInterface.parse(reader)
                            }
                          )
                        )
                      }
                )
              }
            )
          }
        )
      }
    )
  }

  /**
   * The newly created comment inside the success variant. Its content comes from the shared
   * Comment fragment, so only __typename is read directly and the rest sits in fragments.
   */
  data class Comment1(
    val __typename: String,
    val fragments: Fragments
  ) {
      /**
       * Writes __typename first, then lets Fragments write the Comment fragment's fields onto the
       * same writer. They end up as siblings of __typename rather than as a nested object.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@Comment1.__typename)
          this@Comment1.fragments.marshaller().marshal(writer)
      }

    /**
     * Holds the parsed Comment fragment. The mapper applies !! to it, so a reply whose comment
     * yields no fragment fails with a NullPointerException.
     */
    data class Fragments(
      val comment: app.graphql.Comment
    ) {
        /**
         * Delegates to the fragment's own marshaller, which owns the fragment's field list.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeFragment(this@Fragments.comment.marshaller())
        }

      companion object {
        /**
         * Index 0 is what the mapper passes to readFragment for the Comment fragment; unlike the
         * Video and Lesson slots, it carries no type-condition list.
         */
        val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )
      }
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }
  }

  /**
   * Video-typed view holding the id and commentsCount of the video chosen by $materialId, as
   * returned in the same response as the created comment.
   */
  data class AsVideo(
    val __typename: String,
    val id: String,
    val commentsCount: Int
  ) {
      /**
       * Writes the three fields in FIELDS order; id goes through the ID custom scalar, just as the
       * mapper reads it with readCustomType.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@AsVideo.__typename)
          // The cast is needed because writeCustom takes a CustomTypeField while FIELDS is typed
          // as the base ResponseField. Replacing FIELDS[1] with another factory would make this
          // cast throw ClassCastException.
          writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, this@AsVideo.id)
          writer.writeInt(FIELDS[2], this@AsVideo.commentsCount)
      }

    companion object {
      /**
       * All three fields are marked non-nullable (false), matching the !! the mapper applies to
       * them. A missing commentsCount therefore fails the parse instead of yielding 0.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
        ResponseField.forInt("commentsCount", "commentsCount", null, false, null)
      )
    }
  }

  /**
   * Wraps whatever the server returns for video(id: $materialId). __typename is always recorded,
   * and asVideo is filled only when the reply's typename matches Video.
   */
  data class Video(
    val __typename: String,
    val asVideo: AsVideo?
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@Video.__typename)
          // Passes null to writeFragment when the result was not a Video.
          writer.writeFragment(this@Video.asVideo?.marshaller())
      }

    companion object {
      /**
       * Index 1 is a fragment slot conditioned on the Video type. For example, a reply with
       * __typename "Video" fills asVideo, and any other typename leaves it null.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename",
            listOf(ResponseField.Condition.typeCondition(arrayOf("Video"))))
      )
    }
  }

  /**
   * Lesson-typed view of the re-fetched lesson. Its video is required, so the mapper's !! rejects
   * a Lesson reply that has no video object.
   */
  data class AsLesson(
    val __typename: String,
    val video: Video
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@AsLesson.__typename)
          // video is non-null, so its marshaller is always called and the nested object is always
          // written.
          writer.writeObject(FIELDS[1], this@AsLesson.video.marshaller())
      }

    companion object {
      /**
       * The argument map binds video's id argument to the $materialId variable, mirroring
       * video(id: $materialId) in the document; the false flag marks the field non-nullable.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("video", "video", mapOf<String, Any>(
          "id" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "materialId")), false, null)
      )
    }
  }

  /**
   * The lesson looked up by $lessonId under query. asLesson stays null unless the reply's typename
   * is Lesson.
   */
  data class Lesson1(
    val __typename: String,
    val asLesson: AsLesson?
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@Lesson1.__typename)
          writer.writeFragment(this@Lesson1.asLesson?.marshaller())
      }

    companion object {
      /**
       * Same shape as Video's FIELDS: index 1 is conditioned on Lesson, so a typename of "Lesson"
       * fills asLesson and anything else leaves it null.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename",
            listOf(ResponseField.Condition.typeCondition(arrayOf("Lesson"))))
      )
    }
  }

  /**
   * Root query object returned inside the success variant, which lets the mutation read lesson
   * data in the same response. lesson is required here and enforced with !! in the mapper.
   */
  data class Query(
    val __typename: String,
    val lesson: Lesson1
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@Query.__typename)
          writer.writeObject(FIELDS[1], this@Query.lesson.marshaller())
      }

    companion object {
      /**
       * Binds lesson's id argument to $lessonId. This is the only place lessonId reaches the
       * selection, because the outer lesson field takes no arguments.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("lesson", "lesson", mapOf<String, Any>(
          "id" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "lessonId")), false, null)
      )
    }
  }

  /**
   * Success variant of create: the created comment plus a query root for re-reading lesson data.
   * Both are required, so the mapper throws if either is absent.
   */
  data class AsLessonCommentCreateData(
    val __typename: String,
    val comment: Comment1,
    val query: Query
  ) {
      /**
       * Field order here (typename, comment, query) matches FIELDS indices 0 to 2 as used by the
       * mapper.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@AsLessonCommentCreateData.__typename)
          writer.writeObject(FIELDS[1], this@AsLessonCommentCreateData.comment.marshaller())
          writer.writeObject(FIELDS[2], this@AsLessonCommentCreateData.query.marshaller())
      }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("comment", "comment", null, false, null),
        ResponseField.forObject("query", "query", null, false, null)
      )
    }
  }

  /**
   * Problem variant filled when create returns LessonCommentCreateProblem. Its details come only
   * through the ProblemInterface fragment, which is parsed by ProblemInterface.parse.
   */
  data class AsLessonCommentCreateProblem(
    val __typename: String,
    val fragments: Fragments
  ) {
      /**
       * Writes the typename, then the ProblemInterface fields beside it on the same writer.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@AsLessonCommentCreateProblem.__typename)
          this@AsLessonCommentCreateProblem.fragments.marshaller().marshal(writer)
      }

    /**
     * problemInterface is nullable and read without !!, so a reply outside the condition list
     * below leaves it null rather than failing the parse.
     */
    data class Fragments(
      val problemInterface: ProblemInterface?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeFragment(this@Fragments.problemInterface?.marshaller())
        }

      companion object {
        /**
         * The condition lists every type name the fragment may apply to. All four problem variants
         * of Create appear in it, so a reply already routed to one of them by Create's own
         * condition also passes this one.
         */
        val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("AccountDeleteProblem", "AccountUpdateLocaleProblem",
                "CartProductAddCourseSubscriptionProblem", "CouponsCouponAlreadyAppliedProblem",
                "CouponsCouponNotFoundProblem", "CouponsCouponRedemptionsExceededProblem",
                "CouponsEmptyCartProblem", "CouponsExpiredCouponProblem", "CouponsNotApplicableCouponProblem",
                "CourseUnavailableInCountryProblem", "ExchangeTokensInvalidRefreshTokenProblem",
                "LessonCommentCreateProblem", "LessonCommentUpdateProblem", "NotAuthenticatedProblem",
                "NotAuthorizedProblem", "NotFoundProblem", "PurchasesEmptyAppStoreReceiptProblem",
                "PurchasesInvalidAppStoreReceiptProblem", "PurchasesInvalidGooglePlayPurchaseProblem",
                "PurchasesNoItemsProblem", "PurchasesStaleItemsProblem", "RequestPhoneChangeProblem",
                "StoreWatchedSecondsV2InvalidSecondsProblem",
                "UpdatePushNotificationKeyInvalidRefreshTokenProblem"))
          ))
        )
      }
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }
  }

  /**
   * Problem variant for NotAuthenticatedProblem, filled from Create's slot 3. It has the same
   * structure as AsLessonCommentCreateProblem.
   */
  data class AsNotAuthenticatedProblem(
    val __typename: String,
    val fragments: Fragments
  ) {
      /**
       * Same write order as the other problem variants: typename, then the fragment fields on the
       * same writer.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@AsNotAuthenticatedProblem.__typename)
          this@AsNotAuthenticatedProblem.fragments.marshaller().marshal(writer)
      }

    data class Fragments(
      val problemInterface: ProblemInterface?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeFragment(this@Fragments.problemInterface?.marshaller())
        }

      companion object {
        /**
         * Same condition list as in AsLessonCommentCreateProblem; NotAuthenticatedProblem is among
         * its names.
         */
        val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("AccountDeleteProblem", "AccountUpdateLocaleProblem",
                "CartProductAddCourseSubscriptionProblem", "CouponsCouponAlreadyAppliedProblem",
                "CouponsCouponNotFoundProblem", "CouponsCouponRedemptionsExceededProblem",
                "CouponsEmptyCartProblem", "CouponsExpiredCouponProblem", "CouponsNotApplicableCouponProblem",
                "CourseUnavailableInCountryProblem", "ExchangeTokensInvalidRefreshTokenProblem",
                "LessonCommentCreateProblem", "LessonCommentUpdateProblem", "NotAuthenticatedProblem",
                "NotAuthorizedProblem", "NotFoundProblem", "PurchasesEmptyAppStoreReceiptProblem",
                "PurchasesInvalidAppStoreReceiptProblem", "PurchasesInvalidGooglePlayPurchaseProblem",
                "PurchasesNoItemsProblem", "PurchasesStaleItemsProblem", "RequestPhoneChangeProblem",
                "StoreWatchedSecondsV2InvalidSecondsProblem",
                "UpdatePushNotificationKeyInvalidRefreshTokenProblem"))
          ))
        )
      }
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }
  }

  /**
   * Problem variant for NotAuthorizedProblem, filled from Create's slot 4; the ProblemInterface
   * fragment carries its details.
   */
  data class AsNotAuthorizedProblem(
    val __typename: String,
    val fragments: Fragments
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@AsNotAuthorizedProblem.__typename)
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
         * Same condition list as the other problem variants; NotAuthorizedProblem is among its
         * names.
         */
        val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("AccountDeleteProblem", "AccountUpdateLocaleProblem",
                "CartProductAddCourseSubscriptionProblem", "CouponsCouponAlreadyAppliedProblem",
                "CouponsCouponNotFoundProblem", "CouponsCouponRedemptionsExceededProblem",
                "CouponsEmptyCartProblem", "CouponsExpiredCouponProblem", "CouponsNotApplicableCouponProblem",
                "CourseUnavailableInCountryProblem", "ExchangeTokensInvalidRefreshTokenProblem",
                "LessonCommentCreateProblem", "LessonCommentUpdateProblem", "NotAuthenticatedProblem",
                "NotAuthorizedProblem", "NotFoundProblem", "PurchasesEmptyAppStoreReceiptProblem",
                "PurchasesInvalidAppStoreReceiptProblem", "PurchasesInvalidGooglePlayPurchaseProblem",
                "PurchasesNoItemsProblem", "PurchasesStaleItemsProblem", "RequestPhoneChangeProblem",
                "StoreWatchedSecondsV2InvalidSecondsProblem",
                "UpdatePushNotificationKeyInvalidRefreshTokenProblem"))
          ))
        )
      }
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }
  }

  /**
   * Problem variant for NotFoundProblem, filled from Create's slot 5, the last fragment slot.
   */
  data class AsNotFoundProblem(
    val __typename: String,
    val fragments: Fragments
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@AsNotFoundProblem.__typename)
          this@AsNotFoundProblem.fragments.marshaller().marshal(writer)
      }

    data class Fragments(
      val problemInterface: ProblemInterface?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeFragment(this@Fragments.problemInterface?.marshaller())
        }

      companion object {
        /**
         * Same condition list as the other problem variants; NotFoundProblem is among its names.
         */
        val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("AccountDeleteProblem", "AccountUpdateLocaleProblem",
                "CartProductAddCourseSubscriptionProblem", "CouponsCouponAlreadyAppliedProblem",
                "CouponsCouponNotFoundProblem", "CouponsCouponRedemptionsExceededProblem",
                "CouponsEmptyCartProblem", "CouponsExpiredCouponProblem", "CouponsNotApplicableCouponProblem",
                "CourseUnavailableInCountryProblem", "ExchangeTokensInvalidRefreshTokenProblem",
                "LessonCommentCreateProblem", "LessonCommentUpdateProblem", "NotAuthenticatedProblem",
                "NotAuthorizedProblem", "NotFoundProblem", "PurchasesEmptyAppStoreReceiptProblem",
                "PurchasesInvalidAppStoreReceiptProblem", "PurchasesInvalidGooglePlayPurchaseProblem",
                "PurchasesNoItemsProblem", "PurchasesStaleItemsProblem", "RequestPhoneChangeProblem",
                "StoreWatchedSecondsV2InvalidSecondsProblem",
                "UpdatePushNotificationKeyInvalidRefreshTokenProblem"))
          ))
        )
      }
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }
  }

  /**
   * Result of create(input: $input). __typename is always present, and each of the five slots is
   * non-null only when that typename matches its condition. For example, __typename
   * "NotAuthorizedProblem" sets asNotAuthorizedProblem and leaves the other four null, while a
   * typename matching none of the five leaves all of them null.
   */
  data class Create(
    val __typename: String,
    val asLessonCommentCreateData: AsLessonCommentCreateData?,
    val asLessonCommentCreateProblem: AsLessonCommentCreateProblem?,
    val asNotAuthenticatedProblem: AsNotAuthenticatedProblem?,
    val asNotAuthorizedProblem: AsNotAuthorizedProblem?,
    val asNotFoundProblem: AsNotFoundProblem?
  ) {
      /**
       * Writes the typename, then every variant in slot order; slots the mapper left empty hand
       * null to writeFragment.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@Create.__typename)
          writer.writeFragment(this@Create.asLessonCommentCreateData?.marshaller())
          writer.writeFragment(this@Create.asLessonCommentCreateProblem?.marshaller())
          writer.writeFragment(this@Create.asNotAuthenticatedProblem?.marshaller())
          writer.writeFragment(this@Create.asNotAuthorizedProblem?.marshaller())
          writer.writeFragment(this@Create.asNotFoundProblem?.marshaller())
      }

    companion object {
      /**
       * Index order is the contract with the mapper: 1 success data, 2 LessonCommentCreateProblem,
       * 3 NotAuthenticatedProblem, 4 NotAuthorizedProblem, 5 NotFoundProblem. Each slot reuses the
       * __typename response name and differs only in its type condition.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename",
            listOf(ResponseField.Condition.typeCondition(arrayOf("LessonCommentCreateData")))),
        ResponseField.forFragment("__typename", "__typename",
            listOf(ResponseField.Condition.typeCondition(arrayOf("LessonCommentCreateProblem")))),
        ResponseField.forFragment("__typename", "__typename",
            listOf(ResponseField.Condition.typeCondition(arrayOf("NotAuthenticatedProblem")))),
        ResponseField.forFragment("__typename", "__typename",
            listOf(ResponseField.Condition.typeCondition(arrayOf("NotAuthorizedProblem")))),
        ResponseField.forFragment("__typename", "__typename",
            listOf(ResponseField.Condition.typeCondition(arrayOf("NotFoundProblem"))))
      )
    }
  }

  /**
   * Container reached through lesson.comment. create is optional in FIELDS, so a missing create
   * yields a Comment holding only its typename.
   */
  data class Comment(
    val __typename: String,
    val create: Create?
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@Comment.__typename)
          // With create null, the safe call passes null to writeObject instead of calling a
          // marshaller.
          writer.writeObject(FIELDS[1], this@Comment.create?.marshaller())
      }

    companion object {
      /**
       * The argument map ties create's input argument to the $input variable. The comment payload
       * is therefore sent only through the variables marshaller and is never inlined in the
       * document.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("create", "create", mapOf<String, Any>(
          "input" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "input")), true, null)
      )
    }
  }

  /**
   * Top-level lesson object of the mutation. Unlike Lesson1, it is selected without an id and
   * serves only as the path to comment.
   */
  data class Lesson(
    val __typename: String,
    val comment: Comment?
  ) {
      /**
       * Writes the typename, then comment as a nested object; a null comment passes null to
       * writeObject.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@Lesson.__typename)
          writer.writeObject(FIELDS[1], this@Lesson.comment?.marshaller())
      }

    companion object {
      /**
       * comment is marked optional (true), in step with the nullable Comment? property.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("comment", "comment", null, true, null)
      )
    }
  }

  /**
   * Root of the parsed response. lesson is nullable, so every level down to create can be absent,
   * and callers must check each step before reading the result union.
   */
  data class Data(
    val lesson: Lesson?
  ) : Operation.Data {
      /**
       * Writes the tree back starting from lesson; a null lesson hands null to writeObject, and
       * nothing below it is marshalled.
       */
      override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeObject(FIELDS[0], this@Data.lesson?.marshaller())
      }

    companion object {
      /**
       * Single root field; the mapper reads it as Data.FIELDS[0] to start the descent.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("lesson", "lesson", null, true, null)
      )
    }
  }

  companion object {
    /**
     * Fixed identifier string returned by operationId(). It is a literal, so it is not recomputed
     * when OPERATION_DOCUMENT changes.
     */
    val OPERATION_ID: String =
        "e894efc35dc2460a0fb9474a22e2b9c1949a10f7c0e5a70482b82c728c2e20f3"

    /**
     * Minified once when the companion loads. The text defines the mutation plus the Comment and
     * ProblemInterface fragments it spreads. Its field names and variables must stay aligned with
     * the FIELDS arrays and the variables marshaller above.
     */
    val OPERATION_DOCUMENT: String = QueryDocumentMinifier.minify(
        "mutation CreateCommentAndGetVideoCommentsCount(\$lessonId: ID!, \$materialId: ID!, \$input: LessonCommentCreateInput!) {\n  lesson {\n    __typename\n    comment {\n      __typename\n      create(input: \$input) {\n        __typename\n        ... on LessonCommentCreateData {\n          comment {\n            __typename\n            ...Comment\n          }\n          query {\n            __typename\n            lesson(id: \$lessonId) {\n              __typename\n              ... on Lesson {\n                video(id: \$materialId) {\n                  __typename\n                  ... on Video {\n                    id\n                    commentsCount\n                  }\n                }\n              }\n            }\n          }\n        }\n        ... on LessonCommentCreateProblem {\n          ...ProblemInterface\n        }\n        ... on NotAuthenticatedProblem {\n          ...ProblemInterface\n        }\n        ... on NotAuthorizedProblem {\n          ...ProblemInterface\n        }\n        ... on NotFoundProblem {\n          ...ProblemInterface\n        }\n      }\n    }\n  }\n}\nfragment Comment on Comment {\n  __typename\n  id\n  text\n  localizedCreatedAt\n  likesCount\n  childrenCount\n  createdAt\n  fromAdmin\n  reported\n  liked\n  canReport {\n    __typename\n    value\n  }\n  canUpdate {\n    __typename\n    value\n  }\n  canDestroy {\n    __typename\n    value\n  }\n  canLike {\n    __typename\n    value\n  }\n  user {\n    __typename\n    id\n    fullName\n    avatar {\n      __typename\n      url\n    }\n  }\n}\nfragment ProblemInterface on ProblemInterface {\n  __typename\n  status\n  message\n}"
    )

    /**
     * Anonymous OperationName whose name() must equal the name that follows the mutation keyword
     * in the document.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "CreateCommentAndGetVideoCommentsCount"
    }
  }
}
