package styling

import android.util.TypedValue
import android.widget.TextView
import app.typography.TypefaceCache
import app.typography.TypographyStyle

/**
 * Applies the typography style whose XML attribute number is attrEnumNum (see
 * TypographyStyle.fromAttrEnumNum). A textSize in pixels above zero replaces the style's size;
 * -1f, the value widgets pass when their size attribute is absent, keeps it.
 */
fun TextView.setTypography(attrEnumNum: Int, textSize: Float) {
    applyTextStyle(TypographyStyle.fromAttrEnumNum(attrEnumNum), textSize)
}

/** Applies the typography style with this XML attribute number at the style's own size. */
fun TextView.applyTypography(attrEnumNum: Int) {
    setTypography(attrEnumNum, -1f)
}

/**
 * Sets the style's font, size (sp, or textSize in pixels when above zero), letter spacing and
 * line spacing (calcLineSpacing; NASALIZATION styles use their raw lineSpacing).
 */
fun TextView.applyTextStyle(style: TypographyStyle, textSize: Float = -1f) {
    TypefaceCache.loadTypeface(style.font.fontRes, context)?.let { typeface = it }
    if (textSize > 0f) {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    } else {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, style.size.toFloat())
    }
    letterSpacing = style.letterSpacing
    if (style.isNazalization()) {
        style.updateLineSpacing_nazalizationOnly(this)
    } else {
        setLineSpacing(style.calcLineSpacing().toFloat(), 1f)
    }
}
