/*
 * Turns failures from the network layer into one error value that the UI can act on. It holds a
 * category in type, the server's text, an HTTP or server status and, for some cases, a string
 * resource. Each constructor handles one source: a GraphQL problem with an optional account code,
 * a plain message, a Retrofit or connectivity throwable, or a list of GraphQL errors whose
 * extensions carry a status and a reason. Session-limit and unauthenticated cases are folded into
 * LOGOUT, so a caller that checks for LOGOUT covers all of them.
 */
package app.error

import app.graphql.ProblemInterface
import app.graphql.input.AccountErrorCode
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import com.prinelix.android.R
import error.NoInternetException
import error.ServerNotRespondingException
import com.apollographql.apollo.api.Error
import retrofit2.HttpException
import java.net.ConnectException

@Instrumented
class ApiException : Exception {
    /**
     * HTTP or server-reported status; 0 means the source carried none.
     */
    var status = 0

    var errorMessage: String? = ""

    var info = ""

    /**
     * Per-field messages, filled only by the GraphQL-list constructor for a 422 that has neither
     * an alert error nor alert info.
     */
    var errors: HashMap<String, String>? = HashMap()

    var type: ErrorType? = ErrorType.NONE
    var showDialog = true
    /**
     * String resource for a message that the client chooses; private set keeps that choice inside
     * these constructors, and it stays null for cases with no fixed message.
     */
    var messageResId: Int? = null
        private set

    constructor() {
        errorMessage = ""
        info = ""
        errors = HashMap()
        type = ErrorType.NONE
        status = 0
    }

    /**
     * The account code takes precedence over type: with SUBSCRIPTION_NOT_ACTIVE the type argument
     * is ignored, while with a null code and type SESSIONS_LIMIT_EXCEEDED the result is LOGOUT
     * with the session-limit message; any other type is kept as given.
     */
    constructor(
        graphQLError: ProblemInterface?,
        type: ErrorType = ErrorType.ERROR,
        accountErrorCode: AccountErrorCode? = null
    ) : this() {
        when (accountErrorCode) {
            AccountErrorCode.SESSIONS_LIMIT_EXCEEDED -> {
                messageResId = R.string.error_too_many_opened_sessions
                this.type = ErrorType.LOGOUT
            }
            AccountErrorCode.SUBSCRIPTION_NOT_ACTIVE -> {
                this.type = ErrorType.SUBSCRIPTION_NOT_ACTIVE
            }
            else -> {
                when (type) {
                    ErrorType.SESSIONS_LIMIT_EXCEEDED -> {
                        messageResId = R.string.error_too_many_opened_sessions
                        this.type = ErrorType.LOGOUT
                    }
                    else -> {
                        this.type = type
                    }
                }
            }
        }
        errorMessage = graphQLError?.message
        // A null problem leaves errorMessage null and status 0.
        status = graphQLError?.status ?: 0
    }

    constructor(message: String?) {
        type = ErrorType.ERROR
        this.errorMessage = message
        status = 0
    }

    constructor(type: ErrorType?, message: String?, status: Int? = 0) {
        this.type = type
        this.errorMessage = message
        this.status = status ?: 0
    }

    /**
     * The work is done on a scratch instance, and only type, errorMessage, status and
     * messageResId are copied back.
     */
    constructor(e: Throwable?, type: Any?, status: Int) {
        val apiErrorWrapper = ApiException()
        apiErrorWrapper.errorMessage = e?.message
        // Exceptions from reading or parsing the error body are swallowed, so the scratch instance
        // keeps whatever was set before the failure, for example status 404 and
        // SERVER_CONNECTION_ERROR with the throwable's own message.
        try {
            if (e is HttpException) {
                (e as? HttpException)?.response()?.let {
                    apiErrorWrapper.status = it.code()
                    // Only 500 and 404 count as a server connection problem; a 401 keeps type NONE
                    // but still records status 401.
                    if (it.code() == 500 || it.code() == 404) {
                        apiErrorWrapper.type = ErrorType.SERVER_CONNECTION_ERROR
                    }
                    it.errorBody()?.let {
                        // The body string is deserialized with Gson into an ApiException, and that
                        // object's message replaces the throwable's message.
                        apiErrorWrapper.errorMessage =
                                GsonInstrumentation.fromJson(Gson(), it.string(), ApiException::class.java).message
                    }
                }
            } else if (e is ServerNotRespondingException) {
                apiErrorWrapper.type = ErrorType.SERVER_CONNECTION_ERROR
                apiErrorWrapper.messageResId = R.string.error_server_is_not_responding
            } else if (e is ConnectException || e is NoInternetException) {
                apiErrorWrapper.type = ErrorType.NETWORK_ERROR
                apiErrorWrapper.messageResId = R.string.error_no_internet_connection
            }
        } catch (ex: Exception) {
        }
        // An unclassified throwable leaves the scratch instance's type at NONE, and NONE is what
        // gets copied back.
        this.type = apiErrorWrapper.type ?: ErrorType.ERROR
        this.errorMessage = apiErrorWrapper.errorMessage
        this.status = apiErrorWrapper.status
        this.messageResId = apiErrorWrapper.messageResId
    }

