/*
 * Content of one promo banner; description, pillText, bottomText and link are nullable and may be
 * absent.
 */
package com.prinelix.android.ui.screens.home.main.domain.dto

data class PromoBannerItem(
    val id: String,
    val title: String,
    val description: String?,
    val pillText: String?,
    val isPillWithIcon: Boolean,
    val bottomText: String?,
    val imageUrl: String,
    val link: String?,
)
