/*
 * Implements an (Any?) -> Any? function type that returns null for every item passed in.
 */
package com.prinelix.android.ui.screens.profile.statistics.presentation.components

internal class FriendsListItemsDefaultTypeLambda : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
