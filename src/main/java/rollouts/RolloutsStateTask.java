/*
 * Wraps one subscriber and one rollouts state in a Runnable, so the change notification can be
 * handed to an executor and delivered later.
 */
package rollouts;

import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

/**
 * A {@link Runnable} that notifies a RolloutsStateSubscriber of a rollouts state.
 */
public final class RolloutsStateTask implements Runnable {

  /**
   * Whatever value kind holds, run takes the same path and passes state to the subscriber.
   */
  public final int kind;
  public final RolloutsStateSubscriber subscriber;
  public final RolloutsState state;

  /**
   * @param subscriber which reacts to {@code RolloutsState} changes.
   * @param state which is passed to the subscriber.
   */
  public RolloutsStateTask(RolloutsStateSubscriber subscriber, RolloutsState state, int kind) {
    this.kind = kind;
    this.subscriber = subscriber;
    this.state = state;
  }

  @Override
  public final void run() {
    // Both branches call onRolloutsStateChanged with the stored state, so kind 0 and any other
    // value behave alike.
    switch (kind)
    {
        case 0  : {
            subscriber.onRolloutsStateChanged(this.state);
            break;
        }
        default  : {
            subscriber.onRolloutsStateChanged(this.state);
            break;
        }
    }
  }
}
