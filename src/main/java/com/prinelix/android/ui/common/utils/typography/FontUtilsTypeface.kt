/*
 * The name some text widgets use to load a font resource through FontUtils' cache.
 */
package com.prinelix.android.ui.common.utils.typography

import android.content.Context
import android.graphics.Typeface
import androidx.annotation.FontRes

fun FontUtils.getTypeface(@FontRes fontRes: Int, context: Context?): Typeface? = loadTypeface(fontRes, context)
