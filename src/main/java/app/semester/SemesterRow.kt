package app.semester

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.prinelix.android.R

/**
 * What TermListAdapter shows in one semester row: the name, the end icon (0 = none), the row
 * background and its tint (null = no tint colour, applied as 0).
 */
data class SemesterRow(
    val text: String = "",
    @DrawableRes val icon: Int = 0,
    @DrawableRes val background: Int = R.drawable.bg_term_list,
    @ColorInt val tint: Int? = null
)
