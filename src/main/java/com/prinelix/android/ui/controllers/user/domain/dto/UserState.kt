/*
 * Lists the distinct user states, including LOGIN, LOGOUT and UNKNOWN.
 */
package com.prinelix.android.ui.controllers.user.domain.dto

enum class UserState {
    LOGIN,
    LOGOUT,
    USER_GRADE,
    SIGNIFICANT_DATA_CHANGED,
    UNKNOWN
}
