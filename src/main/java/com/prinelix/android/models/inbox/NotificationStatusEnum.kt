/*
 * Notification filter values: all or unread, plus UNKNOWN__.
 */
package com.prinelix.android.models.inbox

enum class NotificationStatusEnum {
    ALL,
    UNREAD,
    UNKNOWN__
}
