/*
 * Defines a GraphQL mutation for the Apollo client that sends a LessonCommentLikeInput and models
 * the nested response lesson → comment → like. Requests go through composeRequestBody, which
 * embeds QUERY_DOCUMENT and a variables map keyed "input". Responses go through the parse
 * overloads into SimpleOperationResponseParser, which is handed this operation and so its
 * responseFieldMapper, and the result is built as Data. The like result has one optional wrapper
 * per inline fragment: the success data or one of three problem types, each tied to a type
 * condition on __typename. Each nested type pairs a FIELDS array with a marshaller that writes
 * fields back by index, and value equality built from its properties.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

import java.io.IOException
import okio.BufferedSource
import okio.Buffer
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser

import app.graphql.ProblemInterface
import app.graphql.input.LessonCommentLikeInput
import app.graphql.input.LessonCommentLikeInputMarshaller
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper

/**
 * The constructor's input is the only per-instance state. equals, hashCode, toString and the
 * variables object all derive from it, so two instances with equal input are interchangeable.
 */
class LikeCommentMutation(val input: LessonCommentLikeInput) : Mutation<LikeCommentMutation.Data, LikeCommentMutation.Data, Operation.Variables> {
    /**
     * Every other parse overload funnels into this one. The parser reads the response from the
     * source using this operation's field mapper and the given adapters for custom scalars, and an
     * IOException from reading propagates to the caller.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<LikeCommentMutation.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer so the source-based path above handles them.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<LikeCommentMutation.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Falls back to ScalarTypeAdapters.DEFAULT, so only the default scalar handling applies.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<LikeCommentMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Same default adapters, reached through the ByteString path.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<LikeCommentMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Passes autoPersistQueries = false and withQueryDocument = true, in the parameter order of
     * the three-argument overload below, so the body includes the full document text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * Same flags as the overload above, with the default adapters.
     */
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

