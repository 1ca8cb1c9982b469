/*
 * A no-argument function object; each invocation throws NullPointerException.
 */
package com.prinelix.android.arch.presentation.bottomSheetPickerCompose

private class ItemsListAction2 : () -> Unit {
    override fun invoke(): Unit = throw NullPointerException()
}
