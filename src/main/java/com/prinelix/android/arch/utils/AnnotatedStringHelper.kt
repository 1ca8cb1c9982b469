/*
 * Converts an HTML string into a Compose AnnotatedString and keeps key/value data from
 * <annotation> tags. Html.fromHtml parses the text with tagHandler. When the prepended marker tag
 * is reached, the handler wraps the parser's SAX content handler in AnnotationContentHandler,
 * which turns <annotation> attributes into AnnotationSpan marks on the output and forwards every
 * other event unchanged. buildAnnotatedString then walks all spans of the resulting Spanned and
 * maps each known Android span to a SpanStyle, ParagraphStyle, URL annotation or string annotation
 * over the same range. The object holds no mutable state, and the handler creates a fresh wrapper
 * per parse.
 */
package com.prinelix.android.arch.utils

import android.graphics.Typeface
import android.text.Editable
import android.text.Html
import android.text.Layout
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.AlignmentSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.SubscriptSpan
import android.text.style.SuperscriptSpan
import android.text.style.TypefaceSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.UrlAnnotation
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.em

import com.prinelix.android.ui.common.widjets.compose.Colors

import java.util.ArrayList

import org.xml.sax.Attributes
import org.xml.sax.ContentHandler
import org.xml.sax.Locator
import org.xml.sax.XMLReader

internal object AnnotatedStringHelper {

    /**
     * Создает [AnnotatedString] на основе данных из [htmlString]
     *
     * Помимо HTML тэгов поддерживается тэг <annotation>, атрибуты которого
     * становятся строковыми аннотациями
     */
    internal fun fromHtml(htmlString: String): AnnotatedString {
        // Only text containing something shaped like a tag is parsed; other text is returned as
        // is, so "a &amp; b" keeps all its characters.
        if (htmlString.contains("<[^>]*>".toRegex())) {
            // The marker tag goes first so tagHandler swaps in the annotation-aware content
            // handler before any of the caller's markup is parsed. The separator flags put one
            // newline, not two, after paragraphs, blockquotes, list items, lists, divs and
            // headings.
            val spanned = Html.fromHtml(
                    "<ContentHandlerReplacementTag />$htmlString",
                    Html.FROM_HTML_MODE_LEGACY or Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH
                            or Html.FROM_HTML_SEPARATOR_LINE_BREAK_BLOCKQUOTE
                            or Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM or Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST
                            or Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV
                            or Html.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING,
                    null,
                    tagHandler,
            )
            return buildAnnotatedString(spanned)
        } else {
            return AnnotatedString(htmlString)
        }
    }

