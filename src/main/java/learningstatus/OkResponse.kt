/*
 * Gson model for an object carrying an optional ok flag.
 */
package learningstatus

import com.google.gson.annotations.SerializedName

internal class OkResponse {
    @SerializedName("ok")
    val ok: Boolean? = null
}
