/*
 * Holds two process-wide nullable integers that start as null and can be read or written from
 * anywhere.
 */
package api

object PaymentCodes {
    var firstCachedInteger: Int? = null
    var secondCachedInteger: Int? = null
}
