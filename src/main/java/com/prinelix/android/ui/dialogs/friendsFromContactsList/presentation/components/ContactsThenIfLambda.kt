/*
 * Carries a ColumnScope so a composable Modifier extension can call weight, which only exists in
 * that scope; the weight applies within the column whose scope was passed in.
 */
package com.prinelix.android.ui.dialogs.friendsFromContactsList.presentation.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class ContactsThenIfLambda(private val scope: ColumnScope) {

    // Lets the modified element take the remaining height of the enclosing column
    val block: @Composable Modifier.() -> Modifier = {
        val modifier = this
        val invoke = with(scope) {
            modifier.weight(

                        1.0f, fill = true
            )
        }
        invoke
    }

}
