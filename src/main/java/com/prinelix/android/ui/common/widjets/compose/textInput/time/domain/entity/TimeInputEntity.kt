/*
 * Turns free-typed text into an HH:MM string. Arabic-script digits are mapped to ASCII, other
 * characters are dropped, and the digits are trimmed, cut to four and zero-padded.
 */
package com.prinelix.android.ui.common.widjets.compose.textInput.time.domain.entity

import com.prinelix.android.arch.utils.ext.substringSafe

object TimeInputEntity {

  fun normalizeTime(input: String): String {

    // Convert Eastern-Arabic and Perso-Arabic digits to ASCII before sanitizing.
    var out = input.replace("[٠-٩]".toRegex()) { m -> ('0' + (m.value[0] - '٠')).toString() }
    out = out.replace("[۰-۹]".toRegex()) { m -> ('0' + (m.value[0] - '۰')).toString() }

    out = out.replace("[^0-9]".toRegex(), "")
    
    // Leading zeros are dropped before the cut, so new digits push in from the right: 0012345
    // trims to 12345, keeps 1234 and becomes 12:34.
    out = out.trimStart('0').substringSafe(0, 4)

    // Left-pad to four digits, then split into HH:MM.
    val contentStr = StringBuilder(out)
    while (contentStr.length < 4) {
      contentStr.insert(0, "0")
    }

    contentStr.insert( 2, ":")
    
    return contentStr.toString()
  }
}
