/*
 * Factory for InterestEventRelay with no dependencies, where each get returns a separate relay, so
 * this factory itself never shares one between callers.
 */
package shortlist;

import app.shortlist3.InterestEventRelay;
import dagger.internal.Factory;

public final class InterestEventRelay_Factory implements Factory<InterestEventRelay> {
  @Override
  public InterestEventRelay get() {
    return new InterestEventRelay();
  }

  public static InterestEventRelay_Factory create() {
    return new InterestEventRelay_Factory();
  }
}
