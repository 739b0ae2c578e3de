/*
 * Fills four fields of a ListingLayout from four providers: a Picasso image loader, the listing
 * model, a property-info model and a messages model. injectMembers resolves each provider and
 * assigns the result through a matching static method, one field at a time in a fixed order. The
 * static methods can also be called one by one to set a single field.
 */
package com.symevia.ui.listing;

import com.symevia.ui.listing.messages.MessagesModel;
import com.symevia.ui.listing.propertyinfo.PropertyInfoModel;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListingLayout_MembersInjector implements MembersInjector<ListingLayout> {
  private final Provider<Picasso> picassoProvider;

  private final Provider<ListingModel> modelProvider;

  private final Provider<PropertyInfoModel> propertyInfoModelProvider;

  private final Provider<MessagesModel> messagesModelProvider;

  /**
   * The providers are stored unchanged and none of them is called here.
   */
  public ListingLayout_MembersInjector(
      Provider<Picasso> picassoProvider,
      Provider<ListingModel> modelProvider,
      Provider<PropertyInfoModel> propertyInfoModelProvider,
      Provider<MessagesModel> messagesModelProvider) {
    this.picassoProvider = picassoProvider;
    this.modelProvider = modelProvider;
    this.propertyInfoModelProvider = propertyInfoModelProvider;
    this.messagesModelProvider = messagesModelProvider;
  }

  public static MembersInjector<ListingLayout> create(
      Provider<Picasso> picassoProvider,
      Provider<ListingModel> modelProvider,
      Provider<PropertyInfoModel> propertyInfoModelProvider,
      Provider<MessagesModel> messagesModelProvider) {
    return new ListingLayout_MembersInjector(
        picassoProvider, modelProvider, propertyInfoModelProvider, messagesModelProvider);
  }

  @Override
  public void injectMembers(ListingLayout instance) {
    // Order is picasso, model, property-info model, messages model; if a provider's get throws,
    // the later fields keep their previous values while the earlier ones are already assigned.
    injectPicasso(instance, picassoProvider.get());
    injectModel(instance, modelProvider.get());
    injectPropertyInfoModel(instance, propertyInfoModelProvider.get());
    injectMessagesModel(instance, messagesModelProvider.get());
  }

  public static void injectPicasso(ListingLayout instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectModel(ListingLayout instance, ListingModel model) {
    instance.model = model;
  }

  /**
   * Each setter is a bare assignment with no checks, so null is stored as passed.
   */
  public static void injectPropertyInfoModel(
      ListingLayout instance, PropertyInfoModel propertyInfoModel) {
    instance.propertyInfoModel = propertyInfoModel;
  }

  public static void injectMessagesModel(ListingLayout instance, MessagesModel messagesModel) {
    instance.messagesModel = messagesModel;
  }
}
