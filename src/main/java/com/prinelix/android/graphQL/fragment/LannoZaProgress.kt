/*
 * Holds a study guide progress record's id and status as Apollo fragment data.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment
import com.prinelix.android.graphQL.type.LannoZaProgressStatus

data class LannoZaProgress(
    val id: String,
    val status: LannoZaProgressStatus
) : Fragment.Data
