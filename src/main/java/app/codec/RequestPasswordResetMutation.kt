package app.codec

import app.graphql.input.AccountForgotPasswordSubmitPhoneInput
import app.graphql.input.AccountForgotPasswordSubmitPhoneInputAdapter

/**
 * Mutation sending the phone input; the response nests accountV2, then forgotPassword, then
 * submitPhone.
 */
data class RequestPasswordResetV2Mutation(
  val input: AccountForgotPasswordSubmitPhoneInput
) : g5.k_2<RequestPasswordResetV2Mutation.Data> {
  @Transient
  val variables: g5.l_2.b_2 = object : g5.l_2.b_2 {
    // The key "input" must match $input in QUERY_DOCUMENT and the variableName in
    // ForgotPassword.FIELDS.
    override fun c(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["input"] = input
    }

    override fun b(): i5.f_2 = VariablesWriter(this@RequestPasswordResetV2Mutation)
  }

  override fun e(): g5.l_2.b_2 = variables

  override fun name(): g5.m_2 = OPERATION_NAME

  override fun a(): String =
      "c5e47265475c68182e7b8fde089ffafbd5d701f9e5b76b4cbb55e3e3aa490590"

  override fun d(): String = QUERY_DOCUMENT

  override fun f(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: g5.r_2
  ): lr.h_2  = i5.h_2.a(
      this,
      autoPersistQueries,
      withQueryDocument,
      scalarTypeAdapters
  )

  override fun b(): i5.m_2<Data> = ResponseMapper()

  /**
   * Unchecked cast: any value that is not a Data throws ClassCastException.
   */
  override fun c(data: g5.l_2.a_2): Data = data as Data

  data class Data(
    val accountV2: AccountV2
  ) : g5.l_2.a_2 {
    companion object {
      /**
       * Readers index these arrays by position, so reordering entries breaks ResponseMapper and
       * the read functions.
       */
      val FIELDS: Array<g5.p_2> = arrayOf(
        g5.p_2(g5.p_2.d_2.OBJECT, "accountV2", "accountV2", emptyMap(), false, emptyList())
      )
    }
  }

  data class AccountV2(
    val __typename: String,
    val forgotPassword: ForgotPassword
  ) {
    companion object {
      val FIELDS: Array<g5.p_2> = arrayOf(
        g5.p_2(g5.p_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
        g5.p_2(g5.p_2.d_2.OBJECT, "forgotPassword", "forgotPassword", emptyMap(), false,
            emptyList())
      )
    }
  }

  data class ForgotPassword(
    val __typename: String,
    /**
     * submits user phone to request a password reset
     */
    val submitPhone: SubmitPhone?
  ) {
    companion object {
      val FIELDS: Array<g5.p_2> = arrayOf(
        g5.p_2(g5.p_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
        g5.p_2(g5.p_2.d_2.OBJECT, "submitPhone", "submitPhone", mapOf<String, Any?>(
          "input" to mapOf<String, Any?>(
            "kind" to "Variable",
            "variableName" to "input"
            )
          ), true, emptyList())
      )
    }
  }

  data class SubmitPhone(
    val __typename: String,
    val asAccountForgotPasswordSubmitPhoneSuccess:
        AsAccountForgotPasswordSubmitPhoneSuccess?
  ) {
    companion object {
      val FIELDS: Array<g5.p_2> = arrayOf(
        g5.p_2(g5.p_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
        // Read only when the returned type is AccountForgotPasswordSubmitPhoneSuccess
        g5.p_2(g5.p_2.d_2.FRAGMENT, "__typename", "__typename", emptyMap(), false,
            listOf(g5.p_2.e_2(listOf("AccountForgotPasswordSubmitPhoneSuccess")))
          )
      )
    }
  }

  data class AsAccountForgotPasswordSubmitPhoneSuccess(
    val __typename: String,
    val verification: Verification
  ) {
    companion object {
      val FIELDS: Array<g5.p_2> = arrayOf(
        g5.p_2(g5.p_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
        g5.p_2(g5.p_2.d_2.OBJECT, "verification", "verification", emptyMap(), false,
            emptyList())
      )
    }
  }

  data class Verification(
    val __typename: String,
    val fragments: Fragments
  ) {
    companion object {
      val FIELDS: Array<g5.p_2> = arrayOf(
        g5.p_2(g5.p_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
        g5.p_2(g5.p_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList())
      )
    }

    data class Fragments(
      val verification: app.graphql.Verification2
    ) {
      companion object {
        val FIELDS: Array<g5.p_2> = arrayOf(
          g5.p_2(g5.p_2.d_2.FRAGMENT, "__typename", "__typename", emptyMap(), false,
              emptyList())
        )
      }
    }
  }

  class ResponseMapper : i5.m_2<Data> {
    /**
     * The !! throws NullPointerException when accountV2 is missing, since the field is non-null.
     */
    override fun a(reader: i5.o_2): Data =
        Data(reader.a(Data.FIELDS[0], ReadPasswordResetAccountV2)!! as AccountV2)
  }

  class VariablesWriter(
    val outer: RequestPasswordResetV2Mutation
  ) : i5.f_2 {
    /**
     * Written under the same "input" name used by the variable map and the document.
     */
    override fun a(writer: i5.g_2) {
      // $input
      writer.d(
          "input",
          AccountForgotPasswordSubmitPhoneInputAdapter(outer.input)
      )
    }
  }

  companion object {
    /**
     * The Verification fragment must stay in this string because the operation spreads it; ${'$'}
     * keeps a literal $ from Kotlin interpolation.
     */
    public val QUERY_DOCUMENT: String = i5.k_2.a(
        """
          |mutation RequestPasswordResetV2(${'$'}input: AccountForgotPasswordSubmitPhoneInput!) {
          |  accountV2 {
          |    __typename
          |    forgotPassword {
          |      __typename
          |      submitPhone(input: ${'$'}input) {
          |        __typename
          |        ... on AccountForgotPasswordSubmitPhoneSuccess {
          |          verification {
          |            __typename
          |            ...Verification
          |          }
          |        }
          |      }
          |    }
          |  }
          |}
          |fragment Verification on Verification {
          |  __typename
          |  delay
          |  kind
          |  token
          |  phone {
          |    __typename
          |    countryCode
          |    number
          |  }
          |  loginType
          |  status
          |}
          """.trimMargin()
    )

    /**
     * Must equal the operation name declared in QUERY_DOCUMENT.
     */
    public val OPERATION_NAME: g5.m_2 = object : g5.m_2 {
      override fun name(): String = "RequestPasswordResetV2"
    }
  }
}