    /**
     * Переводит spanned в AnnotatedString
     */
    @OptIn(ExperimentalTextApi::class)
    private fun buildAnnotatedString(spanned: Spanned): AnnotatedString {
        // Capacity is the Spanned length, since its characters are copied unchanged and styles are
        // only layered over them.
        return AnnotatedString.Builder(spanned.length).apply {
            append(spanned)
            // Spans are fetched as Any so every span type is seen. Here length is the builder's,
            // which equals spanned.length after the append, so each span's original start and end
            // stay valid offsets.
            val spans = spanned.getSpans(0, length, Any::class.java)
            for (span in spans) {
                val range = TextRange(
                        start = spanned.getSpanStart(span),
                        end = spanned.getSpanEnd(span),
                )
                // Unlisted span types, and StyleSpan values other than bold, italic or bold
                // italic, add nothing.
                when (span) {
                    is StyleSpan ->
                        when (span.style) {
                            Typeface.BOLD -> addStyle(SpanStyle(fontWeight = FontWeight.Bold), range.start, range.end)
                            Typeface.BOLD_ITALIC -> addStyle(SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic),
                                    range.start, range.end)
                            Typeface.ITALIC -> addStyle(SpanStyle(fontStyle = FontStyle.Italic), range.start, range.end)
                        }

                    is UnderlineSpan -> {
                        addStyle(SpanStyle(textDecoration = TextDecoration.Underline), range.start, range.end)
                    }

                    is StrikethroughSpan -> {
                        addStyle(SpanStyle(textDecoration = TextDecoration.LineThrough), range.start, range.end)
                    }

                    is SuperscriptSpan -> {
                        addStyle(SpanStyle(baselineShift = BaselineShift.Superscript), range.start, range.end)
                    }

                    is SubscriptSpan -> {
                        addStyle(SpanStyle(baselineShift = BaselineShift.Subscript), range.start, range.end)
                    }

                    is AbsoluteSizeSpan -> {}

                    is RelativeSizeSpan -> {
                        // Absolute sizes add nothing above. A relative factor becomes em, so a
                        // span with sizeChange 1.25 yields 1.25.em.
                        addStyle(SpanStyle(fontSize = span.sizeChange.em), range.start, range.end)
                    }

                    is ForegroundColorSpan -> {
                        addStyle(SpanStyle(color = Color(span.foregroundColor)), range.start, range.end)
                    }

                    is BackgroundColorSpan -> {
                        addStyle(SpanStyle(background = Color(span.backgroundColor)), range.start, range.end)
                    }

                    is TypefaceSpan -> {
                        // The four generic names map to Compose families. Any other non-empty name
                        // goes through Typeface.create, and a result equal to the default typeface
                        // gives null.
                        val fontFamily = when {
                            span.family == "monospace" -> FontFamily.Monospace
                            span.family == "serif" -> FontFamily.Serif
                            span.family == "sans-serif" -> FontFamily.SansSerif
                            span.family == "cursive" -> FontFamily.Cursive
                            else ->
                                span.family
                                    ?.takeIf { !it.isEmpty() }
                                    ?.let { family ->
                                        Typeface.create(family, Typeface.NORMAL)
                                            ?.let { typeface ->
                                                if (typeface == Typeface.DEFAULT || typeface == Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)) {
                                                    null
                                                } else {
                                                    typeface
                                                }
                                            }
                                    }?.let { typeface ->
                                        FontFamily(typeface)
                                    }
                        }
                        // A null fontFamily leaves the family unspecified, so an unresolved name
                        // keeps the surrounding font.
                        addStyle(SpanStyle(fontFamily = fontFamily), range.start, range.end)
                    }

                    is AlignmentSpan -> {
                        val alignment = when (span.alignment) {
                            Layout.Alignment.ALIGN_NORMAL -> TextAlign.Start
                            Layout.Alignment.ALIGN_OPPOSITE -> TextAlign.End
                            Layout.Alignment.ALIGN_CENTER -> TextAlign.Center
                            else -> TextAlign.Unspecified
                        }
                        // Alignment is a paragraph-level setting, so it is added as a
                        // ParagraphStyle over the span's range; an alignment outside the three
                        // listed becomes TextAlign.Unspecified.
                        addStyle(ParagraphStyle(textAlign = alignment), range.start, range.end)
                    }

                    is URLSpan -> {
                        // A link with a null url adds nothing. Otherwise the text is tinted with
                        // the color held by Colors.TextBasicAction and carries a UrlAnnotation,
                        // which can be read back with getUrlAnnotations.
                        span.url
                            ?.let {
                                addStyle(
                                        SpanStyle(
                                                color = Colors.TextBasicAction.value,
                                        ),
                                        range.start,
                                        range.end,
                                )
                                addUrlAnnotation(UrlAnnotation(it), range.start, range.end)
                            }
                    }

                    is AnnotationSpan -> {
                        // Each AnnotationSpan becomes a string annotation whose tag is the
                        // attribute name and whose item is its value. For example, name "id" and
                        // value "7" over "ab" give tag "id" with item "7" on that range.
                        addStringAnnotation(span.key, span.value, range.start, range.end)
                    }

                    else ->
                        null
                }
            }
        }.toAnnotatedString()
    }

    /**
     * Html calls this for tags it does not know, on open and on close. Only the opening marker tag
     * acts: it replaces the reader's content handler with a wrapper around the current one, so
     * later SAX events, including those for <annotation>, reach AnnotationContentHandler first.
     */
    private val tagHandler =
        object : Html.TagHandler {
            override fun handleTag(
                opening: Boolean,
                tag: String?,
                output: Editable?,
                xmlReader: XMLReader?,
            ) {
                // Without both the reader and the output no swap can be made, so the call does
                // nothing.
                if (xmlReader == null || output == null) {
                    return
                }
                if (opening && tag == "ContentHandlerReplacementTag") {
                    val delegatedContentHandler = xmlReader.contentHandler
                    xmlReader.contentHandler = AnnotationContentHandler(delegatedContentHandler, output)
                }
            }
        }

    /**
     * Plain span object holding one attribute name and value; its start position in the Editable
     * marks where the annotated text begins.
     */
    private class AnnotationSpan(val key: String, val value: String)

    /**
     * Сохраняем аттрибуты тэга annotation
     */
    private class AnnotationContentHandler(val delegate: ContentHandler, val editable: Editable) : ContentHandler {

        override fun endElement(
            uri: String?,
            localName: String?,
            qName: String?,
        ) {
            // On a closing annotation, every AnnotationSpan still flagged SPAN_MARK_MARK is an
            // open mark from startElement. Each is re-set from its mark to the current end, so a
            // mark at 3 with length now 8 becomes 3..8 exclusive.
            if (localName == "annotation") {
                val text = editable
                val len = text.length
                val spans = text.getSpans(0, len, AnnotationSpan::class.java)
                val filteredSpans = ArrayList<AnnotationSpan>()
                for (span in spans) {
                    val spanFlags = text.getSpanFlags(span)
                    // The flag tells open marks apart from already closed ones, which carry
                    // SPAN_EXCLUSIVE_EXCLUSIVE.
                    if (spanFlags == Spanned.SPAN_MARK_MARK) {
                        filteredSpans.add(span)
                    }
                }
                for (span in filteredSpans) {
                    val where = text.getSpanStart(span)
                    val end = text.length
                    text.removeSpan(span)
                    // An annotation around no text (start equals end) is removed and not re-added,
                    // so it yields no string annotation.
                    if (where != end) {
                        text.setSpan(span, where, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            } else {
                delegate.endElement(uri, localName, qName)
            }
        }

        override fun startElement(
            uri: String?,
            localName: String?,
            qName: String?,
            atts: Attributes?,
        ) {
            // Annotation tags are consumed here and never passed to the delegate, so Html's own
            // handling never sees them. Each attribute with a non-empty name and value adds one
            // zero-length mark at the current end of the output.
            if (localName == "annotation") {
                if (atts != null) {
                    for (index in 0 until atts.length) {
                        val key = atts.getLocalName(index) ?: ""
                        val value = atts.getValue(index) ?: ""
                        if (key.isNotEmpty() && value.isNotEmpty()) {
                            val text = editable
                            val len = text.length
                            // A SPAN_MARK_MARK zero-length span stays at its offset while text is
                            // appended there, so getSpanStart still gives the annotated text's
                            // start in endElement.
                            text.setSpan(AnnotationSpan(key, value), len, len, Spanned.SPAN_MARK_MARK)
                        }
                    }
                }
            } else {
                delegate.startElement(uri, localName, qName, atts)
            }
        }

        /**
         * Text and every other SAX event go straight to the delegate, so Html builds the output as
         * it would without the wrapper.
         */
        override fun characters(
            ch: CharArray?,
            start: Int,
            length: Int,
        ) {
            delegate.characters(ch, start, length)
        }

        override fun endDocument() {
            delegate.endDocument()
        }

        override fun endPrefixMapping(prefix: String?) {
            delegate.endPrefixMapping(prefix)
        }

        override fun ignorableWhitespace(
            ch: CharArray?,
            start: Int,
            length: Int,
        ) {
            delegate.ignorableWhitespace(ch, start, length)
        }

        override fun processingInstruction(
            target: String?,
            data: String?,
        ) {
            delegate.processingInstruction(target, data)
        }

        override fun setDocumentLocator(locator: Locator?) {
            delegate.setDocumentLocator(locator)
        }

        override fun skippedEntity(name: String?) {
            delegate.skippedEntity(name)
        }

        override fun startDocument() {
            delegate.startDocument()
        }

        override fun startPrefixMapping(
            prefix: String?,
            uri: String?,
        ) {
            delegate.startPrefixMapping(prefix, uri)
        }
    }
}
