/*
 * Identifies a physical study guide; Parcelize generates its Parcelable implementation.
 */
package com.prinelix.android.models.purchase

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PhysicalLannoZa(
    val id: String,
    val name: String,
) : Parcelable
