package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object ProductInfoDecoder : Function1<ResponseReader, Course> {
  /**
   * FIELDS[1] must be a ResponseField.CustomTypeField or the cast throws. Only FIELDS[3], the subscription, may
   * be null.
   */
  public override operator fun invoke(objectReader: ResponseReader): Course =
      Course(objectReader.readString(Course.FIELDS[0])!!, objectReader.readCustomType<String>(Course.FIELDS[1]
      as ResponseField.CustomTypeField)!!, objectReader.readString(Course.FIELDS[2])!!,
      objectReader.readObject<UserSubscription>(Course.FIELDS[3], UserSubscriptionDecoder))
}
