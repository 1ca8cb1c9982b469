/*
 * Request action identifiers, each paired with the string value it is sent as.
 */
package com.prinelix.android.ui.controllers.captcha.domain.dto

enum class Action(val value: String) {
    SUBMIT_PHONE("submit_phone"),
    RESET_PASSWORD("reset_password"),
    PASSWORD_CHANGE("password_change"),
    PHONE_CHANGE("phone_change")
}