	/**
	 * QUERY_DOCUMENT and OPERATION_NAME are shared by all instances; only the variables differ
	 * between mutations.
	 */
	companion object {
		// In the raw string, ${'$'} produces a literal $ for the variable name, and trimMargin
		// strips each line up to its leading |. The Comment and ProblemInterface fragment
		// definitions must remain in the text because the selections spread them.
		val QUERY_DOCUMENT = QueryDocumentMinifier.minify("""mutation LikeComment(${'$'}input: LessonCommentLikeInput!) {
      |  lesson {
      |    __typename
      |    comment {
      |      __typename
      |      like(input: ${'$'}input) {
      |        __typename
      |        ... on LessonCommentLikeData {
      |          comment {
      |            __typename
      |            ...Comment
      |          }
      |        }
      |        ... on NotAuthenticatedProblem {
      |          ...ProblemInterface
      |        }
      |        ... on NotAuthorizedProblem {
      |          ...ProblemInterface
      |        }
      |        ... on NotFoundProblem {
      |          ...ProblemInterface
      |        }
      |      }
      |    }
      |  }
      |}
      |fragment Comment on Comment {
      |  __typename
      |  id
      |  text
      |  localizedCreatedAt
      |  likesCount
      |  childrenCount
      |  createdAt
      |  fromAdmin
      |  reported
      |  liked
      |  canReport {
      |    __typename
      |    value
      |  }
      |  canUpdate {
      |    __typename
      |    value
      |  }
      |  canDestroy {
      |    __typename
      |    value
      |  }
      |  canLike {
      |    __typename
      |    value
      |  }
      |  user {
      |    __typename
      |    id
      |    fullName
      |    avatar {
      |      __typename
      |      url
      |    }
      |  }
      |}
      |fragment ProblemInterface on ProblemInterface {
      |  __typename
      |  status
      |  message
      |}""".trimMargin())
		// Returned by name(); the literal matches the operation name written in QUERY_DOCUMENT.
		val OPERATION_NAME = object : OperationName {
			override fun name() = "LikeComment"
		}
	}
	/**
	 * A literal returned as the operation id. It is not computed from QUERY_DOCUMENT, so editing
	 * the document leaves it unchanged.
	 */
	override fun operationId() = "98c6ff7343a77f67733889d8cb7a58ed32b6184b7e18bbb60c1a611ab77ad779"
	override fun queryDocument() = QUERY_DOCUMENT
	override fun name() = OPERATION_NAME
	/**
	 * Returns the private variables object below, which is initialised during construction and is
	 * therefore ready before any call.
	 */
	override fun variables() = variables
	/**
	 * The full form taking all three flags; the two no-argument-flag overloads above call the same
	 * composer with fixed values.
	 */
	override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters) = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
	/**
	 * Data serves as both the raw and the wrapped type, so the data is returned as is.
	 */
	override fun wrapData(data: Data?) = data
	/**
	 * Reads only the top-level lesson field, Data.FIELDS[0], passing LikeCommentLessonReader as
	 * the reader for its object. Whatever readObject returns becomes Data.lesson, which may be
	 * null because that field is declared optional.
	 */
	override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
		Data(it.readObject(Data.FIELDS[0], LikeCommentLessonReader))
	}
	@Transient
	private val variables = object : Operation.Variables() {
		// Builds a new map on each call, holding the single key "input". That key must match the
		// variableName "input" in Comment.FIELDS and $input in QUERY_DOCUMENT.
		override fun valueMap() = mutableMapOf<String, Any>().apply {
			put("input", input)
		}
		// Writes the same input as a nested object through LessonCommentLikeInputMarshaller, under
		// the same key used in valueMap.
		override fun marshaller() = InputFieldMarshaller.invoke {
			it.writeObject("input", LessonCommentLikeInputMarshaller(input = input))
		}
	}
	/**
	 * Equality rests on input alone; variables is derived from input, so it is not compared.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is LikeCommentMutation) return false
		if (input != other.input) return false
		return true
	}
	/**
	 * Consistent with equals: only input contributes to the hash.
	 */
	override fun hashCode() = input.hashCode()
	/**
	 * Shows input only, the single value that distinguishes instances.
	 */
	override fun toString() = "LikeCommentMutation(input=$input)"
	/**
	 * Root of the response. lesson is nullable, matching the optional flag on its single FIELDS
	 * entry.
	 */
	class Data(val lesson: Lesson?) : Operation.Data {
	    /**
	     * Writes lesson under FIELDS[0]. A null lesson passes a null marshaller to writeObject.
	     */
	    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
	        writer.writeObject(FIELDS[0], this@Data.lesson?.marshaller())
	    }

		/**
		 * Mirrors the lesson selection: a required __typename and an optional comment. FIELDS[0]
		 * and FIELDS[1] pair with the two writes in marshaller.
		 */
		class Lesson(val typename: String, val comment: Comment?) {
		    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
		        writer.writeString(FIELDS[0], this@Lesson.typename)
		        writer.writeObject(FIELDS[1], this@Lesson.comment?.marshaller())
		    }

			/**
			 * The comment level that holds the like field; the input argument is attached through
			 * this class's FIELDS entry for like.
			 */
			class Comment(val typename: String, val like: Like?) {
			    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
			        writer.writeString(FIELDS[0], this@Comment.typename)
			        writer.writeObject(FIELDS[1], this@Comment.like?.marshaller())
			    }

				/**
				 * Holds one nullable wrapper per inline fragment in the query. FIELDS[1] to
				 * FIELDS[4] each name a single type condition, in the same order as the four
				 * wrapper properties.
				 */
				class Like(val typename: String, val asLessonCommentLikeData: AsLessonCommentLikeData?, val asNotAuthenticatedProblem: AsNotAuthenticatedProblem?, val asNotAuthorizedProblem: AsNotAuthorizedProblem?, val asNotFoundProblem: AsNotFoundProblem?) {
				    /**
				     * Writes __typename, then each wrapper as a fragment at the same level. A null
				     * wrapper passes a null marshaller.
				     */
				    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
				        writer.writeString(FIELDS[0], this@Like.typename)
				        writer.writeFragment(this@Like.asLessonCommentLikeData?.marshaller())
				        writer.writeFragment(this@Like.asNotAuthenticatedProblem?.marshaller())
				        writer.writeFragment(this@Like.asNotAuthorizedProblem?.marshaller())
				        writer.writeFragment(this@Like.asNotFoundProblem?.marshaller())
				    }

					/**
					 * Success branch. comment is non-null, matching optional = false on FIELDS[1].
					 */
					class AsLessonCommentLikeData(val typename: String, val comment: Comment1) {
					    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
					        writer.writeString(FIELDS[0], this@AsLessonCommentLikeData.typename)
					        writer.writeObject(FIELDS[1], this@AsLessonCommentLikeData.comment.marshaller())
					    }

						/**
						 * Not the enclosing Comment class. This one holds the comment returned on
						 * success, with its Comment fragment, while the outer one is the
						 * lesson.comment field.
						 */
						class Comment1(val typename: String, val fragments: Fragments) {
						    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
						        writer.writeString(FIELDS[0], this@Comment1.typename)
						        // The fragment marshaller writes into the same writer, so the
						        // fragment's fields land beside __typename rather than in a nested
						        // object.
						        this@Comment1.fragments.marshaller().marshal(writer)
						    }

							/**
							 * Wraps the non-null app.graphql.Comment value that backs the Comment
							 * fragment spread.
							 */
							class Fragments(val comment: app.graphql.Comment) {
							    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
							        writer.writeFragment(this@Fragments.comment.marshaller())
							    }

								override fun equals(other: Any?): Boolean {
									if (this === other) return true
									if (other !is Fragments) return false
									if (comment != other.comment) return false
									return true
								}
								override fun hashCode() = comment.hashCode()
								override fun toString() = "Fragments(comment=$comment)"
								companion object {
									/**
									 * A single fragment field with a null condition list, so no
									 * type condition gates the Comment fragment.
									 */
									val FIELDS = arrayOf(
											ResponseField.forFragment("__typename", "__typename", null)
									)
								}
							}
							override fun equals(other: Any?): Boolean {
								if (this === other) return true
								if (other !is Comment1) return false
								if (typename != other.typename) return false
								if (fragments != other.fragments) return false
								return true
							}
							/**
							 * Worked example: a typename hash h and a fragments hash f give 31*h +
							 * f, with Int overflow wrapping around.
							 */
							override fun hashCode(): Int {
								var result = typename.hashCode()
								result = 31 * result + fragments.hashCode()
								return result
							}
							override fun toString() = "Comment1(__typename=$typename, fragments=$fragments)"
							companion object {
								/**
								 * Both entries describe the __typename string; the marshaller
								 * above uses only FIELDS[0].
								 */
								val FIELDS = arrayOf(
										ResponseField.forString("__typename", "__typename", null, false, null),
										ResponseField.forString("__typename", "__typename", null, false, null)
								)
							}
						}
						override fun equals(other: Any?): Boolean {
							if (this === other) return true
							if (other !is AsLessonCommentLikeData) return false
							if (typename != other.typename) return false
							if (comment != other.comment) return false
							return true
						}
						override fun hashCode(): Int {
							var result = typename.hashCode()
							result = 31 * result + comment.hashCode()
							return result
						}
						override fun toString() = "AsLessonCommentLikeData(__typename=$typename, comment=$comment)"
						companion object {
							val FIELDS = arrayOf(
									ResponseField.forString("__typename", "__typename", null, false, null),
									ResponseField.forObject("comment", "comment", null, false, null)
							)
						}
					}
					/**
					 * Branch for NotAuthenticatedProblem. Its fragments hold the ProblemInterface
					 * fragment, which may be null.
					 */
					class AsNotAuthenticatedProblem(val typename: String, val fragments: ProblemFragments) {
					    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
					        writer.writeString(FIELDS[0], this@AsNotAuthenticatedProblem.typename)
					        this@AsNotAuthenticatedProblem.fragments.marshaller().marshal(writer)
					    }

						/**
						 * Nested inside AsNotAuthenticatedProblem. The identically written classes
						 * in the other two wrappers are different types, so under these equals
						 * methods instances from different wrappers are never equal.
						 */
						class ProblemFragments(val problemInterface: ProblemInterface?) {
						    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
						        writer.writeFragment(this@ProblemFragments.problemInterface?.marshaller())
						    }

							override fun equals(other: Any?): Boolean {
								if (this === other) return true
								if (other !is ProblemFragments) return false
								if (problemInterface != other.problemInterface) return false
								return true
							}
							/**
							 * A null problemInterface hashes to 0, which agrees with equals
							 * treating two nulls as equal.
							 */
							override fun hashCode() = problemInterface?.hashCode() ?: 0
							override fun toString() = "Fragments(problemInterface=$problemInterface)"
							companion object {
								/**
								 * The type condition lists the concrete type names the
								 * ProblemInterface fragment applies to. It includes all three
								 * problem types this operation selects, so each of them can carry
								 * the fragment.
								 */
								val FIELDS = arrayOf(
										ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("AccountDeleteProblem", "AccountUpdateLocaleProblem", "CartProductAddCourseSubscriptionProblem", "CouponsCouponAlreadyAppliedProblem", "CouponsCouponNotFoundProblem", "CouponsCouponRedemptionsExceededProblem", "CouponsEmptyCartProblem", "CouponsExpiredCouponProblem", "CouponsNotApplicableCouponProblem", "CourseUnavailableInCountryProblem", "ExchangeTokensInvalidRefreshTokenProblem", "LessonCommentCreateProblem", "LessonCommentUpdateProblem", "NotAuthenticatedProblem", "NotAuthorizedProblem", "NotFoundProblem", "PurchasesEmptyAppStoreReceiptProblem", "PurchasesInvalidAppStoreReceiptProblem", "PurchasesInvalidGooglePlayPurchaseProblem", "PurchasesNoItemsProblem", "PurchasesStaleItemsProblem", "RequestPhoneChangeProblem", "StoreWatchedSecondsV2InvalidSecondsProblem", "UpdatePushNotificationKeyInvalidRefreshTokenProblem"))))
								)
							}
						}
						override fun equals(other: Any?): Boolean {
							if (this === other) return true
							if (other !is AsNotAuthenticatedProblem) return false
							if (typename != other.typename) return false
							if (fragments != other.fragments) return false
							return true
						}
						override fun hashCode(): Int {
							var result = typename.hashCode()
							result = 31 * result + fragments.hashCode()
							return result
						}
						override fun toString() = "AsNotAuthenticatedProblem(__typename=$typename, fragments=$fragments)"
						companion object {
							val FIELDS = arrayOf(
									ResponseField.forString("__typename", "__typename", null, false, null),
									ResponseField.forString("__typename", "__typename", null, false, null)
							)
						}
					}
					/**
					 * Same shape and rules as AsNotAuthenticatedProblem, for the
					 * NotAuthorizedProblem branch.
					 */
					class AsNotAuthorizedProblem(val typename: String, val fragments: ProblemFragments) {
					    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
					        writer.writeString(FIELDS[0], this@AsNotAuthorizedProblem.typename)
					        this@AsNotAuthorizedProblem.fragments.marshaller().marshal(writer)
					    }

						/**
						 * Shares no code with its siblings, so a change here does not reach the
						 * other two ProblemFragments classes.
						 */
						class ProblemFragments(val problemInterface: ProblemInterface?) {
						    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
						        writer.writeFragment(this@ProblemFragments.problemInterface?.marshaller())
						    }

							override fun equals(other: Any?): Boolean {
								if (this === other) return true
								if (other !is ProblemFragments) return false
								if (problemInterface != other.problemInterface) return false
								return true
							}
							override fun hashCode() = problemInterface?.hashCode() ?: 0
							override fun toString() = "Fragments(problemInterface=$problemInterface)"
							companion object {
								val FIELDS = arrayOf(
										ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("AccountDeleteProblem", "AccountUpdateLocaleProblem", "CartProductAddCourseSubscriptionProblem", "CouponsCouponAlreadyAppliedProblem", "CouponsCouponNotFoundProblem", "CouponsCouponRedemptionsExceededProblem", "CouponsEmptyCartProblem", "CouponsExpiredCouponProblem", "CouponsNotApplicableCouponProblem", "CourseUnavailableInCountryProblem", "ExchangeTokensInvalidRefreshTokenProblem", "LessonCommentCreateProblem", "LessonCommentUpdateProblem", "NotAuthenticatedProblem", "NotAuthorizedProblem", "NotFoundProblem", "PurchasesEmptyAppStoreReceiptProblem", "PurchasesInvalidAppStoreReceiptProblem", "PurchasesInvalidGooglePlayPurchaseProblem", "PurchasesNoItemsProblem", "PurchasesStaleItemsProblem", "RequestPhoneChangeProblem", "StoreWatchedSecondsV2InvalidSecondsProblem", "UpdatePushNotificationKeyInvalidRefreshTokenProblem"))))
								)
							}
						}
						override fun equals(other: Any?): Boolean {
							if (this === other) return true
							if (other !is AsNotAuthorizedProblem) return false
							if (typename != other.typename) return false
							if (fragments != other.fragments) return false
							return true
						}
						override fun hashCode(): Int {
							var result = typename.hashCode()
							result = 31 * result + fragments.hashCode()
							return result
						}
						override fun toString() = "AsNotAuthorizedProblem(__typename=$typename, fragments=$fragments)"
						companion object {
							val FIELDS = arrayOf(
									ResponseField.forString("__typename", "__typename", null, false, null),
									ResponseField.forString("__typename", "__typename", null, false, null)
							)
						}
					}
					/**
					 * Same shape and rules as the other problem wrappers, for the NotFoundProblem
					 * branch.
					 */
					class AsNotFoundProblem(val typename: String, val fragments: ProblemFragments) {
					    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
					        writer.writeString(FIELDS[0], this@AsNotFoundProblem.typename)
					        this@AsNotFoundProblem.fragments.marshaller().marshal(writer)
					    }

						/**
						 * A third independent copy with the same FIELDS condition list; edits must
						 * be repeated in each copy to keep them alike.
						 */
						class ProblemFragments(val problemInterface: ProblemInterface?) {
						    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
						        writer.writeFragment(this@ProblemFragments.problemInterface?.marshaller())
						    }

							override fun equals(other: Any?): Boolean {
								if (this === other) return true
								if (other !is ProblemFragments) return false
								if (problemInterface != other.problemInterface) return false
								return true
							}
							override fun hashCode() = problemInterface?.hashCode() ?: 0
							override fun toString() = "Fragments(problemInterface=$problemInterface)"
							companion object {
								val FIELDS = arrayOf(
										ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("AccountDeleteProblem", "AccountUpdateLocaleProblem", "CartProductAddCourseSubscriptionProblem", "CouponsCouponAlreadyAppliedProblem", "CouponsCouponNotFoundProblem", "CouponsCouponRedemptionsExceededProblem", "CouponsEmptyCartProblem", "CouponsExpiredCouponProblem", "CouponsNotApplicableCouponProblem", "CourseUnavailableInCountryProblem", "ExchangeTokensInvalidRefreshTokenProblem", "LessonCommentCreateProblem", "LessonCommentUpdateProblem", "NotAuthenticatedProblem", "NotAuthorizedProblem", "NotFoundProblem", "PurchasesEmptyAppStoreReceiptProblem", "PurchasesInvalidAppStoreReceiptProblem", "PurchasesInvalidGooglePlayPurchaseProblem", "PurchasesNoItemsProblem", "PurchasesStaleItemsProblem", "RequestPhoneChangeProblem", "StoreWatchedSecondsV2InvalidSecondsProblem", "UpdatePushNotificationKeyInvalidRefreshTokenProblem"))))
								)
							}
						}
						override fun equals(other: Any?): Boolean {
							if (this === other) return true
							if (other !is AsNotFoundProblem) return false
							if (typename != other.typename) return false
							if (fragments != other.fragments) return false
							return true
						}
						override fun hashCode(): Int {
							var result = typename.hashCode()
							result = 31 * result + fragments.hashCode()
							return result
						}
						override fun toString() = "AsNotFoundProblem(__typename=$typename, fragments=$fragments)"
						companion object {
							val FIELDS = arrayOf(
									ResponseField.forString("__typename", "__typename", null, false, null),
									ResponseField.forString("__typename", "__typename", null, false, null)
							)
						}
					}
					/**
					 * Compares typename and all four wrappers. Two Like values with the same
					 * typename but different wrappers set are unequal.
					 */
					override fun equals(other: Any?): Boolean {
						if (this === other) return true
						if (other !is Like) return false
						if (typename != other.typename) return false
						if (asLessonCommentLikeData != other.asLessonCommentLikeData) return false
						if (asNotAuthenticatedProblem != other.asNotAuthenticatedProblem) return false
						if (asNotAuthorizedProblem != other.asNotAuthorizedProblem) return false
						if (asNotFoundProblem != other.asNotFoundProblem) return false
						return true
					}
					/**
					 * Null wrappers add 0 but still multiply the running value by 31. With
					 * typename hash h, asLessonCommentLikeData hash d and the other three null,
					 * the result is 923521*h + 29791*d (31^4 and 31^3), with Int overflow.
					 */
					override fun hashCode(): Int {
						var result = typename.hashCode()
						result = 31 * result + (asLessonCommentLikeData?.hashCode() ?: 0)
						result = 31 * result + (asNotAuthenticatedProblem?.hashCode() ?: 0)
						result = 31 * result + (asNotAuthorizedProblem?.hashCode() ?: 0)
						result = 31 * result + (asNotFoundProblem?.hashCode() ?: 0)
						return result
					}
					override fun toString() = "Like(__typename=$typename, asLessonCommentLikeData=$asLessonCommentLikeData, asNotAuthenticatedProblem=$asNotAuthenticatedProblem, asNotAuthorizedProblem=$asNotAuthorizedProblem, asNotFoundProblem=$asNotFoundProblem)"
					companion object {
						/**
						 * FIELDS[0] is the required __typename. Entries 1 to 4 are fragment
						 * fields, each conditioned on exactly one type name, in the order of the
						 * wrapper properties.
						 */
						val FIELDS = arrayOf(
								ResponseField.forString("__typename", "__typename", null, false, null),
								ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("LessonCommentLikeData")))),
								ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("NotAuthenticatedProblem")))),
								ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("NotAuthorizedProblem")))),
								ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("NotFoundProblem"))))
						)
					}
				}
				override fun equals(other: Any?): Boolean {
					if (this === other) return true
					if (other !is Comment) return false
					if (typename != other.typename) return false
					if (like != other.like) return false
					return true
				}
				/**
				 * A null like contributes 0: with typename hash h, the result is 31*h.
				 */
				override fun hashCode(): Int {
					var result = typename.hashCode()
					result = 31 * result + (like?.hashCode() ?: 0)
					return result
				}
				override fun toString() = "Comment(__typename=$typename, like=$like)"
				companion object {
					/**
					 * The like field is nullable and takes its input argument as a variable
					 * reference. kind is Variable and variableName is input, the key that valueMap
					 * puts.
					 */
					val FIELDS = arrayOf<ResponseField>(
							ResponseField.forString("__typename", "__typename", null, false, null),
							ResponseField.forObject("like", "like", mapOf<String, Any>("input" to mapOf<String, Any>("kind" to "Variable", "variableName" to "input")), true, null)
					)
				}
			}
			override fun equals(other: Any?): Boolean {
				if (this === other) return true
				if (other !is Lesson) return false
				if (typename != other.typename) return false
				if (comment != other.comment) return false
				return true
			}
			override fun hashCode(): Int {
				var result = typename.hashCode()
				result = 31 * result + (comment?.hashCode() ?: 0)
				return result
			}
			override fun toString() = "Lesson(__typename=$typename, comment=$comment)"
			companion object {
				/**
				 * __typename is required and comment is optional, so Lesson.comment may be null.
				 */
				val FIELDS = arrayOf(
						ResponseField.forString("__typename", "__typename", null, false, null),
						ResponseField.forObject("comment", "comment", null, true, null)
				)
			}
		}
		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is Data) return false
			if (lesson != other.lesson) return false
			return true
		}
		/**
		 * A null lesson hashes to 0, matching equals, where two null lessons compare equal.
		 */
		override fun hashCode() = lesson?.hashCode() ?: 0
		override fun toString() = "Data(lesson=$lesson)"
		companion object {
			/**
			 * The single top-level field. It is optional, and responseFieldMapper reads it as
			 * FIELDS[0].
			 */
			val FIELDS = arrayOf(
					ResponseField.forObject("lesson", "lesson", null, true, null)
			)
		}
	}
}
