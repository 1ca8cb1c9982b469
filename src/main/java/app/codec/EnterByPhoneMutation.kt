package app.codec

import app.graphql.FormProblem
import app.graphql.input.AccountEnterByOtpInput
import app.graphql.input.AccountEnterByOtpInputMarshaller

/**
 * Mutation that enters an account with an OTP. Data serves as both the raw and the wrapped result
 * type.
 */
data class EnterByPhoneMutation(val input: AccountEnterByOtpInput) : g5.k_2<EnterByPhoneMutation.Data, EnterByPhoneMutation.Data, g5.l_2.b_2> {
	/**
	 * Kept out of Java serialization of this data class.
	 */
	@Transient
	val variables: g5.l_2.b_2 = object : g5.l_2.b_2 {
		override fun c(): Map<String, Any?> {
			// LinkedHashMap keeps insertion order. "input" is the only key.
			val result = LinkedHashMap<String, Any?>()
			val a_input = input

			// Stores the input object as is. Writing it to the request goes through the marshaller
			// in b().
			result["input"] = a_input
			return result
		}

		override fun b(): i5.f_2 = object : i5.f_2 {
			override fun a(writer: i5.g_2) {
				val a_input = this@EnterByPhoneMutation.input
				// The name "input" must match the $input variable declared in
				// OPERATION_DEFINITION.
				writer.d("input", AccountEnterByOtpInputMarshaller(a_input))
			}
		}
	}

	override fun b(): i5.m_2<Data> = DataMapper()
	/**
	 * Returns the parsed data unchanged, so a null stays null.
	 */
	override fun c(data: Data?): Data? = data
	override fun d() = OPERATION_DEFINITION
	override fun a() = "f7533aa149d0d78e30960463390f4ab4372a9a459e6c06a7d2c7f3f9c88db3e9"
	override fun name() = OPERATION_NAME
	override fun e() = variables

	override fun f(withoutAutoPersistedQueryExtensions: Boolean, withDefaultValues: Boolean,
			scalarTypeAdapters: g5.r_2): lr.h_2 =
			i5.h_2.a(this, withoutAutoPersistedQueryExtensions,
					withDefaultValues, scalarTypeAdapters)

