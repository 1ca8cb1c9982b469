/*
 * Maps a file name or URL to a known file type by its ending and falls back to UNDEFINED.
 */
package app.filetype

enum class FileType(val ext: String?) {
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
    UNDEFINED(null);

    companion object {
        fun fromFileName(fileName: String?): FileType {
            return values().firstOrNull {
                // Any query part is cut first, so "report.PDF?v=2" becomes "report.PDF" and
                // matches PDF ignoring case. A "?" at index 0 is kept, and a null name matches no
                // type.
                if ((fileName?.indexOf("?")
                        ?.takeIf { it > 0 }
                        ?.let { fileName.substring(0, it) } ?: fileName)
                        ?.endsWith(it.ext ?: "", ignoreCase = true) == true
                ) {
                    return@firstOrNull true
                } else {
                    return@firstOrNull false
                }
            } ?: UNDEFINED
        }
    }
}
