/*
 * Gson model pairing an optional result envelope with a more flag.
 */
package learningstatus

import com.google.gson.annotations.SerializedName

internal class ResultResponse {
    @SerializedName("result")
    val result: DataEnvelope? = null
    @SerializedName("more")
    val more: Boolean = false
}
