/*
 * String and LiveData helpers that turn a country code into a flag emoji and check whether an
 * input error holds no message.
 */
package app.ui

import androidx.lifecycle.LiveData
import model.InputLayoutError
import java.util.Locale

// Maps the two letters of a country code to their regional indicator symbols.
fun String.toFlagEmoji(): String {
    if (isEmpty()) return ""
    val countryCodeInput = uppercase(Locale.ROOT)
    val flagOffset = 0x1F1E6
    val letterAAt = 0x41
    val firstChar = Character.codePointAt(countryCodeInput, 0) - letterAAt + flagOffset
    // Needs at least two characters. For "de", 'D' is 0x44, which gives 0x44 - 0x41 + 0x1F1E6 =
    // 0x1F1E9.
    val secondChar = Character.codePointAt(countryCodeInput, 1) - letterAAt + flagOffset
    return (String(Character.toChars(firstChar)) +
            String(Character.toChars(secondChar)))
}

fun LiveData<InputLayoutError?>.hasContent(): Boolean = value?.run {
    // A null value counts as content, because null != false is true.
    errorMessage == null && errorMessageRes == null
} != false
