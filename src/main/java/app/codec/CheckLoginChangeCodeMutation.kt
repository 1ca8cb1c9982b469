/*
 * Describes one GraphQL mutation that sends a code and a verification token, and maps the server's
 * reply into nested data classes. A caller builds the mutation with the two strings.
 * composeRequestBody serializes it through OperationRequestBodyComposer, which takes
 * queryDocument, variables and name from this object. Every parse overload ends in
 * SimpleOperationResponseParser, which reads the reply through the mapper from responseFieldMapper
 * into Data, then CheckLoginChangeCode, User and Verification. Each nested class has a
 * RESPONSE_FIELDS array whose indices the mapper and the marshallers both use, so reordering an
 * array shifts which field is read or written.
 */
package app.codec

import okio.BufferedSource
import okio.Buffer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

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

import kotlin.jvm.Transient

/**
 * Equality, hashing and toString use only code and verificationToken, so two instances built from
 * the same strings can stand in for each other as map keys.
 */
class CheckLoginChangeCodeMutation(
	val code: String,
	val verificationToken: String
) : Mutation<CheckLoginChangeCodeMutation.Data, CheckLoginChangeCodeMutation.Data, Operation.Variables> {
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<CheckLoginChangeCodeMutation.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Writes the bytes into a new okio Buffer so the BufferedSource overload above can read them.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<CheckLoginChangeCodeMutation.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * The overloads without adapters use ScalarTypeAdapters.DEFAULT. The ByteString overload goes
     * through the Buffer overload, so all four end in the same parser call.
     */
    override fun parse(source: BufferedSource): Response<CheckLoginChangeCodeMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<CheckLoginChangeCodeMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Both short overloads pass false and then true, in the positions that the three-argument
     * overload further down names resolveDuplicateNames and discard.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

	/**
	 * Built once per instance. The JVM transient flag keeps Java serialization from writing this
	 * anonymous object, whose methods read code and verificationToken from the enclosing mutation.
	 */
	@Transient
	private val variables: Operation.Variables = object : Operation.Variables() {
		override fun marshaller(): InputFieldMarshaller
			= VariablesMarshaller(this@CheckLoginChangeCodeMutation)
			
		// Builds a new map on each call. Its keys must match the variable names in QUERY_DOCUMENT
		// and in VariablesMarshaller, so renaming one means renaming all three.
		override fun valueMap(): Map<String, Any?>
			= mutableMapOf<String, Any?>().also {
				it["code"] = code
				it["verificationToken"] = verificationToken
			}
	}
	
	override fun queryDocument(): String
		= QUERY_DOCUMENT
	
	override fun variables(): Operation.Variables
		= variables
	
	override fun responseFieldMapper(): ResponseFieldMapper<Data>
		= CheckLoginChangeCodeResponseMapper()
	
	override fun wrapData(data: Data?): Data? = data as Data?
	
	override fun name(): OperationName
		= OPERATION_NAME
	
	/**
	 * Returns this fixed string unchanged. It is not computed from QUERY_DOCUMENT here, so editing
	 * the document leaves it the same.
	 */
	override fun operationId(): String = "1a283c617fd6e83a693392ab59f312fd4bc661f9c159a55b0c572b3726eb986c"
	
	override fun composeRequestBody(resolveDuplicateNames: Boolean, discard: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString
		= OperationRequestBodyComposer.compose(this, resolveDuplicateNames, discard, scalarTypeAdapters)
	
	/**
	 * The identity check comes first. After that, any object that is not a
	 * CheckLoginChangeCodeMutation is unequal, and code is compared before verificationToken.
	 */
	override fun equals(other: Any?): Boolean
		= when {
			this === other -> true
			else -> when (other is CheckLoginChangeCodeMutation) {
				true -> when {
					code != other.code -> false
					verificationToken != other.verificationToken -> false
					else -> true
				}
				else -> false
			}
		}
	
	/**
	 * For example, code "a" (hash 97) and verificationToken "b" (hash 98) give 97 * 31 + 98 =
	 * 3105.
	 */
	override fun hashCode(): Int = code.hashCode() * 31 + verificationToken.hashCode()
	
	override fun toString(): String = StringBuilder("CheckLoginChangeCodeMutation(code=")
		.append(code)
		.append(", verificationToken=")
		.append(verificationToken)
		.append(')')
		.toString()
	
	// Writes the operation variables as string fields.
	class VariablesMarshaller(
		private val mutation: CheckLoginChangeCodeMutation
	) : InputFieldMarshaller {
		// Names and order match valueMap and the String! variables of QUERY_DOCUMENT, so changing
		// one means changing the others.
		override fun marshal(writer: InputFieldWriter) {
			writer.writeString("code", mutation.code)
			writer.writeString("verificationToken", mutation.verificationToken)
		}
	}
	
	/**
	 * Root of the result. checkLoginChangeCode is null when the server returns null for that
	 * field, which RESPONSE_FIELDS marks as nullable.
	 */
	class Data(
		val checkLoginChangeCode: CheckLoginChangeCode?
	) : Operation.Data {
	    /**
	     * A null child is written as a null object rather than skipped, because the safe call
	     * yields a null marshaller.
	     */
	    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
	        writer.writeObject(RESPONSE_FIELDS[0], this@Data.checkLoginChangeCode?.marshaller())
	    }

		override fun equals(other: Any?): Boolean = when {
			this === other -> true
			else -> when (other is Data) {
				true -> when {
					checkLoginChangeCode != other.checkLoginChangeCode -> false
					else -> true
				}
				else -> false
			}
		}
		
		override fun hashCode(): Int = checkLoginChangeCode?.hashCode() ?: 0
		
		override fun toString(): String = StringBuilder("Data(checkLoginChangeCode=")
			.append(checkLoginChangeCode)
			.append(')')
			.toString()
		
		companion object {
			// The single field passes its two arguments as references to the operation variables
			// code and verificationToken. The true flag makes the field nullable.
			val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				@Suppress("RemoveRedundantQualifierName")
				ResponseField.forObject("checkLoginChangeCode", "checkLoginChangeCode", mapOf(
					"code" to mapOf(
						"kind" to "Variable",
						"variableName" to "code"
					),
					"verificationToken" to mapOf(
						"kind" to "Variable",
						"variableName" to "verificationToken"
					)
				), true, emptyList())
			)
		}
	}
	
	/**
	 * Reads only RESPONSE_FIELDS[0] of Data and hands the nested object to ReadLearningAdapter.
	 * The result is null when the field is null.
	 */
	class CheckLoginChangeCodeResponseMapper : ResponseFieldMapper<Data> {
		override fun map(responseReader: ResponseReader): Data = Data(
			checkLoginChangeCode = responseReader.readObject<CheckLoginChangeCode>(Data.RESPONSE_FIELDS[0], ReadLearningAdapter)
		)
	}
	
	/**
	 * __typename and verification are required and user is optional, matching the false/true flags
	 * in RESPONSE_FIELDS below.
	 */
	class CheckLoginChangeCode(
		val typename: String,
		val user: User?,
		val verification: Verification
	) {
	    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
	        writer.writeString(RESPONSE_FIELDS[0], this@CheckLoginChangeCode.typename)
	        writer.writeObject(RESPONSE_FIELDS[1], this@CheckLoginChangeCode.user?.marshaller())
	        // verification has no safe call because its type does not allow null.
	        writer.writeObject(RESPONSE_FIELDS[2], this@CheckLoginChangeCode.verification.marshaller())
	    }

		override fun equals(other: Any?): Boolean = when {
			this === other -> true
			else -> when (other is CheckLoginChangeCode) {
				true -> when {
					typename != other.typename -> false
					user != other.user -> false
					verification != other.verification -> false
					else -> true
				}
				else -> false
			}
		}
		
		/**
		 * For example, with user null the formula is (t * 31 + 0) * 31 + v, so t = 1 and v = 2
		 * give 31 * 31 + 2 = 963.
		 */
		override fun hashCode(): Int = (((typename.hashCode() * 31 + (user?.hashCode() ?: 0)) * 31) + verification.hashCode())
		
		override fun toString(): String = StringBuilder("CheckLoginChangeCode(__typename=")
			.append(typename)
			.append(", user=")
			.append(user)
			.append(", verification=")
			.append(verification)
			.append(')')
			.toString()
		
		companion object {
			val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forObject("user", "user", null, true, null),
				ResponseField.forObject("verification", "verification", null, false, null)
			)
		}
	}
	
	/**
	 * Only email may be null, and the marshaller writes it as a null string when it is absent.
	 */
	class User(
		val typename: String,
		val email: String?
	) {
	    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
	        writer.writeString(RESPONSE_FIELDS[0], this@User.typename)
	        writer.writeString(RESPONSE_FIELDS[1], this@User.email)
	    }

		override fun equals(other: Any?): Boolean = when {
			this === other -> true
			else -> when (other is User) {
				true -> when {
					typename != other.typename -> false
					email != other.email -> false
					else -> true
				}
				else -> false
			}
		}
		
		override fun hashCode(): Int = (typename.hashCode() * 31 + (email?.hashCode() ?: 0))
		
		override fun toString(): String = StringBuilder("User(__typename=")
			.append(typename)
			.append(", email=")
			.append(email)
			.append(')')
			.toString()
		
		companion object {
			val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
				ResponseField.forString("email", "email", emptyMap(), true, emptyList())
			)
		}
	}
	
	class Verification(
		val typename: String,
		val fragments: Fragments
	) {
	    /**
	     * The typename is written first. The fragment marshaller then writes into the same writer
	     * rather than into a nested object.
	     */
	    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
	        writer.writeString(RESPONSE_FIELDS[0], this@Verification.typename)
	        this@Verification.fragments.marshaller().marshal(writer)
	    }

		override fun equals(other: Any?): Boolean = when {
			this === other -> true
			else -> when (other is Verification) {
				true -> when {
					typename != other.typename -> false
					fragments != other.fragments -> false
					else -> true
				}
				else -> false
			}
		}
		
		override fun hashCode(): Int = typename.hashCode() * 31 + fragments.hashCode()
		
		override fun toString(): String = StringBuilder("Verification(__typename=")
			.append(typename)
			.append(", fragments=")
			.append(fragments)
			.append(')')
			.toString()
		
		companion object {
			val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
				ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
			)
		}
		
		/**
		 * Wraps one app.graphql.Verification2 value. Its marshaller writes that value with
		 * writeFragment, and equality and hashing pass through to it.
		 */
		class Fragments(
			val verification: app.graphql.Verification2
		) {
		    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
		        writer.writeFragment(this@Fragments.verification.marshaller())
		    }

			override fun equals(other: Any?): Boolean = when {
				this === other -> true
				else -> when (other is Fragments) {
					true -> when {
						verification != other.verification -> false
						else -> true
					}
					else -> false
				}
			}
			
			override fun hashCode(): Int = verification.hashCode()
			
			override fun toString(): String = StringBuilder("Fragments(verification=")
				.append(verification)
				.append(')')
				.toString()
			
			companion object {
				val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forFragment("__typename", "__typename", emptyList())
				)
			}
		}
	}
	
	companion object {
		/**
		 * Returns the same name as the mutation declared in QUERY_DOCUMENT.
		 */
		val OPERATION_NAME: OperationName = object : OperationName {
			override fun name(): String = "CheckLoginChangeCode"
		}
		
		// Minified before it is sent.
		val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
			mutation CheckLoginChangeCode(${'$'}code: String!, ${'$'}verificationToken: String!) {
			  checkLoginChangeCode(code: ${'$'}code, verificationToken: ${'$'}verificationToken) {
			    __typename
			    user {
			      __typename
			      email
			    }
			    verification {
			      __typename
			      ...Verification
			    }
			  }
			}
			fragment Verification on Verification {
			  __typename
			  delay
			  kind
			  token
			  phone {
			    __typename
			    countryCode
			    number
			  }
			  loginType
			  status
			}
		""".trimIndent())
	}
}
