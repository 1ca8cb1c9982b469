/*
 * Lists the statuses a payment order can report.
 */
package com.prinelix.android.models.purchase

enum class OrderStatus {
    PENDING,
    SUCCESS,
    FAILED,
    REJECTED,
    UNKNOWN__,
}
