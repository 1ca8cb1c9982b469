/*
 * Exposes an empty list behind lazy, built once on first access.
 */
package com.prinelix.android.models.mock

object FriendsMock {

    val lazyFriends: Lazy<List<Any>> = lazy { emptyList() }
}
