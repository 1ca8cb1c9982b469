/*
 * Renders privacy statement markup into the fragment's web view when a page cache calls it with
 * extra CSS. It builds one HTML page whose font size and line height come from the productive body
 * typography style. It adds right-to-left Arabic attributes when the Arabic setting is on. The
 * supplied CSS is appended after the built-in rules, so it can override them.
 */
package com.prinelix.android.screens.fragments.privacyPolicy.presentation

import android.webkit.WebView
import common.DimensionUtils
import app.typography.TypographyStyle
import com.prinelix.android.R

class PrivacyPolicyPageLoader(
    private val fragment: PrivacyPolicyFragment,
    private val htmlContent: String
): (String) -> Unit {

    override fun invoke(cssStyles: String) {
        // Does nothing if the fragment's view is gone when the callback runs.
        val webView = fragment.view?.findViewById<WebView>(R.id.rwvPrivacyPolicy) ?: return

        val context = fragment.context
        val bodyStyle = TypographyStyle.fromAttrEnumNum(TypographyStyle.PRODUCTIVE_BODY_1.attrEnumNum)
        val fontSize = DimensionUtils.spToPx(bodyStyle.size, context)
        // Line height is the font size plus the style's line spacing, converted together from sp.
        val lineSize = DimensionUtils.spToPx(bodyStyle.size + bodyStyle.calcLineSpacing(), context)
        val arDir = if (TypographyStyle.isArabic()) "dir=\"rtl\" lang=\"ar\"" else ""

        val content = "<div class=\"client-html\">%s</div>".format(htmlContent)

        // In format, %% becomes a literal percent sign. Within the body rule, the later display:
        // table-cell overrides display: none.
        val html = ("<html %s><head><style>@font-face {" +
                "font-family: 'Cairo'; src: url('font/font_cairo_light.ttf');}" +
                "body {display: none; font-family: 'Cairo'; font-weight: 300; font-style: normal; " +
                "letter-spacing: 0.05em; font-size:%spx; line-height:%spx; color: #FDFFFC; display: table-cell; vertical-align: middle;}" +
                "img { max-width: 100%%; max-height: 100%%; display: block; }" +
                "%s</style></head><body bgcolor=\"#0D1017\">%s</body></html>").format(arDir, fontSize, lineSize, cssStyles, content)

        // The android_res base URL lets the relative font URL resolve to the app's bundled Cairo
        // font resource.
        webView.loadDataWithBaseURL("file:///android_res/", html, "text/html", "utf-8", null)
    }
}
