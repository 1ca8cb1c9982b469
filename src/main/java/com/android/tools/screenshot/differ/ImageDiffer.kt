package com.android.tools.screenshot.differ

/**
 * Compares images.
 */
interface ImageDiffer {
    /**
     * Result of an image comparison.
     */
    sealed interface DiffResult {
        /**
         * The images are similar.
         */
        data class Similar(
            val description: String? = null,
            val highlights: String? = null,
            val percentDiff: Double? = null
        ) : DiffResult

        /**
         * The images differ.
         */
        data class Different(
            val description: String? = null,
            val highlights: String? = null,
            val percentDiff: Double? = null
        ) : DiffResult
    }
}
