/*
 * Gson model telling, through an ok response, whether learning started elsewhere.
 */
package learningstatus

import com.google.gson.annotations.SerializedName

internal class StatusData {
    @SerializedName("learningStartedOnAnotherDevice")
    val learningStartedOnAnotherDevice: OkResponse? = null
}