	data class AccountV2(
		val typename: String,
		val enter: Enter
	) {
		companion object {
			/**
			 * Every FIELDS array follows one rule: the fifth argument is true exactly where the
			 * Kotlin property is nullable, as with message and byOtp.
			 */
			val FIELDS = arrayOf(
			g5.p_2(g5.p_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
			g5.p_2(g5.p_2.d_2.OBJECT, "enter", "enter", emptyMap(), false, emptyList())
			)
		}
	}

	data class AsAccountEnterByOtpSuccess(
		val typename: String,
		val accessToken: String,
		val refreshToken: String,
		val user: User
	) {
		companion object {
			val FIELDS = arrayOf(
			g5.p_2.h("__typename", "__typename", null, false, null),
			g5.p_2.h("accessToken", "accessToken", null, false, null),
			g5.p_2.h("refreshToken", "refreshToken", null, false, null),
			g5.p_2.g("user", "user", null, false, null)
			)
		}
	}

	data class AsEnterByOtpProblem(
		val typename: String,
		val message: String?,
		val verification: Verification,
		val fragments: Fragments
	) {
		companion object {
			/**
			 * The second "__typename" entry is read for Fragments, not for a property of its own.
			 */
			val FIELDS = arrayOf(
			g5.p_2.h("__typename", "__typename", null, false, null),
			g5.p_2.h("message", "message", null, true, null),
			g5.p_2.g("verification", "verification", null, false, null),
			g5.p_2.h("__typename", "__typename", null, false, null)
			)
		}

		data class Fragments(
			val formProblem: FormProblem?
		) {
			companion object {
				val FIELDS = arrayOf(
				g5.p_2(g5.p_2.d_2.FRAGMENT, "__typename", "__typename", emptyMap(), false, listOf(g5.p_2.e_2(listOf(
						"EnterByOtpProblem",
						"ForgotPasswordCheckVerificationCodeProblem",
						"FormProblem"
				))))
				)
			}

		}
	}

	/**
	 * Each As* property is read only when __typename matches its single listed type. If __typename
	 * matches neither, both are null.
	 */
	data class ByOtp(
		val typename: String,
		val asAccountEnterByOtpSuccess: AsAccountEnterByOtpSuccess?,
		val asEnterByOtpProblem: AsEnterByOtpProblem?
	) {
		companion object {
			val FIELDS = arrayOf(
			g5.p_2.h("__typename", "__typename", null, false, null),
			g5.p_2.d("__typename", "__typename", listOf(g5.p_2.e_2(listOf(
					"AccountEnterByOtpSuccess"
			)))),
			g5.p_2.d("__typename", "__typename", listOf(g5.p_2.e_2(listOf(
					"EnterByOtpProblem"
			))))
			)
		}
	}

	data class Data(
		val accountV2: AccountV2
	) : g5.l_2.a_2 {
		companion object {
			val FIELDS = arrayOf(
			g5.p_2(g5.p_2.d_2.OBJECT, "accountV2", "accountV2", emptyMap(), false, emptyList())
			)
		}
	}

	data class Enter(
		val typename: String,
		val byOtp: ByOtp?
	) {
		companion object {
			val FIELDS = arrayOf(
			g5.p_2(g5.p_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
			g5.p_2(g5.p_2.d_2.OBJECT, "byOtp", "byOtp", mapOf<String, Any>("input" to mapOf<String, Any>("kind" to "Variable", "variableName" to "input")), true, emptyList())
			)
		}
	}

	data class User(
		val typename: String,
		val fragments: Fragments
	) {
		companion object {
			/**
			 * As in AsEnterByOtpProblem, the second "__typename" entry feeds Fragments.
			 */
			val FIELDS = arrayOf(
			g5.p_2(g5.p_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
			g5.p_2(g5.p_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList())
			)
		}

		data class Fragments(
			val onboardingUserStep: app.graphql.OnboardingUserStep
		) {
			companion object {
				val FIELDS = arrayOf(
				g5.p_2(g5.p_2.d_2.FRAGMENT, "__typename", "__typename", emptyMap(), false, emptyList())
				)
			}

		}
	}

	data class Verification(
		val typename: String,
		val fragments: Fragments
	) {
		companion object {
			val FIELDS = arrayOf(
			g5.p_2(g5.p_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
			g5.p_2(g5.p_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList())
			)
		}

		data class Fragments(
			val verification: app.graphql.Verification
		) {
			companion object {
				val FIELDS = arrayOf(
				g5.p_2(g5.p_2.d_2.FRAGMENT, "__typename", "__typename", emptyMap(), false, emptyList())
				)
			}

		}
	}

	// Reads the top-level accountV2 object of the response into Data.
	class DataMapper : i5.m_2<Data> {
		override fun a(responseReader: i5.o_2): Data {
			// Throws if accountV2 is absent or the reader yields a value of another type.
			val accountV2 = responseReader.a(Data.FIELDS[0], NamedSingleRefReader)!! as AccountV2
			return Data(
				accountV2 = accountV2
			)
		}
	}

	companion object {
		/**
		 * ${'$'} produces a literal '$' inside the Kotlin template. Every fragment spread in the
		 * operation must be defined in this same text.
		 */
		val OPERATION_DEFINITION = i5.k_2.a("mutation EnterByPhone(${'$'}input:  AccountEnterByOtpInput!) {\n" +
				"  accountV2 {\n" +
				"    __typename\n" +
				"    enter {\n" +
				"      __typename\n" +
				"      byOtp(input: ${'$'}input) {\n" +
				"        __typename\n" +
				"        ... on AccountEnterByOtpSuccess {\n" +
				"          accessToken\n" +
				"          refreshToken\n" +
				"          user {\n" +
				"            __typename\n" +
				"            ...OnboardingUserStep\n" +
				"          }\n" +
				"        }\n" +
				"        ... on EnterByOtpProblem {\n" +
				"          ...FormProblem\n" +
				"          message\n" +
				"          verification {\n" +
				"            __typename\n" +
				"            ...Verification\n" +
				"          }\n" +
				"        }\n" +
				"      }\n" +
				"    }\n" +
				"  }\n" +
				"}\n" +
				"fragment OnboardingUserStep on CurrentUser {\n" +
				"  __typename\n" +
				"  onboarding {\n" +
				"    __typename\n" +
				"    step {\n" +
				"      __typename\n" +
				"      ... on PasswordOnboardingStep {\n" +
				"        ok\n" +
				"      }\n" +
				"      ... on InfoOnboardingStep {\n" +
				"        availableAvatars {\n" +
				"          __typename\n" +
				"          ...Avatar\n" +
				"        }\n" +
				"      }\n" +
				"      ... on GradeOnboardingStep {\n" +
				"        educationFilters {\n" +
				"          __typename\n" +
				"          educations {\n" +
				"            __typename\n" +
				"            ...OnboardingEducationFilter\n" +
				"          }\n" +
				"        }\n" +
				"      }\n" +
				"    }\n" +
				"  }\n" +
				"}\n" +
				"fragment Avatar on Avatar {\n" +
				"  __typename\n" +
				"  id\n" +
				"  name\n" +
				"  url\n" +
				"}\n" +
				"fragment OnboardingEducationFilter on EducationFilter {\n" +
				"  __typename\n" +
				"  id\n" +
				"  name\n" +
				"  imageUrl\n" +
				"  showSchools\n" +
				"  schools {\n" +
				"    __typename\n" +
				"    ...OnboardingSchoolFilter\n" +
				"  }\n" +
				"}\n" +
				"fragment OnboardingSchoolFilter on SchoolFilter {\n" +
				"  __typename\n" +
				"  id\n" +
				"  name\n" +
				"  imageUrl\n" +
				"  showGrades\n" +
				"  grades {\n" +
				"    __typename\n" +
				"    ...OnboardingGradeFilter\n" +
				"  }\n" +
				"}\n" +
				"fragment OnboardingGradeFilter on GradeFilter {\n" +
				"  __typename\n" +
				"  id\n" +
				"  name\n" +
				"  imageUrl\n" +
				"}\n" +
				"fragment FormProblem on IFormProblem {\n" +
				"  __typename\n" +
				"  fields {\n" +
				"    __typename\n" +
				"    name\n" +
				"    message\n" +
				"  }\n" +
				"}\n" +
				"fragment Verification on Verification {\n" +
				"  __typename\n" +
				"  delay\n" +
				"  kind\n" +
				"  token\n" +
				"  phone {\n" +
				"    __typename\n" +
				"    countryCode\n" +
				"    number\n" +
				"  }\n" +
				"  loginType\n" +
				"  status\n" +
				"}")
		val OPERATION_NAME: g5.m_2 = object : g5.m_2 {
			// Must match the operation name written in OPERATION_DEFINITION.
			override fun name() = "EnterByPhone"
		}
	}
}
