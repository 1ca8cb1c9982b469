/*
 * Declares the three instruction steps in ordinal order: print, complete, upload.
 */
package com.prinelix.android.ui.screens.printedExamSimulator.domain.dto

enum class PrintedExamScreenStep {
    PRINT_YOUR_EXAM,
    COMPLETE_EXAM,
    UPLOAD_EXAM,
}
