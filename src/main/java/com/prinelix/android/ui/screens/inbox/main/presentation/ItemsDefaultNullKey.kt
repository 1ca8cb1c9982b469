/*
 * Key function that returns null for every item, whatever its value.
 */
package com.prinelix.android.ui.screens.inbox.main.presentation

class ItemsDefaultNullKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null

}
