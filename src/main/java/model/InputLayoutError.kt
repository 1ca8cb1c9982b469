/*
 * An input error given as text or a string resource; resolveMessage prefers the text, else null.
 */
package model

import android.content.Context

data class InputLayoutError(
    @JvmField val errorMessage: CharSequence? = null,
    @JvmField val errorMessageRes: Int? = null
) {

    fun resolveMessage(context: Context): CharSequence? {
        return (errorMessage
            ?: errorMessageRes?.let { context.getString(it) })
    }
}
