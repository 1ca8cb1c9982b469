/*
 * A no-argument function object; each invocation throws NullPointerException.
 */
package com.prinelix.android.arch.presentation.bottomSheetPickerCompose

private class ItemsListAction1 : () -> Unit {
    override fun invoke(): Unit = throw NullPointerException()
}
