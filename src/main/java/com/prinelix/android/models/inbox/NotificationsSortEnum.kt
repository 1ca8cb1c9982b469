/*
 * Notification sort orders: newest or oldest, plus UNKNOWN__.
 */
package com.prinelix.android.models.inbox

enum class NotificationsSortEnum {
    NEWEST,
    OLDEST,
    UNKNOWN__
}
