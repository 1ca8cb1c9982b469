/*
 * Categories of error used by ApiException. The seven annotated constants carry Gson names equal
 * to their own and are exactly the reasons that ApiException handles by name. The others describe
 * outcomes such as LOGOUT or NETWORK_ERROR.
 */
package app.error

import com.google.gson.annotations.SerializedName

enum class ErrorType {
    @SerializedName("NOT_FOUND") NOT_FOUND,
    @SerializedName("NOT_AUTHENTICATED") NOT_AUTHENTICATED,
    @SerializedName("HIDDEN_RESOURCE") HIDDEN_RESOURCE,
    @SerializedName("WRONG_COUNTRY") WRONG_COUNTRY,
    @SerializedName("SESSIONS_LIMIT_EXCEEDED") SESSIONS_LIMIT_EXCEEDED,
    @SerializedName("SUBSCRIPTION_NOT_ACTIVE") SUBSCRIPTION_NOT_ACTIVE,
    @SerializedName("SERVER_ERROR") SERVER_ERROR,
    ERROR,
    INFO,
    FIELD,
    LOGOUT,
    TOKEN_EXPIRED,
    NETWORK_ERROR,
    SERVER_CONNECTION_ERROR,
    NONE;

    companion object
}
