/*
 * Defines the SignOut GraphQL mutation for Apollo. The mutation carries a refreshToken variable,
 * supplies the minified query document and operation name, composes request bodies, and parses
 * responses into a Data, Auth and SignOut6 tree. Parsing runs through responseFieldMapper, which
 * reads auth, then its __typename and its signOut object, and each nested class's RESPONSE_FIELDS
 * supplies the field descriptors it reads by index. The marshaller methods walk the same tree the
 * other way to write it back out. The variables object reads refreshToken from the enclosing
 * instance each time it is asked.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

import java.io.IOException
import okio.BufferedSource
import okio.Buffer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser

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

class SignOutMutation(val refreshToken: String) : Mutation<SignOutMutation.Data, SignOutMutation.Data, Operation.Variables> {
    /**
     * The other parse overloads all end up here, and SimpleOperationResponseParser uses this
     * operation's responseFieldMapper to build the Response.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<SignOutMutation.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the ByteString into a fresh okio Buffer, so the BufferedSource overload does the
     * actual parsing.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<SignOutMutation.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Falls back to ScalarTypeAdapters.DEFAULT.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<SignOutMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<SignOutMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Passes autoPersistQueries as false and withQueryDocument as true, so the body carries the
     * full query text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun operationId(): String {
    return "7a7857cac333437e7fe6dd3bf522c32a939d7a05e79cc7d02677920c409eba43"
  }

  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  override fun name(): OperationName {
    return OPERATION_NAME
  }

  override fun variables(): Operation.Variables {
    return variables
  }

  /**
   * Data serves as both the raw and the wrapped data type, so it is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? {
    return data
  }

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString {
    return OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = autoPersistQueries,
        withQueryDocument = withQueryDocument,
        scalarTypeAdapters = scalarTypeAdapters
    )
  }

  /**
   * The nested lambdas shadow reader at each level. auth and signOut may be null, but each
   * __typename is forced with !! and throws NullPointerException when absent.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return ResponseFieldMapper { responseReader ->
      Data(
          auth = responseReader.readObject(Data.RESPONSE_FIELDS[0]) { reader ->
            Auth(
                `__typename` = reader.readString(Auth.RESPONSE_FIELDS[0])!!,
                signOut = reader.readObject(Auth.RESPONSE_FIELDS[1]) { reader ->
                  SignOut6(
                      `__typename` = reader.readString(SignOut6.RESPONSE_FIELDS[0])!!
                  )
                }
            )
          }
      )
    }
  }

  override fun toString(): String {
    return "SignOutMutation(refreshToken=$refreshToken)"
  }

  override fun hashCode(): Int {
    return refreshToken.hashCode()
  }

  /**
   * Equality and hashCode depend only on refreshToken, so two instances with the same token
   * compare equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is SignOutMutation) {
      return false
    }
    if (refreshToken != other.refreshToken) {
      return false
    }
    return true
  }

  /**
   * __typename defaults to AuthSignOutPayload, so SignOut6() with no arguments carries that type
   * name.
   */
  class SignOut6(val `__typename`: String = "AuthSignOutPayload") {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@SignOut6.`__typename`)
      }

    override fun toString(): String {
      return "SignOut(__typename=$__typename)"
    }

    override fun hashCode(): Int {
      return `__typename`.hashCode()
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is SignOut6) {
        return false
      }
      if (`__typename` != other.`__typename`) {
        return false
      }
      return true
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false,
              emptyList())
      )
    }
  }

  class Auth(
    val `__typename`: String,
    val signOut: SignOut6?
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@Auth.`__typename`)
          // When signOut is null, the safe call passes a null marshaller, and signOut is written
          // as null.
          writer.writeObject(RESPONSE_FIELDS[1], this@Auth.signOut?.marshaller())
      }

    override fun toString(): String {
      return "Auth(__typename=$__typename, signOut=$signOut)"
    }

    override fun hashCode(): Int {
      var result = `__typename`.hashCode()
      // Uses the usual 31-multiplier combination. For example, when signOut is null the result is
      // 31 times the __typename hash, plus 0.
      result = 31 * result + (signOut?.hashCode() ?: 0)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Auth) {
        return false
      }
      if (`__typename` != other.`__typename`) {
        return false
      }
      if (signOut != other.signOut) {
        return false
      }
      return true
    }

    companion object {
      /**
       * Index 0 is __typename and index 1 is signOut, matching the indices used in
       * responseFieldMapper and marshaller. signOut's argument map points input.refreshToken at
       * the refreshToken variable, and the true flag marks signOut as optional.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false,
              emptyList()),
          ResponseField.forObject("signOut", "signOut", mapOf("input" to mapOf("refreshToken" to
              mapOf("kind" to "Variable", "variableName" to "refreshToken"))), true, emptyList())
      )
    }
  }

  class Data(val auth: Auth?) : Operation.Data {
      override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeObject(RESPONSE_FIELDS[0], this@Data.auth?.marshaller())
      }

    override fun toString(): String {
      return "Data(auth=$auth)"
    }

    override fun hashCode(): Int {
      // A null auth hashes to 0.
      return auth?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Data) {
        return false
      }
      if (auth != other.auth) {
        return false
      }
      return true
    }

    companion object {
      /**
       * auth is declared optional, which is why Data.auth is nullable.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("auth", "auth", null, true, emptyList())
      )
    }
  }

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on every call from the current refreshToken of the outer instance.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["refreshToken"] = refreshToken
    }

    // Writes the same single refreshToken value that valueMap exposes.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller.invoke { writer ->
        writer.writeString("refreshToken", refreshToken)
      }
    }
  }

  companion object {
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "SignOut"
      }
    }

    /**
     * QueryDocumentMinifier strips the literal's line breaks and indentation, and queryDocument()
     * returns the minified form.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "mutation SignOut(\$refreshToken: String!) {\n  auth {\n    __typename\n    signOut(input: {refreshToken: \$refreshToken}) {\n      __typename\n    }\n  }\n}"
    )
  }
}
