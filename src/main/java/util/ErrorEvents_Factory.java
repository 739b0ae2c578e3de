/*
 * Factory that builds a new ErrorEvents on each get and needs no other bindings.
 */
package util;

import app.format.ErrorEvents;
import dagger.internal.Factory;

public final class ErrorEvents_Factory implements Factory<ErrorEvents> {
  @Override
  public ErrorEvents get() {
    return new ErrorEvents();
  }

  public static ErrorEvents_Factory create() {
    return new ErrorEvents_Factory();
  }
}
