/*
 * Turns failures from GraphQL error lists, form-problem fragments and thrown exceptions into one
 * exception that carries a type, message, code, info text and field errors. Each source has its
 * own constructor, and each picks the type from status codes, reason strings or exception classes,
 * so callers can branch on type alone. There is no primary constructor, so the property
 * initializers run first in every constructor and the constructor bodies then overwrite them. The
 * throwable constructor logs first, fills a scratch ApiError, then copies only its type, message
 * and code.
 */
package com.prinelix.android.arch.domain.dto

import com.apollographql.apollo.api.Error
import com.apollographql.apollo.exception.ApolloNetworkException
import com.apollographql.apollo.exception.ApolloParseException
import com.google.android.recaptcha.RecaptchaException
import com.google.gson.Gson
import com.prinelix.android.graphQL.fragment.FormProblem
import com.prinelix.android.models.ExceptionWithMessage
import com.prinelix.android.utils.LogUtil
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import okhttp3.internal.http2.StreamResetException
import retrofit2.HttpException

open class ApiError : Exception {
    /**
     * Gives type NONE, an empty message and code 0.
     */
    constructor() : this(type = ApiErrorType.NONE)

    constructor(type: ApiErrorType) : this(
        type = type,
        message = ""
    )

    constructor(message: String) : this(
        type = ApiErrorType.ERROR,
        message = message,
        code = 0
    )

    /**
     * A null code is stored as 0, so code is never null.
     */
    constructor(
        type: ApiErrorType,
        message: String,
        code: Int? = 0
    ) {
        this.message = message
        this.type = type
        this.code = code ?: 0
    }

    /**
     * Overrides Exception's message as a var, so every constructor can replace it after
     * construction.
     */
    override var message: String? = ""

    var type: ApiErrorType = ApiErrorType.NONE

    var code: Int = 0

    var info: String = ""

    /**
     * Starts as an empty mutable map, so the FormProblem constructor can add entries to it; the
     * 422 branch may replace it with null.
     */
    var fieldErrors: HashMap<String, String>? = hashMapOf()

    /**
     * Has no setter and no constructor sets it, so it is true for every instance.
     */
    val retryable: Boolean = true

    constructor(
        listErrors: List<Error>?,
    ) {
        // Takes the first non-empty message from any error in the list; a null list or all-empty
        // messages give "".
        message = listErrors?.mapNotNull { it.message }?.firstOrNull { it.isNotEmpty() }.orEmpty()
        // Only the first error's extensions are read for status, reason and the 422 details.
        val extensions = listErrors?.map { it.extensions }?.firstOrNull()
        // The status is read through its string form, so 401 and "401" both give 401, and a
        // missing status gives 0.
        code = extensions?.get("status")?.toString()?.toInt() ?: 0
        // Codes not listed here leave type at its initial NONE.
        when (code) {
            0 -> {
                val reason = listErrors?.map { it.extensions?.get("reason") }
                    ?.firstOrNull()
                val path = listErrors
                    ?.map { it.path?.map { key -> key.toString() } }
                    ?.firstOrNull()
                // The reason must match a constant name exactly. For example, "NOT_FOUND" gives
                // NOT_FOUND and sets its level from the path. An empty or missing reason gives
                // NONE, and an unknown name makes valueOf throw, which gives ERROR.
                type = try {
                    (reason as? String)?.takeIf { it.isNotEmpty() }
                        ?.let { ApiErrorType.valueOf(it) }
                        ?.also { type -> ApiErrorType.resolveLevel(type, path) } ?: ApiErrorType.NONE
                } catch (e: IllegalArgumentException) {
                    ApiErrorType.ERROR
                }
            }

            401 -> {
                type = ApiErrorType.NOT_AUTHENTICATED
            }

            422 -> {
                // Reads extensions.errors.alert.error into message and
                // extensions.errors.alert.info into info; missing keys give "".
                val errors = extensions?.get("errors") as? Map<String, Any?>
                val alert = errors?.get("alert") as? Map<String, Any?>
                this.message = (alert?.get("error") as? String).orEmpty()
                this.info = (alert?.get("info") as? String).orEmpty()

                // Field errors are only taken when there is neither an alert error nor an info text
                if (message.isNullOrEmpty() && info.isEmpty()) {
                    // If errors is not a HashMap, the cast yields null and fieldErrors becomes
                    // null.
                    this.fieldErrors = errors as? HashMap<String, String>
                }

                // Info wins over field errors, and field errors win over a plain error. For
                // example, errors {"email": "taken"} with no alert gives FIELD.
                this.type = when {
                    info.isNotEmpty() -> ApiErrorType.INFO
                    !fieldErrors.isNullOrEmpty() -> ApiErrorType.FIELD
                    else -> ApiErrorType.ERROR
                }
            }

            // 403 is treated like 401.
            403 -> type = ApiErrorType.NOT_AUTHENTICATED
            404 -> type = ApiErrorType.SERVER_CONNECTION_ERROR
        }

    }

