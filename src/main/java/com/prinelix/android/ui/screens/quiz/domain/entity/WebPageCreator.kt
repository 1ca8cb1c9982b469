/*
 * Builds complete HTML pages, as strings, that show quiz question text and answers in a web view.
 * Each public builder fills a String.format template through the nested Builder. The template gets
 * a text direction attribute, optional caller CSS extended with shared table and image rules, a
 * background color, and the content wrapped in a client-html div. Colors are read from Android
 * color resources and turned into CSS hex strings, so the output follows the given Context's
 * resources. The complex-answer page also embeds JavaScript that highlights, fills and measures
 * inline answer inputs.
 */
package com.prinelix.android.ui.screens.quiz.domain.entity

import android.content.Context
import androidx.annotation.ColorRes
import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle

object WebPageCreator {

    /**
     * The mask keeps only the RGB bits and drops alpha, and %06X zero-pads to six uppercase
     * digits, so 0xFF0000FF becomes #0000FF and 0x801A2B3C becomes #1A2B3C.
     */
    internal fun getColorHex(@ColorRes colorResId: Int, context: Context): String {
        return String.format("#%06X", 0xFFFFFF and context.getColor(colorResId))
    }

    /**
     * Appends a .client-html rule with the content color and fontStyle's size and line height to
     * the receiver CSS. trimIndent acts only on the appended block: it drops the block's leading
     * and trailing blank lines and its shared indentation, so the rule follows the receiver's text
     * directly with no separator.
     */
    internal fun String.buildClientStyle(context: Context, fontStyle: FontStyle): String {
        val colorHex = getColorHex(R.color.content, context)
        return this + ("\n            .client-html {" +
                "\n                color: $colorHex; " +
                "\n                font-size: ${fontStyle.size}px; " +
                "\n                letter-spacing: .0em; " +
                "\n                line-height: ${fontStyle.lineHeight}px;" +
                "\n                overflow-wrap: anywhere;" +
                "\n            }\n        ").trimIndent()
    }

    /**
     * Detects right-to-left content with a plain substring search for direction:rtl written
     * without spaces. Any other spelling, or null content, yields an empty string, which leaves a
     * bare html tag.
     */
    internal fun getDirectionAttributes(contentHtml: String?): String {
        return if (contentHtml?.contains("direction:rtl") == true)
            "dir=\"rtl\" lang=\"\\\""
        else
            ""
    }

    /**
     * Replaces only the exact spelling color:hsl(0,0%,100%) with the themed content color, so the
     * same value written with spaces is left unchanged. Unlike the page builders, this returns the
     * content alone rather than a full page.
     */
    fun replaceTextColor(context: Context, contentHtml: String): String {
        return contentHtml.replace(
            oldValue = "color:hsl(0,0%,100%)",
            newValue = "color:${getColorHex(R.color.content, context)}"
        )
    }

    /**
     * Builds on buildClientStyle, so the result is compatibleStyle's CSS, then the .client-html rule,
     * then the table and img rules. The 100% here is part of a format argument and not of a
     * template, so it needs no %% escape.
     */
    fun buildTableStyle(compatibleStyle: String, context: Context, cssFontDeclaration: FontStyle): String {
        return compatibleStyle.buildClientStyle(context, cssFontDeclaration) +
                " \n         .client-html table {" +
                "\n             border-collapse:collapse; " +
                "\n             border-radius:5px; " +
                "\n             border-style:hidden; " +
                "\n             box-shadow:0 0 0 1px #828282; " +
                "\n             font-family: 'UULA Sans'; " +
                "\n             font-weight: 500; " +
                "\n             font-size:${cssFontDeclaration.size}px; " +
                "\n             line-height:${cssFontDeclaration.lineHeight}px;" +
                "\n             color: ${getColorHex(R.color.content, context)};" +
                "\n             margin:1px;" +
                "\n         }" +
                "\n    " +
                "\n        img{" +
                "\n            max-height: 100%; " +
                "\n            max-width: 100%!important; " +
                "\n            width: auto; " +
                "\n            height: auto;" +
                "\n        }\n    "
    }

