/*
 * Binds include_feedback_modal, whose root is the app's FeedbackModalLayout. It exposes fourteen
 * required children: several Buttons, an EditText, a ScrollView form, a RelativeLayout intro, a
 * CardView card, two text views, an image, a plain View scrim and a BetterViewAnimator. Both
 * inflate overloads funnel into bind. bind searches for each child one by one and aborts with a
 * NullPointerException naming the first missing id. When all fourteen are found, it casts the root
 * and passes everything to the private constructor. The fields are final, so the binding stays
 * fixed to this one tree.
 */
package com.symevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.femto.kommon.ui.widget.BetterViewAnimator;

import com.symevia.R;
import com.symevia.ui.feedback.FeedbackModalLayout;

public final class IncludeFeedbackModalBinding implements ViewBinding {
  @NonNull
  private final FeedbackModalLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatImageView confirmImage;

  @NonNull
  public final Button dislikeButton;

  @NonNull
  public final EditText feedbackEditText;

  @NonNull
  public final ScrollView form;

  @NonNull
  public final Button ignoreButton;

  @NonNull
  public final RelativeLayout intro;

  @NonNull
  public final Button likeButton;

  /**
   * This is declared as a plain View because bind only requires a view with this id to exist; it
   * imposes no narrower type on it.
   */
  @NonNull
  public final View modalScrim;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * The assignment from findChildViewById is unchecked, so a view with this id that is not a
   * BetterViewAnimator fails with ClassCastException here rather than at the null check.
   */
  @NonNull
  public final BetterViewAnimator viewAnimator;

  private IncludeFeedbackModalBinding(@NonNull FeedbackModalLayout rootView,
      @NonNull Button cancelButton, @NonNull CardView card, @NonNull AppCompatImageView confirmImage,
      @NonNull Button dislikeButton, @NonNull EditText feedbackEditText, @NonNull ScrollView form,
      @NonNull Button ignoreButton, @NonNull RelativeLayout intro, @NonNull Button likeButton,
      @NonNull View modalScrim, @NonNull Button submitButton, @NonNull TextView subtitle,
      @NonNull TextView title, @NonNull BetterViewAnimator viewAnimator) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.card = card;
    this.confirmImage = confirmImage;
    this.dislikeButton = dislikeButton;
    this.feedbackEditText = feedbackEditText;
    this.form = form;
    this.ignoreButton = ignoreButton;
    this.intro = intro;
    this.likeButton = likeButton;
    this.modalScrim = modalScrim;
    this.submitButton = submitButton;
    this.subtitle = subtitle;
    this.title = title;
    this.viewAnimator = viewAnimator;
  }

  @Override
  @NonNull
  public FeedbackModalLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFeedbackModalBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as passing a null parent and false: the root is returned without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFeedbackModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. The explicit addView below handles it, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.include_feedback_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFeedbackModalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There are fourteen lookups in a fixed order, from cancel_button through view_animator, and
    // each one stores its id before searching. If, say, the first twelve succeed and title is
    // absent, id is R.id.title and the thrown message names that resource, even if view_animator
    // is missing too.
    missingId: {
      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.confirm_image;
      AppCompatImageView confirmImage = ViewBindings.findChildViewById(rootView, id);
      if (confirmImage == null) {
        break missingId;
      }

      id = R.id.dislike_button;
      Button dislikeButton = ViewBindings.findChildViewById(rootView, id);
      if (dislikeButton == null) {
        break missingId;
      }

      id = R.id.feedback_edit_text;
      EditText feedbackEditText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEditText == null) {
        break missingId;
      }

      id = R.id.form;
      ScrollView form = ViewBindings.findChildViewById(rootView, id);
      if (form == null) {
        break missingId;
      }

      id = R.id.ignore_button;
      Button ignoreButton = ViewBindings.findChildViewById(rootView, id);
      if (ignoreButton == null) {
        break missingId;
      }

      id = R.id.intro;
      RelativeLayout intro = ViewBindings.findChildViewById(rootView, id);
      if (intro == null) {
        break missingId;
      }

      id = R.id.like_button;
      Button likeButton = ViewBindings.findChildViewById(rootView, id);
      if (likeButton == null) {
        break missingId;
      }

      id = R.id.modal_scrim;
      // This is looked up like the others even though it is typed as View; a null result still
      // aborts binding.
      View modalScrim = ViewBindings.findChildViewById(rootView, id);
      if (modalScrim == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_animator;
      BetterViewAnimator viewAnimator = ViewBindings.findChildViewById(rootView, id);
      if (viewAnimator == null) {
        break missingId;
      }

      // The root is cast to FeedbackModalLayout only here, after every child is found. A root of
      // the wrong type is therefore reported only once all ids resolve.
      return new IncludeFeedbackModalBinding((FeedbackModalLayout) rootView, cancelButton, card,
          confirmImage, dislikeButton, feedbackEditText, form, ignoreButton, intro, likeButton,
          modalScrim, submitButton, subtitle, title, viewAnimator);
    }
    // This is reached only by a break. Because id still holds the failing lookup, the message
    // points at exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