    /**
     * Starts from the message constructor, which gives ERROR and code 0. When the form problem
     * lists fields, the type becomes FIELD and each field name maps to its message; a repeated
     * name keeps the last message.
     */
    constructor(formProblem: FormProblem) : this(formProblem.message.orEmpty()) {
        if (formProblem.fields.isNotEmpty()) {
            type = ApiErrorType.FIELD
            formProblem.fields.forEach { fieldProblem ->
                fieldProblem.onFormProblemField.also { field ->
                    fieldErrors?.set(field.name, field.message)
                }
            }
        }
    }

    /**
     * A non-null type argument overrides the derived type. The info and fieldErrors properties
     * keep their initial values.
     */
    constructor(e: Throwable?, type: ApiErrorType? = null, log: Boolean = true) {
        val error = ApiError()

        // Logging happens before classification, so it runs even when classification fails.
        if (log) {
            LogUtil.logThrowable(
                this,
                when (e) {
                    is ApolloNetworkException -> "error: ApolloNetworkException; platformCause: ${e.platformCause?.javaClass?.simpleName}"
                    is HttpException -> "error: HttpException; code: ${e.code()}"
                    else -> "error: ${e?.javaClass?.simpleName}"
                },
                "API_ERROR",
                e
            )
        }
        // Any exception during classification, such as an unreadable error body, is ignored, and
        // whatever the scratch error already holds is kept.
        try {
            // The first matching branch wins, so an ApolloNetworkException with a network cause
            // becomes NETWORK_ERROR before the general Apollo branch can claim it.
            when {
                e is RecaptchaException -> {
                    error.type = ApiErrorType.RECAPTCHA_ERROR
                }

                // The code is always copied. Only 500, 404 and 502 set a type; a 400, for
                // instance, keeps NONE unless a type argument is passed. The body is parsed with
                // Gson as an ApiError, and only its message is taken.
                e is HttpException -> {
                    e.response()?.let { response ->
                        error.code = response.code()
                        if (response.code() == HttpURLConnection.HTTP_INTERNAL_ERROR ||
                            response.code() == HttpURLConnection.HTTP_NOT_FOUND ||
                            response.code() == HttpURLConnection.HTTP_BAD_GATEWAY
                        ) {
                            error.type = ApiErrorType.SERVER_CONNECTION_ERROR
                        }
                        response.errorBody()?.let { body ->
                            error.message = Gson().fromJson(
                                body.string(),
                                ApiError::class.java
                            )?.message
                        }
                    }
                }

                e is ConnectException
                        || e is UnknownHostException
                        || e is SocketTimeoutException
                        || (e is ApolloNetworkException &&
                        (e.platformCause is UnknownHostException
                                || e.platformCause is SocketTimeoutException
                                || e.platformCause is ConnectException
                                || e.platformCause is StreamResetException))
                -> {
                    error.type = ApiErrorType.NETWORK_ERROR
                }

                e is ApolloParseException || e is ApolloNetworkException -> {
                    error.type = ApiErrorType.SERVER_CONNECTION_ERROR
                }

                // Copies the exception's own message into the result.
                e is ExceptionWithMessage -> {
                    error.message = e.message
                    error.type = ApiErrorType.ERROR
                }

                error.message.isNullOrEmpty().not() -> {
                    error.type = ApiErrorType.ERROR
                }
            }

        } catch (ignore: Exception) {
        }

        this.type = type ?: error.type
        this.message = error.message
        this.code = error.code
    }

}
