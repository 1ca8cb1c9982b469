package app.auth.token

import android.content.SharedPreferences
import android.util.Base64
import app.common2.ConfigNameProperty
import app.common2.LongPreference
import app.common2.stringPreference
import app.error.ApiException
import app.error.ErrorType
import app.fallback.NoOpBase
import app.request.RequestViewModel
import app.ui.dialog.ResultConsumer
import app.ui.dialog.ValueConsumer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST")
open class TokenRefreshInteractor<T> : RequestViewModel<T>() {

    lateinit var preferences: SharedPreferences

    /** Runs the token exchange mutation. */
    lateinit var retrofitInterceptor: NoOpBase

    // The preferences are set after construction, so each access builds its delegate then.
    var token: String?
        get() = stringPreference(preferences).getValue(this, ::token)
        private set(value) = stringPreference(preferences).setValue(this, ::token, value)
    var refreshToken: String?
        get() = stringPreference(preferences).getValue(this, ::refreshToken)
        private set(value) = stringPreference(preferences).setValue(this, ::refreshToken, value)
    /**
     * Expiry of the access token in epoch milliseconds. It is 0 when no token is stored, and
     * isTokenStale always treats 0 as stale.
     */
    var tokenTTL: Long
        get() = LongPreference(preferences, ConfigNameProperty as (kotlin.reflect.KProperty<*>) -> String, 0L).getValue(this, ::tokenTTL)
        private set(value) = LongPreference(preferences, ConfigNameProperty as (kotlin.reflect.KProperty<*>) -> String, 0L).setValue(this, ::tokenTTL, value)

    /**
     * These flags are shared by every instance, so only one refresh runs across all interactors.
     * Every refresh outcome and reset clears both.
     */
    companion object {
        @Volatile
        var refreshInProgress = false

        @Volatile
        var tokenRequestPending = false
    }

    /**
     * request is typed () -> Any? because most request actions are declared that way; each returns
     * the ApolloCall its repository started.
     */
    fun execute(
        request: () -> Any?,
        refreshingCallback: ValueConsumer<T>? = null,
        errorHandler: ResultConsumer<T>? = null
    ) {
        val factory = { request() as com.apollographql.apollo.ApolloCall<T> }
        // Kept so onErrorState can replay this request after the token is refreshed.
        pendingRequestFactory = factory
        this.contentHolder = refreshingCallback
        this.errorHandler = errorHandler
        router?.setLoadingMore()
        currentCall = factory()
    }

    @Synchronized
    fun sendRequest(
        request: () -> Any?,
        onNetworkSuccess: ValueConsumer<T>?,
        onResultSuccess: ResultConsumer<T>?
    ) {
        val pendingRequest = { request() as com.apollographql.apollo.ApolloCall<T> }
        pendingRequestFactory = pendingRequest
        this.contentHolder = onNetworkSuccess
        this.errorHandler = onResultSuccess
        router?.setLoadingMore()
        // Set when this call found a refresh already running and waited instead of starting
        // another.
        val consumed = Ref.BooleanRef()
        subscribeCallable(
            Callable<Unit> {
                // Another request is already refreshing the token: give it time to finish.
                if (refreshInProgress) {
                    consumed.element = true
                    runBlocking { sendRequestDelay() }
                } else {
                    refreshInProgress = true
                }
            }
        ) {
            if (isTokenStale(tokenTTL)) {
                // A caller that waited never starts a second refresh. It reports ErrorType.NONE
                // and releases the flag.
                if (consumed.element) {
                    callback.onFailure(com.apollographql.apollo.exception.ApolloException(ErrorType.NONE.name))
                    refreshInProgress = false
                } else {
                    refreshToken(pendingRequest)
                }
            } else {
                refreshInProgress = false
                currentCall = pendingRequest()
            }
        }
    }

    fun refreshToken(pendingRequest: (() -> com.apollographql.apollo.ApolloCall<T>)?) {
        // signal tells TokenRefreshAction to reuse another refresh's result instead of calling the
        // exchange mutation again.
        val responder = RefreshResponseHandler(this, pendingRequest)
        val signal = Ref.BooleanRef()
        subscribeCallable(
            Callable<Unit> {
                // The check and the claim are one step under the lock, so two callers cannot both
                // find the flag false and both start a refresh.
                val pending = synchronized(Companion) {
                    tokenRequestPending.also { if (!it) tokenRequestPending = true }
                }
                // Another refresh is already running: wait for it instead of starting a new one.
                if (pending) {
                    signal.element = true
                    runBlocking { refreshDelay() }
                }
            },
            TokenRefreshAction(signal, this, pendingRequest, responder)
        )
    }

    fun isTokenStale(tokenTTL: Long): Boolean {
        val currentTimeMillis = System.currentTimeMillis()
        // The token counts as stale once it is more than 200 ms past expiry. For example, tokenTTL
        // 1,000,000 is fresh at 1,000,150 and stale at 1,000,201.
        return currentTimeMillis - tokenTTL > 200
    }

    /**
     * Saves the tokens to the shared preferences.
     *
     * @param token access token; the "exp" claim of its payload sets the stored expiry.
     * @param refreshToken token used to obtain a new access token.
     */
    fun saveTokens(token: String?, refreshToken: String?) {
        this.token = token
        this.refreshToken = refreshToken
        this.tokenTTL = if (token == null) {
            0L
        } else {
            val split = token.split(".")
            val chunk = split.getOrNull(1)

            val tokenDataBytes: ByteArray = Base64.decode(chunk ?: "", Base64.URL_SAFE)
            val gsonString = String(tokenDataBytes, Charsets.UTF_8)
            val jsonObject = JSONObject(gsonString)
            // "exp" is in seconds, so exp 1000 becomes 1,000,000 ms to match currentTimeMillis.
            jsonObject.optString("exp", "0").toLong() * 1000
        }
    }

    /**
     * Refreshes the token when it has expired; other errors get the default handling.
     */
    override fun onErrorState(error: ApiException, response: com.apollographql.apollo.api.Response<T>?) {
        // This path skips the refreshInProgress check; tokenRequestPending still guards the
        // exchange.
        if (error.type == ErrorType.TOKEN_EXPIRED) {
            // refresh the token, then repeat the pending request
            refreshToken(pendingRequestFactory)
        } else {
            super.onErrorState(error, response)
        }
    }

    override fun reset() {
        // The flags are static, so clearing them here unblocks callers on every instance.
        refreshInProgress = false
        tokenRequestPending = false
        super.reset()
    }

}
