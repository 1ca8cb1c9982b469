/*
 * Builds a styled HTML page around the terms text and loads it into the fragment's web view. It
 * acts as a function of one string: the caller passes in CSS, which is placed in the style block
 * after fixed rules for font, color and images. Font size and line height come from the body
 * typography style converted from sp to pixels. When the typography is Arabic, right-to-left
 * attributes are added to the html tag.
 */
package com.prinelix.android.screens.fragments.termsOfUse.presentation

import android.webkit.WebView
import app.typography.TypographyStyle
import common.DimensionUtils
import com.prinelix.android.screens.common.widjets.ResizableWebView
import com.prinelix.android.R

class WebPageLoader(private val fragment: TermsOfUseFragment, private val content: String) :
        (String) -> Unit {

    override fun invoke(cssStyles: String) {
        // Does nothing if the fragment's view is gone when the callback runs.
        val mView: WebView = fragment.view?.findViewById<ResizableWebView>(R.id.rwvTermsOfUse) ?: return
        // The format slots, in order, are html attributes, font size, line height, extra CSS and
        // body content. The doubled percent signs become single ones once the template is
        // formatted.
        val webPageStyle =
                "<html %s>" +
                        "<head>" +
                        "<style>" +
                        "@font-face {font-family: 'Cairo'; src: url('font/font_cairo_light.ttf');}" +
                        "body {display: none; " +
                        "font-family: 'Cairo'; " +
                        "font-weight: 300; " +
                        "font-style: normal; " +
                        "letter-spacing: 0.05em; " +
                        "font-size:%spx; " +
                        "line-height:%spx; " +
                        "color: #FDFFFC; display: table-cell; vertical-align: middle;}" +
                        "img { max-width: 100%%; max-height: 100%%; display: block; }" +
                        "%s" +
                        "</style>" +
                        "</head>" +
                        "<body bgcolor=\"#0D1017\">%s</body>" +
                        "</html>"
        val context = fragment.context
        val textStyle = TypographyStyle.fromAttrEnumNum(TypographyStyle.PRODUCTIVE_BODY_1.attrEnumNum)
        val fontSize = DimensionUtils.spToPx(textStyle.size, context)
        val lineHeight = DimensionUtils.spToPx(textStyle.size + textStyle.calcLineSpacing(), context)
        // The content is wrapped in a client-html div by its own format call first, so it is
        // inserted as a finished argument and is not parsed by the outer template.
        val htmlStyle = StringBuilder(
                webPageStyle.format(
                        if (TypographyStyle.isArabic()) "dir=\"rtl\" lang=\"ar\"" else "",
                        fontSize,
                        lineHeight,
                        cssStyles,
                        "<div class=\"client-html\">%s</div>".format(content)
                )
        )

        mView.loadDataWithBaseURL("file:///android_res/", htmlStyle.toString(), "text/html", "utf-8", null)

    }
}
