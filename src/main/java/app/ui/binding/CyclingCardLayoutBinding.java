/*
 * Binds a cycling card screen: Compose hosts, buttons, dividers, a scroll view, a view animator
 * and four included sub-layouts, each held in a public final field. inflate and inflateInto build
 * the view tree from the view_cycling_card layout and then call bind, which can also be called
 * directly on an existing tree. bind resolves the children in constructor argument order and wraps
 * each included sub-layout in its own binding class as soon as that sub-layout's root is found.
 * The first missing child ends binding with a NullPointerException naming its resource ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.femto.kommon.ui.widget.BetterViewAnimator;

import com.symevia.R;
import com.symevia.ui.cycling.card.CyclingCardLayout;
import com.google.android.material.button.MaterialButton;

/**
 * The {@link ViewBinding} for the {@link
 * com.symevia.ui.cycling.card.CyclingCardLayout} layout.
 */
public final class CyclingCardLayoutBinding implements ViewBinding {
  /**
   * Private and exposed by getRoot with the concrete layout type, so callers need no cast.
   */
  private final CyclingCardLayout root;

  public final ComposeView headerCompose;

  public final View headerDivider;

  public final MaterialButton primaryButton;

  public final ComposeView priceCompose;

  public final ConstraintLayout contentLayout;

  public final ComposeView chartCompose;

  public final ComposeView ratingCompose;

  /**
   * Holds a nested binding object, not a view; its views are reached through that binding's own
   * members.
   */
  public final LdpDetailsBinding statsSection;

  public final ButtonTextBinding footerSection;

  public final ComposeView infoCompose;

  public final View separator;

  public final ComposeView bottomCompose;

  public final ComposeView tagCompose;

  /**
   * Also a nested binding, built from the child whose ID is loading_layout, so the field name and
   * layout ID differ.
   */
  public final RelativeLayoutBinding detailsSection;

  public final ComposeView actionCompose;

  public final MaterialButton secondaryButton;

  public final ComposeView progressCompose;

  public final ListingPriceAvailabilityBinding actionsSection;

  public final View footerDivider;

  public final NestedScrollView scrollView;

  /**
   * Holds the view animator that is looked up last; a missing view_animator is reported only after
   * every other lookup and every nested bind has succeeded.
   */
  public final BetterViewAnimator viewAnimator;

  /**
   * Private so that every instance comes from bind, with each view and nested binding already
   * resolved.
   */
  private CyclingCardLayoutBinding(CyclingCardLayout root, ComposeView headerCompose,
      View headerDivider, MaterialButton primaryButton, ComposeView priceCompose,
      ConstraintLayout contentLayout, ComposeView chartCompose, ComposeView ratingCompose,
      LdpDetailsBinding statsSection, ButtonTextBinding footerSection, ComposeView infoCompose,
      View separator, ComposeView bottomCompose, ComposeView tagCompose,
      RelativeLayoutBinding detailsSection, ComposeView actionCompose,
      MaterialButton secondaryButton, ComposeView progressCompose,
      ListingPriceAvailabilityBinding actionsSection, View footerDivider, NestedScrollView scrollView,
      BetterViewAnimator viewAnimator) {
    this.root = root;
    this.headerCompose = headerCompose;
    this.headerDivider = headerDivider;
    this.primaryButton = primaryButton;
    this.priceCompose = priceCompose;
    this.contentLayout = contentLayout;
    this.chartCompose = chartCompose;
    this.ratingCompose = ratingCompose;
    this.statsSection = statsSection;
    this.footerSection = footerSection;
    this.infoCompose = infoCompose;
    this.separator = separator;
    this.bottomCompose = bottomCompose;
    this.tagCompose = tagCompose;
    this.detailsSection = detailsSection;
    this.actionCompose = actionCompose;
    this.secondaryButton = secondaryButton;
    this.progressCompose = progressCompose;
    this.actionsSection = actionsSection;
    this.footerDivider = footerDivider;
    this.scrollView = scrollView;
    this.viewAnimator = viewAnimator;
  }

  @Override
  public CyclingCardLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and does not attach, so the root gets no layout params generated by a
   * parent.
   */
  public static CyclingCardLayoutBinding inflate(LayoutInflater inflater) {
    return inflateInto(inflater, null, false);
  }

