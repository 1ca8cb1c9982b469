/*
 * Pairs each font family used by TypographyStyle with the font resource that TypefaceCache loads.
 */
package app.typography

import com.prinelix.android.R

enum class FontFamily (val fontRes: Int) {
    NASALIZATION(R.font.nasalization_regular),
    CAIRO_LIGHT(R.font.cairo_light),
    CAIRO_REGULAR(R.font.cairo_regular),
    CAIRO_SEMIBOLD(R.font.cairo_semibold),
    CAIRO_BOLD(R.font.cairo_bold)
}
