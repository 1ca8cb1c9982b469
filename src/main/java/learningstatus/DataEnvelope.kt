/*
 * Gson model holding optional status data under the JSON key data.
 */
package learningstatus

import com.google.gson.annotations.SerializedName

internal class DataEnvelope {
    @SerializedName("data")
    val data: StatusData? = null
}
