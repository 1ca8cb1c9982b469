/*
 * Holds the status and finished values that Progress reads in its second pass.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment
import com.prinelix.android.graphQL.type.DrabeRexProgressStatus

data class DrabeRexProgress(
  val status: DrabeRexProgressStatus,
  val finished: Boolean
) : Fragment.Data
