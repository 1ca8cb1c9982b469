package app.codec

import kotlin.jvm.Transient

/**
 * Equality, hashCode and toString all cover both variables, so two mutations with the same code
 * and token are interchangeable. toString writes both values in full.
 */
class CheckLoginChangeCodeMutation(
	val code: String,
	val verificationToken: String
) : g5.k_2 {
	/**
	 * Transient, so Java serialization skips this anonymous object, which holds a reference back
	 * to the enclosing mutation.
	 */
	@Transient
	private val variables: g5.l_2.b_2 = object : g5.l_2.b_2() {
		override fun b(): i5.f_2
			= VariablesMarshaller(this@CheckLoginChangeCodeMutation)
			
		// Builds a new mutable map on every call. The keys must match the $code and
		// $verificationToken variables declared in QUERY_DOCUMENT.
		override fun c(): Map<String, Any?>
			= mutableMapOf<String, Any?>().also {
				it["code"] = code
				it["verificationToken"] = verificationToken
			}
	}
	
	override fun d(): String
		= QUERY_DOCUMENT
	
	override fun e(): g5.l_2.b_2
		= variables
	
	override fun b(): i5.m_2<Data>
		= CheckLoginChangeCodeResponseMapper()
	
	/**
	 * Null passes through as null. A non-null value of another type throws ClassCastException.
	 */
	override fun c(data: g5.l_2.a_2?): Data? = data as Data?
	
	override fun name(): g5.m_2
		= OPERATION_NAME
	
	override fun a(): String = "1a283c617fd6e83a693392ab59f312fd4bc661f9c159a55b0c572b3726eb986c"
	
	override fun f(resolveDuplicateNames: Boolean, discard: Boolean, scalarTypeAdapters: g5.r_2): lr.h_2
		= i5.h_2.a(this, resolveDuplicateNames, discard, scalarTypeAdapters)
	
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
	 * Int overflow wraps silently. For example, if code is "a" (hash 97) and verificationToken is
	 * "b" (hash 98), the result is 97*31+98 = 3105.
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
	) : i5.f_2 {
		// Both variables are written as strings, under the same names used in the document.
		override fun a(writer: i5.g_2) {
			writer.f("code", mutation.code)
			writer.f("verificationToken", mutation.verificationToken)
		}
	}
	
	class Data(
		val checkLoginChangeCode: CheckLoginChangeCode?
	) : g5.l_2.a_2 {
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
		
		/**
		 * A null checkLoginChangeCode hashes to 0.
		 */
		override fun hashCode(): Int = checkLoginChangeCode?.hashCode() ?: 0
		
		override fun toString(): String = StringBuilder("Data(checkLoginChangeCode=")
			.append(checkLoginChangeCode)
			.append(')')
			.toString()
		
		companion object {
			// The argument map binds each field argument to the operation variable of the same
			// name. The true flag matches the nullable checkLoginChangeCode property.
			val RESPONSE_FIELDS: Array<g5.p_2> = arrayOf(
				@Suppress("RemoveRedundantQualifierName")
				g5.p_2(g5.p_2.d_2.OBJECT, "checkLoginChangeCode", "checkLoginChangeCode", mapOf(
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
	
	class CheckLoginChangeCodeResponseMapper : i5.m_2<Data> {
		/**
		 * Reads only RESPONSE_FIELDS[0]. The result may be null, as the Data property allows.
		 */
		override fun a(responseReader: i5.o_2): Data = Data(
			checkLoginChangeCode = responseReader.a<CheckLoginChangeCode>(Data.RESPONSE_FIELDS[0], ReadLearningAdapter)
		)
	}
	
	class CheckLoginChangeCode(
		val typename: String,
		val user: User?,
		val verification: Verification
	) {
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
		 * A null user contributes 0. The result is (typename*31 + user)*31 + verification.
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
			// Readers look fields up by index, so the order here is fixed. Only user is flagged
			// true, matching its nullable property.
			val RESPONSE_FIELDS: Array<g5.p_2> = arrayOf(
				g5.p_2.h("__typename", "__typename", null, false, null),
				g5.p_2.g("user", "user", null, true, null),
				g5.p_2.g("verification", "verification", null, false, null)
			)
		}
	}
	
	class User(
		val typename: String,
		val email: String?
	) {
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
			val RESPONSE_FIELDS: Array<g5.p_2> = arrayOf(
				g5.p_2(g5.p_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
				g5.p_2(g5.p_2.d_2.STRING, "email", "email", emptyMap(), true, emptyList())
			)
		}
	}
	
	class Verification(
		val typename: String,
		val fragments: Fragments
	) {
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
			val RESPONSE_FIELDS: Array<g5.p_2> = arrayOf(
				g5.p_2(g5.p_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
				g5.p_2(g5.p_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList())
			)
		}
		
		/**
		 * Wraps the Verification fragment, which is read through a FRAGMENT field keyed on
		 * __typename.
		 */
		class Fragments(
			val verification: app.graphql.Verification2
		) {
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
				val RESPONSE_FIELDS: Array<g5.p_2> = arrayOf(
					g5.p_2(g5.p_2.d_2.FRAGMENT, "__typename", "__typename", emptyMap(), false, emptyList())
				)
			}
		}
	}
	
	/**
	 * In the raw document string, ${'$'} yields a literal $, so $code is not read as a Kotlin
	 * template.
	 */
	companion object {
		val OPERATION_NAME: g5.m_2 = object : g5.m_2 {
			// Must equal the operation name in QUERY_DOCUMENT, "CheckLoginChangeCode".
			override fun name(): String = "CheckLoginChangeCode"
		}
		
		// Minified before it is sent.
		val QUERY_DOCUMENT: String = i5.k_2.a("""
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
