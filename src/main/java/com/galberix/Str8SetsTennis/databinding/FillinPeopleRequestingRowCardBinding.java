/*
 * Gives typed access to a row card with an image, a text view and two TextView controls named for
 * accept and decline. inflate builds the view from the layout resource and passes it to bind. bind
 * resolves all four children in order and returns an instance only when each is present; otherwise
 * it throws naming the first missing id.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

public final class FillinPeopleRequestingRowCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView fillinPeopleRequestingButtonAccept;

  @NonNull
  public final TextView fillinPeopleRequestingButtonDecline;

  @NonNull
  public final ImageView fillinPeopleRequestingImage;

  @NonNull
  public final TextView fillinPeopleRequestingText;

  private FillinPeopleRequestingRowCardBinding(@NonNull CardView rootView,
      @NonNull TextView fillinPeopleRequestingButtonAccept,
      @NonNull TextView fillinPeopleRequestingButtonDecline,
      @NonNull ImageView fillinPeopleRequestingImage,
      @NonNull TextView fillinPeopleRequestingText) {
    this.rootView = rootView;
    this.fillinPeopleRequestingButtonAccept = fillinPeopleRequestingButtonAccept;
    this.fillinPeopleRequestingButtonDecline = fillinPeopleRequestingButtonDecline;
    this.fillinPeopleRequestingImage = fillinPeopleRequestingImage;
    this.fillinPeopleRequestingText = fillinPeopleRequestingText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FillinPeopleRequestingRowCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less form: the result is not attached, and its root layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FillinPeopleRequestingRowCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false ensures inflate returns the new CardView root rather than parent; attaching, when
    // asked, happens on the next line.
    View root = inflater.inflate(R.layout.fillin_people_requesting_row_card, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FillinPeopleRequestingRowCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.fillinPeopleRequestingButtonAccept;
      TextView fillinPeopleRequestingButtonAccept = ViewBindings.findChildViewById(rootView, id);
      if (fillinPeopleRequestingButtonAccept == null) {
        break missingId;
      }

      id = R.id.fillinPeopleRequestingButtonDecline;
      TextView fillinPeopleRequestingButtonDecline = ViewBindings.findChildViewById(rootView, id);
      if (fillinPeopleRequestingButtonDecline == null) {
        break missingId;
      }

      id = R.id.fillinPeopleRequestingImage;
      ImageView fillinPeopleRequestingImage = ViewBindings.findChildViewById(rootView, id);
      if (fillinPeopleRequestingImage == null) {
        break missingId;
      }

      id = R.id.fillinPeopleRequestingText;
      TextView fillinPeopleRequestingText = ViewBindings.findChildViewById(rootView, id);
      if (fillinPeopleRequestingText == null) {
        break missingId;
      }

      // All four children were found; the root must be a CardView or this cast throws.
      return new FillinPeopleRequestingRowCardBinding((CardView) rootView,
          fillinPeopleRequestingButtonAccept, fillinPeopleRequestingButtonDecline,
          fillinPeopleRequestingImage, fillinPeopleRequestingText);
    }
    // The id from the failed step is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
