/*
 * Maps each app font style to its font resource id, which can be passed to FontUtils.loadTypeface
 * as fontId.
 */
package com.prinelix.android.ui.common.utils.typography

import android.annotation.SuppressLint
import androidx.annotation.FontRes
import com.prinelix.android.R

@SuppressLint("RestrictedApi")
@Suppress("unused")
enum class UULAFont(@FontRes val fontRes: Int) {
    LIGHT(R.font.lato_light),
    MEDIUM(R.font.lato_medium),
    BOLD(R.font.lato_bold),
    EXTRA_BOLD(R.font.lato_extra_bold);
}
