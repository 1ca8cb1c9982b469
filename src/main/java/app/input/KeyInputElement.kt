package app.input

import b1.t_2
import n0.g_2

internal class KeyInputElement(
    val onKeyEvent: ((KeyEventWrapper) -> Boolean)?,
    onPreviewKeyEvent: ((KeyEventWrapper) -> Boolean)?
) : g_2.c_2 {
    /**
     * Reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var modifierNode: t_2

    // The preview handler passed in is stored as given.
    val onPreviewKeyEvent: ((KeyEventWrapper) -> Boolean)? = onPreviewKeyEvent
}
