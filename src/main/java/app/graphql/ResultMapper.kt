package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object ResultMapper : Function1<ResponseReader, ResultData.Result> {
    /**
     * Reads a string and then a boolean by index. A null for either throws NullPointerException.
     */
    override fun invoke(responseReader: ResponseReader): ResultData.Result {
        return ResultData.Result(responseReader.readString(ResultData.Result.FIELDS[0])!!, responseReader.readBoolean(ResultData.Result.FIELDS[1])!!)
    }
}
