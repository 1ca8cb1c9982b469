/*
 * Lists the error categories an ApiError can carry. The constants with serialized names line up
 * with reason strings, which ApiError resolves by constant name. The rest are set by client code.
 * Each constant has a mutable level that resolveLevel fills for not-found and hidden-resource
 * errors.
 */
package com.prinelix.android.arch.domain.dto

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
enum class ApiErrorType(
    @IgnoredOnParcel
    var level: ErrorLevel? = null
) : Parcelable {
    @SerializedName("NOT_FOUND")
    NOT_FOUND,

    @SerializedName("NOT_AUTHENTICATED")
    NOT_AUTHENTICATED,

    @SerializedName("HIDDEN_RESOURCE")
    HIDDEN_RESOURCE,

    @SerializedName("WRONG_COUNTRY")
    WRONG_COUNTRY,

    @SerializedName("SESSIONS_LIMIT_EXCEEDED")
    SESSIONS_LIMIT_EXCEEDED,

    @SerializedName("SUBSCRIPTION_NOT_ACTIVE")
    SUBSCRIPTION_NOT_ACTIVE,

    @SerializedName("APP_VERSION_NOT_SUPPORTED")
    APP_VERSION_NOT_SUPPORTED,

    @SerializedName("SERVER_ERROR")
    SERVER_ERROR,

    @SerializedName("NOT_AUTHORIZED")
    NOT_AUTHORIZED,

    @SerializedName("MAINTENANCE_MODE")
    MAINTENANCE_MODE,


    ERROR,
    ERROR_DIALOG,
    INFO,
    FIELD,
    LOGOUT,
    TOKEN_EXPIRED,
    NETWORK_ERROR,
    SERVER_CONNECTION_ERROR,
    RECAPTCHA_ERROR,
    TOO_BIG_FILE_ERROR,
    ALREADY_ANSWERED_ERROR,
    ALREADY_REJECTED_ERROR,
    NO_QUESTIONS_FOR_PRACTICE,
    RE_ASK_NOT_AVAILABLE,
    SOCKET_DISCONNECTED,

    NONE;

    /**
     * True only for the two connection-type errors.
     */
    fun isTryAgainType() = when (this) {
        NETWORK_ERROR, SERVER_CONNECTION_ERROR -> true
        else -> false
    }

    companion object {
        /**
         * Changes only NOT_FOUND and HIDDEN_RESOURCE. A null or empty path gives COURSE. Content
         * keys are checked before lesson keys, so the path ["lesson", "video"] gives CONTENT. A
         * path matching neither gives COURSE.
         */
        fun resolveLevel(type: ApiErrorType, path: List<String>?) {
            when (type) {
                NOT_FOUND, HIDDEN_RESOURCE -> {
                    type.level = when {
                        path.isNullOrEmpty() -> ErrorLevel.COURSE
                        path.any { it in ErrorLevel.CONTENT.keys } -> ErrorLevel.CONTENT
                        path.any { it in ErrorLevel.LESSON.keys } -> ErrorLevel.LESSON
                        else -> ErrorLevel.COURSE
                    }
                }

                else -> Unit

            }
        }
    }
}
