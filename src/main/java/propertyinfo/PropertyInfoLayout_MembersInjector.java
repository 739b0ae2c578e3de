/*
 * Static setters that write a PropertyInfoLayout's graph-supplied fields: the image loader, the
 * presenter and the fee-transparency parser, one field per method.
 */
package propertyinfo;

import app.format.FeeTransparencyParser;
import com.squareup.picasso.Picasso;
import com.symevia.ui.listing.propertyinfo.PropertyInfoLayout;
import com.symevia.ui.listing.propertyinfo.PropertyInfoPresenter;

/**
 * Sets the fields of PropertyInfoLayout that the app graph fills.
 */
public final class PropertyInfoLayout_MembersInjector {

  public static void injectPicasso(PropertyInfoLayout instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectPresenter(PropertyInfoLayout instance, PropertyInfoPresenter presenter) {
    // The presenter is stored in the field named model.
    instance.model = presenter;
  }

  public static void injectFeeTransparencyParser(PropertyInfoLayout instance, FeeTransparencyParser feeTransparencyParser) {
    // The parser is stored in the field named feeTransparencyUtil.
    instance.feeTransparencyUtil = feeTransparencyParser;
  }
}
