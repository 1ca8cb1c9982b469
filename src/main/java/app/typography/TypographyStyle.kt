/*
 * Defines the app's text styles as a table of font family, size, line spacing, letter spacing and
 * a lowercase flag. Each style is keyed by a number that fromAttrEnumNum resolves. When the
 * default locale is Arabic, that number is shifted by 100 to pick the Arabic entry. The
 * companion's locale checks read the device's default locale list on each call.
 */
package app.typography

import android.widget.TextView
import androidx.core.os.LocaleListCompat
import app.typography.FontFamily.CAIRO_BOLD
import app.typography.FontFamily.CAIRO_LIGHT
import app.typography.FontFamily.CAIRO_SEMIBOLD
import app.typography.FontFamily.NASALIZATION

/**
 * attrEnumNum is the key fromAttrEnumNum matches on, so it must be unique across entries, since
 * find returns the first hit. Latin entries use 1 to 37 and Arabic entries 101 to 137.
 */
enum class TypographyStyle (
        val attrEnumNum: Int,
        val font: FontFamily,
        val size: Int,
        val lineSpacing: Int,
        val letterSpacing: Float,
        val lowercase: Boolean = false) {

    EXPRESSIVE_H0(1, NASALIZATION, 34, 6, 0.3f),
    EXPRESSIVE_H1(2, NASALIZATION, 26, 5, 0.3f),
    EXPRESSIVE_H2(3, NASALIZATION, 22, 4, 0.3f),
    EXPRESSIVE_H3(4, NASALIZATION, 18, 3, 0.3f),
    EXPRESSIVE_H4(5, NASALIZATION, 16, 3, 0.3f),
    EXPRESSIVE_H5(6, NASALIZATION, 12, 2, 0.3f),
    EXPRESSIVE_H6(7, NASALIZATION, 10, 2, 0.3f),
    EXPRESSIVE_H7(8, NASALIZATION, 8, 2, 0.3f),
    EXPRESSIVE_TAB_BAR(9, NASALIZATION, 7, 1, 0.3f),


    PRODUCTIVE_H0(10, CAIRO_SEMIBOLD, 34, 6, 0.15f),
    PRODUCTIVE_H1(11, CAIRO_SEMIBOLD, 26, 14, 0.15f),
    PRODUCTIVE_H2(12, CAIRO_SEMIBOLD, 22, 10, 0.15f),
    PRODUCTIVE_H3(13, CAIRO_SEMIBOLD, 18, 6, 0.15f),
    PRODUCTIVE_H4(14, CAIRO_SEMIBOLD, 16, 8, 0.15f),
    PRODUCTIVE_H5(15, CAIRO_SEMIBOLD, 12, 4, 0.15f),
    PRODUCTIVE_H6(16, CAIRO_SEMIBOLD, 10, 6, 0.15f),
    PRODUCTIVE_H7(17, CAIRO_SEMIBOLD, 8, 8, 0.15f),
    PRODUCTIVE_H8(18, CAIRO_SEMIBOLD, 7, 9, 0.15f),


    EXPRESSIVE_BUTTON_L(19, NASALIZATION, 14, 10, 0.35f),
    EXPRESSIVE_BUTTON_M(20, NASALIZATION, 12, 12, 0.35f),
    EXPRESSIVE_BUTTON_S(21, NASALIZATION, 10, 14, 0.35f),
    EXPRESSIVE_BUTTON_XS(22, NASALIZATION, 8, 16, 0.35f),
    EXPRESSIVE_BUTTON_XS_TABS(23, NASALIZATION, 8, 16, 0.35f),


    PRODUCTIVE_TEXT_18(24, CAIRO_LIGHT, 18, 10, 0.05f),
    PRODUCTIVE_TEXT_20(25, CAIRO_LIGHT, 20, 12, 0.05f),

    PRODUCTIVE_SUBTITLE_2(26, CAIRO_SEMIBOLD, 16, 8, 0.05f),
    PRODUCTIVE_SUBTITLE_1(27, CAIRO_SEMIBOLD, 14, 2, 0.05f),

    PRODUCTIVE_BODY_2(28, CAIRO_LIGHT, 16, 8, 0.05f),
    PRODUCTIVE_BODY_1(29, CAIRO_LIGHT, 14, 2, 0.05f),

    PRODUCTIVE_UPPERCASE(30, CAIRO_SEMIBOLD, 14, 8, 0.15f),

    PRODUCTIVE_CAPTION(31, CAIRO_SEMIBOLD, 12, 4, 0.05f),

    PRODUCTIVE_OVERLINE(32, CAIRO_SEMIBOLD, 10, 6, 0.05f),
    PRODUCTIVE_TEXT_10(33, CAIRO_SEMIBOLD, 10, 6, 0.05f),

    PRODUCTIVE_BUTTON_L(34, CAIRO_SEMIBOLD, 14, 2, 0.2f),
    PRODUCTIVE_BUTTON_M(35, CAIRO_SEMIBOLD, 12, 4, 0.2f),
    PRODUCTIVE_BUTTON_S(36, CAIRO_SEMIBOLD, 10, 6, 0.2f),
    PRODUCTIVE_BUTTON_XS(37, CAIRO_SEMIBOLD, 8, 8, 0.2f),


    /**
     * Arabic entries set letter spacing to zero and mostly use larger sizes than their latin
     * partners. For example, EXPRESSIVE_H0 is 34 and EXPRESSIVE_H0_ARABIC is 37.
     */
    EXPRESSIVE_H0_ARABIC(101, CAIRO_BOLD, 37, 3, 0f, true),

    EXPRESSIVE_H1_ARABIC(102, CAIRO_BOLD, 29, 11, 0f, true),
    EXPRESSIVE_H2_ARABIC(103, CAIRO_BOLD, 25, 7, 0f, true),
    EXPRESSIVE_H3_ARABIC(104, CAIRO_BOLD, 21, 3, 0f, true),
    EXPRESSIVE_H4_ARABIC(105, CAIRO_BOLD, 19, 5, 0f, true),
    EXPRESSIVE_H5_ARABIC(106, CAIRO_BOLD, 15, 1, 0f, true),
    EXPRESSIVE_H6_ARABIC(107, CAIRO_BOLD, 13, 3, 0f, true),
    EXPRESSIVE_H7_ARABIC(108, CAIRO_BOLD, 11, 5, 0f, true),
    EXPRESSIVE_H8_ARABIC(109, CAIRO_BOLD, 8, 8, 0f, true),


    PRODUCTIVE_H0_ARABIC(110, CAIRO_BOLD, 37, 4, 0f, true),

    PRODUCTIVE_H1_ARABIC(111, CAIRO_BOLD, 29, 11, 0f, true),
    PRODUCTIVE_H2_ARABIC(112, CAIRO_BOLD, 25, 7, 0f, true),
    PRODUCTIVE_H3_ARABIC(113, CAIRO_BOLD, 21, 3, 0f, true),
    PRODUCTIVE_H4_ARABIC(114, CAIRO_BOLD, 19, 5, 0f, true),
    PRODUCTIVE_H5_ARABIC(115, CAIRO_BOLD, 15, 1, 0f, true),
    PRODUCTIVE_H6_ARABIC(116, CAIRO_BOLD, 13, 3, 0f, true),
    PRODUCTIVE_H7_ARABIC(117, CAIRO_BOLD, 11, 5, 0f, true),
    PRODUCTIVE_H8_ARABIC(118, CAIRO_BOLD, 8, 8, 0f, true),


    EXPRESSIVE_BUTTON_L_ARABIC(119, CAIRO_BOLD, 17, 7, 0f, true),
    EXPRESSIVE_BUTTON_M_ARABIC(120, CAIRO_BOLD, 15, 9, 0f, true),
    EXPRESSIVE_BUTTON_S_ARABIC(121, CAIRO_BOLD, 13, 11, 0f, true),
    EXPRESSIVE_BUTTON_XS_ARABIC(122, CAIRO_BOLD, 11, 13, 0f, true),
    EXPRESSIVE_BUTTON_XS_TABS_ARABIC(123, CAIRO_BOLD, 10, 14, 0f, true),


    PRODUCTIVE_TEXT_18_ARABIC(124, CAIRO_LIGHT, 19, 9, 0f, true),
    PRODUCTIVE_TEXT_20_ARABIC(125, CAIRO_LIGHT, 21, 11, 0f, true),

    PRODUCTIVE_SUBTITLE_2_ARABIC(126, CAIRO_SEMIBOLD, 17, 7, 0f, true),
    PRODUCTIVE_SUBTITLE_1_ARABIC(127, CAIRO_SEMIBOLD, 15, 1, 0f, true),

    PRODUCTIVE_BODY_2_ARABIC(128, CAIRO_LIGHT, 17, 7, 0f, true),
    PRODUCTIVE_BODY_1_ARABIC(129, CAIRO_LIGHT, 15, 1, 0f, true),

    PRODUCTIVE_UPPERCASE_ARABIC(130, CAIRO_SEMIBOLD, 17, 7, 0f),

    PRODUCTIVE_CAPTION_ARABIC(131, CAIRO_SEMIBOLD, 13, 3, 0f, true),

    PRODUCTIVE_OVERLINE_ARABIC(132, CAIRO_BOLD, 11, 5, 0f, true),

    PRODUCTIVE_TEXT_10_ARABIC(133, CAIRO_SEMIBOLD, 11, 5, 0.0f, true),

    PRODUCTIVE_BUTTON_L_ARABIC(134, CAIRO_BOLD, 15, 1, 0f, true),
    PRODUCTIVE_BUTTON_M_ARABIC(135, CAIRO_BOLD, 13, 3, 0f, true),
    PRODUCTIVE_BUTTON_S_ARABIC(136, CAIRO_BOLD, 11, 5, 0f, true),
    PRODUCTIVE_BUTTON_XS_ARABIC(137, CAIRO_BOLD, 9, 7, 0f, true),
    ;

    /**
     * Doubles the stored value, so PRODUCTIVE_H1 with 14 yields 28.
     * updateLineSpacing_nazalizationOnly uses the undoubled value instead.
     */
    fun calcLineSpacing(): Int =
            lineSpacing * 2

    /**
     * True only for the nine EXPRESSIVE heading and tab bar entries. The EXPRESSIVE_BUTTON entries
     * and the Arabic entries return false, even though the buttons are also set in NASALIZATION.
     */
    fun isNazalization(): Boolean {
        return when (this) {
            EXPRESSIVE_H0,
            EXPRESSIVE_H1,
            EXPRESSIVE_H2,
            EXPRESSIVE_H3,
            EXPRESSIVE_H4,
            EXPRESSIVE_H5,
            EXPRESSIVE_H6,
            EXPRESSIVE_H7,
            EXPRESSIVE_TAB_BAR -> true
            else -> false
        }
    }

    fun updateLineSpacing_nazalizationOnly(tv: TextView) {
        if (isNazalization()) {
            // setLineSpacing takes an added amount in pixels and a multiplier. This adds
            // lineSpacing pixels, for example 6 for EXPRESSIVE_H0, at a multiplier of 1. Other
            // styles leave the TextView untouched.
            tv.setLineSpacing(lineSpacing.toFloat(), 1f)
        }
    }

    companion object {
        /**
         * Compares only the language of the first default locale. An empty locale list gives null
         * and so false.
         */
        fun isArabic(): Boolean =
            LocaleListCompat.getDefault()[0]?.language == "ar"

        /**
         * True in Arabic, where widgets take their font appearance resource instead of the text
         * style, as the Arabic styles use other fonts than their latin partners.
         */
        fun shouldUseFontAppearance(): Boolean = isArabic()

        /** True when the first default locale is written right to left; a missing one gives false. */
        fun isRtl(): Boolean =
            android.text.TextUtils.getLayoutDirectionFromLocale(LocaleListCompat.getDefault()[0]) ==
                android.view.View.LAYOUT_DIRECTION_RTL

        // Arabic styles are numbered 100 above their latin counterparts
        fun fromAttrEnumNum(attrEnumNum: Int): TypographyStyle {
            // For example, 15 resolves to PRODUCTIVE_H5 in a latin locale and to 115,
            // PRODUCTIVE_H5_ARABIC, in Arabic. A value that is already Arabic, such as 101,
            // becomes 201 in Arabic and matches nothing.
            val typeNum = if (isArabic()) {
                attrEnumNum + 100
            } else {
                attrEnumNum
            }

            // This is a linear search over all entries. A number with no match, such as 0 or 201,
            // falls back to the latin PRODUCTIVE_H5 even in an Arabic locale.
            return TypographyStyle.values().find {
                it.attrEnumNum == typeNum
            } ?: PRODUCTIVE_H5
        }
    }
}
