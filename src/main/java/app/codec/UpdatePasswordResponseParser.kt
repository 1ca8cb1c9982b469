/*
 * Builds Data by reading the updatePassword object named in Data.FIELDS[0] and passing it to
 * UpdatePasswordMapper.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class UpdatePasswordResponseParser : ResponseFieldMapper<UpdatePasswordMutation.Data> {
    override fun map(reader: ResponseReader): UpdatePasswordMutation.Data = UpdatePasswordMutation.Data(reader.readObject(UpdatePasswordMutation.Data.FIELDS[0], UpdatePasswordMapper))
}