    constructor(errors: List<Error>?) {
        // Takes the first error with a non-empty message; a null list gives an empty string.
        errorMessage = errors?.firstOrNull { it.message?.count()!! > 0 }?.message ?: ""

        // Status, reason and field errors come only from the first error's extensions map, even
        // when later errors also carry them.
        val status = errors?.map { it.customAttributes["extensions"] as? Map<String, Any>? }?.let { it.firstOrNull() as Map<String, Any>? }

        // A status string such as "422" becomes 422; a missing status gives 0, which selects the
        // reason-based handling below.
        this.status = status?.get("status")?.toString()?.toInt() ?: 0

        // Statuses other than 0, 401 and 422 leave type at NONE.
        when (this.status) {
            0 -> {
                val reason = errors?.map { (it.customAttributes["extensions"] as? Map<String, Any>?)?.get("reason") as String? }?.let { it.firstOrNull() as String? }

                type =
                        try {
                            // An empty or missing reason gives NONE; a name that matches no
                            // constant, for example "FOO", falls to ERROR through the
                            // IllegalArgumentException from valueOf.
                            if (reason.isNullOrEmpty()) ErrorType.NONE
                            else ErrorType.valueOf(reason)
                        } catch (e: IllegalArgumentException) {
                            ErrorType.ERROR
                        }

                // Session-limit and not-authenticated reasons both end as LOGOUT, and only the
                // session-limit case adds a message resource; every other reason keeps the type it
                // was parsed as.
                when (type) {
                    ErrorType.SESSIONS_LIMIT_EXCEEDED -> {
                        messageResId = R.string.error_too_many_opened_sessions
                        type = ErrorType.LOGOUT
                    }
                    ErrorType.NOT_FOUND -> {
                        type = ErrorType.NOT_FOUND
                    }
                    ErrorType.NOT_AUTHENTICATED -> {
                        type = ErrorType.LOGOUT
                    }
                    ErrorType.HIDDEN_RESOURCE -> {
                        type = ErrorType.HIDDEN_RESOURCE
                    }
                    ErrorType.WRONG_COUNTRY -> {
                        type = ErrorType.WRONG_COUNTRY
                    }
                    ErrorType.SUBSCRIPTION_NOT_ACTIVE -> {
                        type = ErrorType.SUBSCRIPTION_NOT_ACTIVE
                    }
                    ErrorType.SERVER_ERROR -> {
                        type = ErrorType.SERVER_ERROR
                    }
                    else -> {
                    }
                }
            }
            // A 401 is treated as a session-limit logout whatever the reason.
            401 -> {
                messageResId = R.string.error_too_many_opened_sessions
                type = ErrorType.LOGOUT
            }
            422 -> {
                errorMessage =
                        ((status?.get("errors") as? Map<String, Any>?)?.get("alert") as? Map<String, Any>?)?.get("error") as? String?
                                ?: ""
                info =
                        (((status?.get("errors") as? Map<String, Any>?)?.get("alert") as? Map<String, Any>?)?.get(
                                "info"
                        ) as? String?) ?: ""

                // Field errors are taken only when the alert has neither an error nor info, so an
                // alert takes priority over per-field messages.
                if (errorMessage.isNullOrEmpty()) {
                    if (info.isEmpty()) {
                        this.errors = (status?.get("errors") as? HashMap<String, String>?)
                    }
                }

                // For example, alert info gives INFO, no alert but a non-empty errors map gives
                // FIELD, and an alert error alone gives ERROR.
                type =
                        when {
                            info.isNotEmpty() -> ErrorType.INFO
                            !this.errors.isNullOrEmpty() -> ErrorType.FIELD
                            else -> ErrorType.ERROR
                        }
            }
            else -> {
            }
        }
    }
}