    fun buildQuestionHtml(context: Context, styles: String?, contentHtml: String?): String {
        // All three page builders use the SUBHEADING_SMALL metrics, and those metrics reach the
        // page only through buildTableStyle, which runs only when styles is non-null.
        val fontStyle = FontStyle.resolve(FontStyle.SUBHEADING_SMALL)
        return WebPageCreator.Builder().apply {
            // The template slots are filled in order: direction attributes, styles, background
            // hex, then the content div. Literal percent signs are written as %% because the
            // template passes through String.format, while the inserted arguments are not
            // reinterpreted. This div carries the id question_text, which the other builders leave
            // out.
            appendFormat(
                " " +
                        "\n        <html %s><head>" +
                        "\n            <style>" +
                        "\n            @font-face {font-family: 'UULA Sans'; src: url('font/font_uula_sans_medium.ttf');}" +
                        "\n            body {display: none; " +
                        "font-family: 'UULA Sans'; " +
                        "font-weight: 500; " +
                        "font-style: normal; " +
                        "display: table-cell; " +
                        "vertical-align: middle;}" +
                        "\n            img { max-width: 100%%; max-height: 100%%; display: block; }" +
                        "\n            %s" +
                        "\n            </style></head><body bgcolor=\"%s\">%s</body></html>" +
                        "\n            ",
                getDirectionAttributes(contentHtml),
                styles?.let { buildTableStyle(it, context, fontStyle) },
                getColorHex(R.color.vanilla_1, context),
                "<div id=\"question_text\" class=\"client-html\">$contentHtml</div>"
            )
        }.build()
    }

    fun buildSimpleHtml(context: Context, styles: String?, contentHtml: String?): String {
        // Produces the same page structure as buildQuestionHtml on a single line, with no
        // surrounding whitespace and no id on the content div.
        val fontStyle = FontStyle.resolve(FontStyle.SUBHEADING_SMALL)
        return WebPageCreator.Builder().apply {
            appendFormat(
                "<html %s>"
                        + "<head>"
                        + "<style>"
                        + "@font-face {font-family: 'UULA Sans'; src: url('font/font_uula_sans_medium.ttf');}"
                        + "body { "
                        + "font-family: 'UULA Sans'; "
                        + "font-weight: 500; "
                        + "font-style: normal; "
                        + "display: table-cell; "
                        + "vertical-align: middle;"
                        + "}"
                        + "img { max-width: 100%%; max-height: 100%%; display: block; }"
                        + "%s"
                        + "</style>"
                        + "</head>"
                        + "<body bgcolor=\"%s\">%s</body>"
                        + "</html>",
                getDirectionAttributes(contentHtml),
                styles?.let { buildTableStyle(it, context, fontStyle) },
                getColorHex(R.color.vanilla_1, context),
                "<div class=\"client-html\">$contentHtml</div>"
            )
        }.build()
    }

