/*
 * The app's type scale. Each style names its font, its size and its line height in dp; value is
 * the number an XML typography attribute uses to pick the style. The companion answers the
 * layout-direction questions text widgets ask, from the language of the default locale that the
 * app's locale settings install.
 */
package com.prinelix.android.ui.common.utils.typography

import com.prinelix.android.ui.common.utils.locale.Locales
import java.util.Locale

enum class FontStyle(
    val value: Int,
    val font: UULAFont,
    val size: Int,
    val lineHeight: Int,
) {
    CAPTION_EXTRA_SMALL(0, UULAFont.MEDIUM, 10, 14),
    CAPTION_SMALL(1, UULAFont.MEDIUM, 12, 16),
    CAPTION_MEDIUM(2, UULAFont.BOLD, 12, 16),
    CAPTION_NUMERIC(3, UULAFont.BOLD, 12, 16),
    BODY_REGULAR(4, UULAFont.LIGHT, 16, 24),
    SUBHEADING_SMALL(5, UULAFont.MEDIUM, 14, 20),
    SUBHEADING_REGULAR(6, UULAFont.MEDIUM, 16, 22),
    SUBHEADING_MEDIUM(7, UULAFont.BOLD, 16, 22),
    SUBHEADING_LARGE(8, UULAFont.BOLD, 18, 24),
    HEADING_SMALL(9, UULAFont.BOLD, 18, 24),
    HEADING_REGULAR(10, UULAFont.BOLD, 20, 28),
    HEADING_MEDIUM(11, UULAFont.BOLD, 24, 32),
    HEADING_LARGE(12, UULAFont.EXTRA_BOLD, 28, 36),
    HEADING_EXTRA_LARGE(13, UULAFont.EXTRA_BOLD, 32, 40),
    HEADLINE_LARGE(14, UULAFont.EXTRA_BOLD, 40, 44),
    FOCUS_SMALL(15, UULAFont.EXTRA_BOLD, 20, 24),
    FOCUS_MEDIUM(16, UULAFont.EXTRA_BOLD, 28, 32),
    FOCUS_LARGE(17, UULAFont.EXTRA_BOLD, 36, 40),
    BOOKMARK(18, UULAFont.BOLD, 10, 12);

    /** Space added between lines on top of the font size; negative when the lines overlap. */
    val lineSpacingExtra: Int
        get() = lineHeight - size

    /** Height of one line of this style, in dp. */
    val singleLineHeight: Int
        get() = lineHeight

    companion object {

        /** The style an XML attribute value names; an unknown value gives BODY_REGULAR. */
        fun fromValue(value: Int): FontStyle = entries.firstOrNull { it.value == value } ?: BODY_REGULAR

        private fun language(): String = Locale.getDefault().language

        /** True when the app language is written right to left. */
        fun isRtl(): Boolean = Locales.rtlLanguages.value.contains(language())

        fun isRtlLocale(): Boolean = isRtl()

        fun isAppLanguageRTL(): Boolean = isRtl()

        /** Text without an explicit alignment starts from the right in right-to-left languages. */
        fun isCentered(): Boolean = isRtl()

        /** True when the app shows Arabic, whose native names and fonts it then prefers. */
        fun isInstalledArabicFont(): Boolean = language() == "ar"

        /** Direction-dependent arrows point the other way in right-to-left languages. */
        val isHyperDark: Boolean
            get() = isRtl()

        /** The metrics a style has in the current language; the scale is the same for all. */
        fun resolve(style: FontStyle): FontStyle = style

        fun scaled(style: FontStyle): FontStyle = resolve(style)

        fun forCurrentLocale(style: FontStyle): FontStyle = resolve(style)
    }
}
