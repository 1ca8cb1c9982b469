/*
 * Wraps a Gson-parsed error body; firstError returns null when errors is absent or empty.
 */
package com.prinelix.android.arch.domain.dto

import com.google.gson.annotations.SerializedName

class RetrofitError {
  @SerializedName("errors")
  private var errors: List<String>? = null

  fun firstError(): String? {
    return errors?.firstOrNull()
  }
}