  /**
   * attachToParent expects a non-null parent, because the view is added through parent.addView
   * when the flag is set.
   */
  public static CyclingCardLayoutBinding inflateInto(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot fixed at false and attaches by hand below, so inflate always
    // returns the layout's own root and bind receives that root instead of the parent. Passing
    // parent still lets the inflater build layout params for it.
    View view = inflater.inflate(R.layout.view_cycling_card, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    // Binding runs after any attach, so a failed lookup throws with the view already added to
    // parent.
    return bind(view);
  }

  /**
   * Lookups run in constructor argument order. Example: if header_compose, header_divider and
   * primary_button are found but price_compose is not, id holds R.id.price_compose at the break,
   * the message names it, and none of the later lookups or nested binds run.
   */
  public static CyclingCardLayoutBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    // Included layouts are bound through their own binding classes.
    int id;
    missingId: {
      id = R.id.header_compose;
      ComposeView headerCompose = ViewBindings.findChildViewById(rootView, id);
      if (headerCompose == null) {
        break missingId;
      }

      id = R.id.header_divider;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.primary_button;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.price_compose;
      ComposeView priceCompose = ViewBindings.findChildViewById(rootView, id);
      if (priceCompose == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.chart_compose;
      ComposeView chartCompose = ViewBindings.findChildViewById(rootView, id);
      if (chartCompose == null) {
        break missingId;
      }

      id = R.id.rating_compose;
      ComposeView ratingCompose = ViewBindings.findChildViewById(rootView, id);
      if (ratingCompose == null) {
        break missingId;
      }

      // For included layouts the lookup result is kept as a plain View and handed to the nested
      // binding's bind, and the outer check covers only the include root.
      id = R.id.stats_section;
      View statsSection = ViewBindings.findChildViewById(rootView, id);
      if (statsSection == null) {
        break missingId;
      }
      // The nested bind runs here, before the outer lookups that follow, so any failure it raises
      // surfaces ahead of later missing outer views.
      LdpDetailsBinding binding_statsSection = LdpDetailsBinding.bind(statsSection);

      id = R.id.footer_section;
      View footerSection = ViewBindings.findChildViewById(rootView, id);
      if (footerSection == null) {
        break missingId;
      }
      ButtonTextBinding binding_footerSection = ButtonTextBinding.bind(footerSection);

      id = R.id.info_compose;
      ComposeView infoCompose = ViewBindings.findChildViewById(rootView, id);
      if (infoCompose == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.bottom_compose;
      ComposeView bottomCompose = ViewBindings.findChildViewById(rootView, id);
      if (bottomCompose == null) {
        break missingId;
      }

      id = R.id.tag_compose;
      ComposeView tagCompose = ViewBindings.findChildViewById(rootView, id);
      if (tagCompose == null) {
        break missingId;
      }

      // This lookup uses loading_layout and feeds RelativeLayoutBinding, producing the
      // detailsSection field.
      id = R.id.loading_layout;
      View detailsSection = ViewBindings.findChildViewById(rootView, id);
      if (detailsSection == null) {
        break missingId;
      }
      RelativeLayoutBinding binding_detailsSection = RelativeLayoutBinding.bind(detailsSection);

      id = R.id.action_compose;
      ComposeView actionCompose = ViewBindings.findChildViewById(rootView, id);
      if (actionCompose == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.progress_compose;
      ComposeView progressCompose = ViewBindings.findChildViewById(rootView, id);
      if (progressCompose == null) {
        break missingId;
      }

      id = R.id.actions_section;
      View actionsSection = ViewBindings.findChildViewById(rootView, id);
      if (actionsSection == null) {
        break missingId;
      }
      // The last nested bind; after it only footer_divider, scroll_view and view_animator remain
      // to be found.
      ListingPriceAvailabilityBinding binding_actionsSection = ListingPriceAvailabilityBinding.bind(actionsSection);

      id = R.id.footer_divider;
      View footerDivider = ViewBindings.findChildViewById(rootView, id);
      if (footerDivider == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.view_animator;
      BetterViewAnimator viewAnimator = ViewBindings.findChildViewById(rootView, id);
      if (viewAnimator == null) {
        break missingId;
      }

      // The cast to CyclingCardLayout throws ClassCastException if the root has another type; it
      // is reached only after every lookup and nested bind has succeeded.
      return new CyclingCardLayoutBinding((CyclingCardLayout) rootView, headerCompose, headerDivider,
          primaryButton, priceCompose, contentLayout, chartCompose, ratingCompose,
          binding_statsSection, binding_footerSection, infoCompose, separator, bottomCompose,
          tagCompose, binding_detailsSection, actionCompose, secondaryButton, progressCompose,
          binding_actionsSection, footerDivider, scrollView, viewAnimator);
    }
    // Reached only through a break, since a full match returns inside the block; the name is in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
