/*
 * Implements an Int-to-value function type that takes a list index as its argument.
 */
package com.prinelix.android.ui.screens.profile.statistics.presentation.components

internal class FriendsListItemsTypeLambda : (Int) -> Any? {
    override fun invoke(index: Int): Any {
        throw NullPointerException()
    }
}
