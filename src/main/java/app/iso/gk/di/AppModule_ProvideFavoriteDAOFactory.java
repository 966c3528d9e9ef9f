package app.iso.gk.di;

import app.iso.gk.database.FavoriteDAO;
import app.iso.gk.database.GalleryDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFavoriteDAOFactory implements Factory<FavoriteDAO> {
  private final Provider<GalleryDatabase> dbProvider;

  public AppModule_ProvideFavoriteDAOFactory(Provider<GalleryDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  /**
   * Nothing is cached here: each call asks dbProvider again and reruns the module method.
   */
  @Override
  public FavoriteDAO get() {
    return provideFavoriteDAO(dbProvider.get());
  }

  public static AppModule_ProvideFavoriteDAOFactory create(Provider<GalleryDatabase> dbProvider) {
    return new AppModule_ProvideFavoriteDAOFactory(dbProvider);
  }

  /**
   * A null from the module method throws NullPointerException instead of being injected.
   */
  public static FavoriteDAO provideFavoriteDAO(GalleryDatabase db) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideFavoriteDAO(db));
  }
}
