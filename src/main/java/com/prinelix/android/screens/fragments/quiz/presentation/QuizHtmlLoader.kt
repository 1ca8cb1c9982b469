/*
 * Renders the current quiz question into the fragment's question web view, wrapping its text in an
 * HTML page with a fixed font, colours and image sizing, plus CSS supplied by the caller.
 */
package com.prinelix.android.screens.fragments.quiz.presentation

import app.lesson2.QuizViewState
import app.typography.TypographyStyle

class QuizHtmlLoader(
    private val fragment: QuizFragment,
    private val viewModel: QuizViewState
) : (String) -> Unit {

    override fun invoke(cssStyles: String) {
        // In right-to-left typography the html tag gets direction attributes; otherwise no
        // attribute is inserted.
        val cssStyle = if (TypographyStyle.isRtl()) "dir=\"rtl\" lang=\"\\\"" else ""
        val htmlFormat =
            "<html %s><head><style>@font-face {font-family: 'Cairo'; src: url('font/font_cairo_light.ttf');}" +
                "body {display: none; font-family: 'Cairo'; font-weight: 300; font-style: normal; letter-spacing: 0.05em; font-size:20px; color: #FDFFFC; display: table-cell; vertical-align: middle;}" +
                "img { max-width: 100%%; max-height: 100%%; display: block; }%s</style></head><body bgcolor=\"#121620\">%s</body></html>"
        val question = fragment.binding.rwvQuestion

        val html = "<div class=\"client-html\">%s</div>".format(viewModel.questionView.value?.question?.text as? String)
        // The android_res base URL lets the page's relative font path resolve to app resources.
        question.loadDataWithBaseURL(
            "file:///android_res/",
            String.format(
                htmlFormat,
                cssStyle,
                cssStyles,
                html
            ),
            "text/html",
            "utf-8",
            null
        )
    }
}
