/*
 * Builds a new TextHolder with its no-argument constructor on every get(), needing no other
 * binding.
 */
package fcm;

import app.action.TextHolder;
import dagger.internal.Factory;

public final class TextHolder_Factory implements Factory<TextHolder> {
  @Override
  public TextHolder get() {
    return new TextHolder();
  }

  public static TextHolder_Factory create() {
    return new TextHolder_Factory();
  }
}