    /**
     * Builds the page for answers that contain inline input blanks. getInputsRectangles returns a
     * box for every .complex-answer-input in document order, with the scroll offsets added to its
     * bounding rectangle, which gives page coordinates: an input 40px below the viewport top with
     * the page scrolled by 100px reports top 140. recalculateWidth sets a blank wider than 72px to
     * inline so it can wrap, and a narrower one back to inline-block so its min-width applies.
     */
    fun buildComplexAnswerHtml(
        context: Context,
        contentStyles: String?,
        contentHtml: String?
    ): String {
        val fontStyleMetrics = FontStyle.resolve(FontStyle.SUBHEADING_SMALL)

        // answerInputStyles gives each blank a 72px minimum width and a text_lightmuted underline.
        // The active, correct and incorrect classes keep the content text color and switch the
        // underline to text_primaryblue, ic_accent_green or text_accent_red. The not-active and
        // default classes set only the text color.
        return WebPageCreator.Builder().apply {
            // CSS for the complex answer inputs and their states.
            val answerInputStyles = " \n                " +
                    ".complex-answer-icon { \n                    width: 24px; height: 24px; display: inline-block; margin-inline-start: 4px; vertical-align: middle;\n                }\n                " +
                    ".complex-answer-input { \n                    display: inline-block; min-width: 72px;  \n                    border-bottom: 2px solid ${
                        getColorHex(
                            R.color.text_lightmuted,
                            context
                        )
                    };}\n                " +
                    ".active { \n                    color: ${getColorHex(R.color.content, context)}; \n                    border-bottom: 2px solid ${
                        getColorHex(
                            R.color.text_primaryblue, context
                        )
                    }; \n                } \n                .not-active { color: ${
                        getColorHex(
                            R.color.content, context
                        )
                    }; }\n                .correct { \n                    color: ${
                        getColorHex(
                            R.color.content, context
                        )
                    }; \n                    border-bottom: 2px solid ${
                        getColorHex(
                            R.color.ic_accent_green,
                            context
                        )
                    }; \n                }\n                .incorrect { \n                    color: ${
                        getColorHex(
                            R.color.content, context
                        )
                    }; \n                    border-bottom: 2px solid ${
                        getColorHex(
                            R.color.text_accent_red,
                            context
                        )
                    }; \n                }\n                .default { color: ${
                        getColorHex(
                            R.color.content, context
                        )
                    }; }\n                "

            // The input rules fill the first style slot and the caller's table styles the second,
            // so where the two overlap at equal specificity the caller's rules win.
            // toggleActiveStatusById first resets every .active element to not-active, then marks
            // the given id active and returns its bottom edge (offsetTop plus offsetHeight), or
            // undefined when no element has that id. Setting className replaces any correct or
            // incorrect class. setAnswerText sets an element's text and then reruns
            // recalculateWidth.
            appendFormat(
                "\n        <html %s><head>" +
                        "\n            <style>" +
                        "\n            @font-face {font-family: 'UULA Sans'; src: url('font/font_uula_sans_medium.ttf');}" +
                        "\n            body { font-family: 'UULA Sans'; font-weight: 500; font-style: normal; display: table-cell; vertical-align: middle; padding-bottom: 5px;}" +
                        "\n            img { max-width: 100%%; max-height: 100%%; display: block; }" +
                        "\n            %s" +
                        "\n            %s" +
                        "\n            </style></head><body bgcolor=\"%s\">%s</body>" +
                        "\n            <script>" +
                        "\n              function toggleActiveStatusById(id) {" +
                        "\n                disableActiveStatus();" +
                        "\n                const elementById = document.getElementById(id);" +
                        "\n                if (elementById) {" +
                        "\n                  elementById.className = 'complex-answer-input active';" +
                        "\n                  return elementById.offsetTop + elementById.offsetHeight;" +
                        "\n                }" +
                        "\n              }" +
                        "\n              function disableActiveStatus() {" +
                        "\n                const elementsById = document.getElementsByClassName('active');" +
                        "\n                if (elementsById) {" +
                        "\n                  Array.from(elementsById).forEach(element => {" +
                        "\n                    element.className = 'complex-answer-input not-active';" +
                        "\n                  })" +
                        "\n                }" +
                        "\n              }" +
                        "\n              function setAnswerText(id, text) {" +
                        "\n                const elementById = document.getElementById(id);" +
                        "\n                if (elementById) {" +
                        "\n                  let newText;" +
                        "\n                  if (text.length === 0) { newText = \"\\xa0\"; } else { newText = text };" +
                        "\n                  elementById.textContent = newText" +
                        "\n                }" +
                        "\n                recalculateWidth()" +
                        "\n              }" +
                        "\n              function recalculateWidth() {" +
                        "\n                var items = document.querySelectorAll('.complex-answer-input');" +
                        "\n                for (var i = 0; i < items.length; i++) {" +
                        "\n                  if (items[i].offsetWidth > 72) {" +
                        "\n                    items[i].style.display = 'inline'" +
                        "\n                  } else {" +
                        "\n                    items[i].style.display = 'inline-block'" +
                        "\n                  }" +
                        "\n                }" +
                        "\n              }" +
                        "\n              function getInputRectangle(element) {                " +
                        "\n                  if (element) {" +
                        "\n                      const rect = element.getBoundingClientRect();" +
                        "\n                      const scrollLeft = window.pageXOffset || document.documentElement.scrollLeft;" +
                        "\n                      const scrollTop = window.pageYOffset || document.documentElement.scrollTop;" +
                        "\n                    " +
                        "\n                      return {" +
                        "\n                        top: rect.top + scrollTop," +
                        "\n                        left: rect.left + scrollLeft," +
                        "\n                        right: rect.right + scrollLeft," +
                        "\n                        bottom: rect.bottom + scrollTop" +
                        "\n                      };" +
                        "\n                  }" +
                        "\n              }" +
                        "\n              function getInputsRectangles() {" +
                        "\n                var rectangles = [];" +
                        "\n                var items = document.querySelectorAll('.complex-answer-input');" +
                        "\n                for (var i = 0; i < items.length; i++) {" +
                        "\n                  var elementJson = getInputRectangle(items[i]);" +
                        "\n                  rectangles.push(elementJson);" +
                        "\n                }" +
                        "\n                return rectangles;" +
                        "\n              }" +
                        "\n            " +
                        "\n              window.addEventListener('DOMContentLoaded', recalculateWidth());" +
                        "\n            </script>" +
                        "\n            </html>" +
                        "\n        ",
                getDirectionAttributes(contentHtml),
                answerInputStyles,
                contentStyles?.let { buildTableStyle(it, context, fontStyleMetrics) },
                getColorHex(R.color.vanilla_1, context),
                String.format("<div class=\"client-html\">%s</div>", contentHtml)
            )
        }.build()
    }

    /**
     * Collects formatted text in one StringBuilder. Each appendFormat adds to what is already
     * there, and build returns everything appended so far without clearing it, so each page
     * builder creates a new instance.
     */
    class Builder {
        private val content: StringBuilder = StringBuilder()

        /**
         * The args go straight to String.format, so the %s placeholders in str must match them in
         * number and order. A literal percent in str must be written %%, because a lone % such as
         * the one in "100%;" is read as an unknown conversion and makes String.format throw.
         */
        fun appendFormat(str: String, vararg args: String?) {
            content.append(String.format(str, *args))
        }

        fun build(): String {
            return content.toString()
        }
    }
}
