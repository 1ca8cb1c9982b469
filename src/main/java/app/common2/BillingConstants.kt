/*
 * Shared static fields: a cached count, a timestamp, and a constant fixed at null.
 */
package app.common2

object BillingConstants {
    @JvmField
    var cachedCount: Int? = 0

    @JvmField
    val EMPTY_PURCHASES: BillingConstants? = null

    @JvmField
    var lastUpdated: Long = 0
}
