/*
 * Fills five model fields of a LocationQuizLayout after construction: the main quiz model plus the
 * city, multi-city, search and neighborhoods models. Each field has its own provider held by the
 * injector and its own static setter. injectMembers resolves the providers one at a time and
 * assigns each result before fetching the next, in the same order the constructor lists them.
 */
package com.symevia.ui.quiz.location;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationQuizLayout_MembersInjector implements MembersInjector<LocationQuizLayout> {
  private final Provider<LocationQuizModel> modelProvider;

  private final Provider<CityModel> cityModelProvider;

  private final Provider<MultiCityModel> multiCityModelProvider;

  private final Provider<LocationSearchModel> searchModelProvider;

  private final Provider<NeighborhoodsModel> neighborhoodsModelProvider;

  public LocationQuizLayout_MembersInjector(
      Provider<LocationQuizModel> modelProvider,
      Provider<CityModel> cityModelProvider,
      Provider<MultiCityModel> multiCityModelProvider,
      Provider<LocationSearchModel> searchModelProvider,
      Provider<NeighborhoodsModel> neighborhoodsModelProvider) {
    this.modelProvider = modelProvider;
    this.cityModelProvider = cityModelProvider;
    this.multiCityModelProvider = multiCityModelProvider;
    this.searchModelProvider = searchModelProvider;
    this.neighborhoodsModelProvider = neighborhoodsModelProvider;
  }

  public static MembersInjector<LocationQuizLayout> create(
      Provider<LocationQuizModel> modelProvider,
      Provider<CityModel> cityModelProvider,
      Provider<MultiCityModel> multiCityModelProvider,
      Provider<LocationSearchModel> searchModelProvider,
      Provider<NeighborhoodsModel> neighborhoodsModelProvider) {
    // The argument order must match the constructor: model, city, multi-city, search,
    // neighborhoods.
    return new LocationQuizLayout_MembersInjector(modelProvider, cityModelProvider, multiCityModelProvider, searchModelProvider, neighborhoodsModelProvider);
  }

  @Override
  public void injectMembers(LocationQuizLayout instance) {
    // Each provider is resolved only when its setter runs, so if a later get throws, the earlier
    // fields are already set and the rest stay unset.
    injectModel(instance, modelProvider.get());
    injectCityModel(instance, cityModelProvider.get());
    injectMultiCityModel(instance, multiCityModelProvider.get());
    injectSearchModel(instance, searchModelProvider.get());
    injectNeighborhoodsModel(instance, neighborhoodsModelProvider.get());
  }

  /**
   * The static setters write the layout's fields directly and can be called one by one, for
   * example to set a single model with a value built elsewhere.
   */
  public static void injectModel(LocationQuizLayout instance, LocationQuizModel model) {
    instance.model = model;
  }

  public static void injectCityModel(LocationQuizLayout instance, CityModel cityModel) {
    instance.cityModel = cityModel;
  }

  public static void injectMultiCityModel(LocationQuizLayout instance, MultiCityModel multiCityModel) {
    instance.multiCityModel = multiCityModel;
  }

  public static void injectSearchModel(LocationQuizLayout instance, LocationSearchModel searchModel) {
    instance.searchModel = searchModel;
  }

  public static void injectNeighborhoodsModel(LocationQuizLayout instance,
      NeighborhoodsModel neighborhoodsModel) {
    instance.neighborhoodsModel = neighborhoodsModel;
  }
}
