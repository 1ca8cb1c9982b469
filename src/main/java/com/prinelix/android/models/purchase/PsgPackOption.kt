/*
 * Parcelable option within a pack, grouping the physical study guides it contains.
 */
package com.prinelix.android.models.purchase

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PsgPackOption(
    val id: String,
    val name: String,
    val physicalStudyGuides: List<PhysicalLannoZa>
) : Parcelable
