/*
 * Parcelable screen arguments naming the exam simulation and its downloadable file, plus time
 * limit, question count and page count.
 */
package com.prinelix.android.ui.screens.printedExamSimulator.domain.dto

import com.prinelix.android.ui.common.domain.dto.EmptyArgs

import kotlinx.parcelize.Parcelize

@Parcelize
class PrintedExamSimulatorArgs(
    val examSimId: String,
    val timeLimitMins: Int,
    val questionsCount: Int,
    val fileName: String,
    val fileLink: String,
    val pageCount: Int,
) : EmptyArgs()
