/*
 * Holds how many practice items exist and how many were passed.
 */
package com.prinelix.android.ui.screens.lesson.domain.dto

data class VideoPractice(
    val total: Int,
    val passed: Int,
)
