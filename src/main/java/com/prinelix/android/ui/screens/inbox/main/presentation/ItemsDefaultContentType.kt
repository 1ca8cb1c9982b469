/*
 * Content-type function for list items that takes an item index.
 */
package com.prinelix.android.ui.screens.inbox.main.presentation

class ItemsDefaultContentType : (Int) -> Any? {
    override fun invoke(index: Int): Any? = throw NullPointerException()
}
