/*
 * Supplies one reusable lazy-list item lambda that ignores the item index and always renders
 * ContactsListPreview.
 */
package com.prinelix.android.ui.dialogs.friendsFromContactsList.presentation.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class LazyItemsLambda {

    companion object {
        val instance: @Composable LazyItemScope.(Int) -> Unit = {

            ContactsListPreview()

        }
    }
}
