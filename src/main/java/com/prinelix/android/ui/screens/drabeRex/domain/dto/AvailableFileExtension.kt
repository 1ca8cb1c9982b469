/*
 * Maps supported file extensions to MIME types and detects a file's type from its name or URL.
 * Detection strips everything from the first "?", then takes the first constant, in declaration
 * order, whose extension is a case-insensitive suffix of what remains.
 */
package com.prinelix.android.ui.screens.drabeRex.domain.dto

/**
 * Possible available file extensions
 * To add new file extension type, add file extension with described file type strict to official file
 * extension name and corresponding value for [AvailableFileExtension.mimeType]
 */
enum class AvailableFileExtension(val ext: String?) {
    PDF("pdf"),
    DOC("doc"),
    DOCX("docx"),
    JPG("jpg"),
    JPEG("jpeg"),
    PNG("png"),
    PPT("ppt"),
    PPTX("pptx"),
    XLS("xls"),
    XLSX("xlsx"),
    /**
     * The null extension is compared as an empty string, which every non-null name ends with.
     * Being declared last, this constant is therefore the fallback for any unmatched name.
     */
    UNDEFINED(null);

    /**
     * MimeType of specified file
     */
    val mimeType: String
        get() = when (this) {
            PDF -> "application/pdf"
            DOC -> "application/msword"
            DOCX -> "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
            // Both spellings share one MIME type.
            JPG, JPEG -> "image/jpeg"
            PNG -> "image/png"
            PPT -> "application/vnd.ms-powerpoint"
            PPTX -> "application/vnd.openxmlformats-officedocument.presentationml.presentation"
            XLS -> "application/vnd.ms-excel"
            XLSX -> "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
            // Wildcard type for unknown files.
            UNDEFINED -> "*/*"
        }

    companion object {
        /**
         * Detects file extension based on file url that may contain query parameters
         */
        fun fromFileName(fileName: String?): AvailableFileExtension {
            // Find specified extension
            val extension = values().find {
                // Since file url may contain query parameters,
                // we need to remove them, before detecting file extension respectively
                val checkurl = fileName?.indexOf("?")?.takeIf { it > 0 }
                    ?.let { lastIndex -> fileName.substring(0, lastIndex) }
                    ?: fileName

                // For example, "docs/Plan.PDF?v=2" becomes "docs/Plan.PDF" and matches PDF. A "?"
                // at index 0 is not stripped.
                checkurl?.endsWith(it.ext ?: "", ignoreCase = true) ?: false
            }

            // Null is only reached when fileName is null.
            return extension ?: UNDEFINED
        }
    }
}
