/*
 * Exposes AppModule.provideApplication as the graph's Application binding. Each get() asks the
 * module again rather than storing the result, so the module method decides whether one
 * Application is reused.
 */
package di;

import android.app.Application;
import app.di.AppModule;
import dagger.internal.Factory;

public final class AppModule_ProvideApplicationFactory implements Factory<Application> {
  private final AppModule module;

  private AppModule_ProvideApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return module.provideApplication();
  }

  public static AppModule_ProvideApplicationFactory create(AppModule module) {
    return new AppModule_ProvideApplicationFactory(module);
  }
}
