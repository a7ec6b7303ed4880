/*
 * Gives typed, non-null access to twenty child views of a card layout whose root is a CardView.
 * These include heading, date, time, court and location text, several icons, and four player
 * slots, each made of a name and a tick image, with slots two to four also exposing their
 * enclosing LinearLayout. Construction runs the same way from either entry point: inflate builds
 * the view tree from the layout resource and then calls bind, while bind alone wraps a tree that
 * was inflated elsewhere. bind looks up each id in a fixed order and either returns a fully
 * populated binding or throws naming the first id it could not find, so no partly bound object is
 * ever produced. Each inflate call creates a new view tree and a new binding, and no state is
 * shared between instances.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

public final class MatchaHitRowCardBinding implements ViewBinding {
  /**
   * The card's root. bind casts whatever view it receives to CardView, so passing a tree whose top
   * is another type fails with a ClassCastException after all the child lookups have passed.
   */
  @NonNull
  private final CardView rootView;

  /**
   * A container reference rather than a single view. Callers reach individual icons inside it
   * through the LinearLayout itself, because this binding holds no field for them.
   */
  @NonNull
  public final LinearLayout matchaHitRowCardAdditionalIconsLayout;

  @NonNull
  public final TextView matchaHitRowCardCourtName;

  @NonNull
  public final TextView matchaHitRowCardDateHeading;

  @NonNull
  public final TextView matchaHitRowCardHeading;

  @NonNull
  public final TextView matchaHitRowCardHitTime;

  @NonNull
  public final ImageView matchaHitRowCardLocationIcon;

  @NonNull
  public final TextView matchaHitRowCardLocationName;

  /**
   * Held as ImageView, so the layout may use ImageView or a subclass such as ImageButton, and only
   * ImageView methods are available here.
   */
  @NonNull
  public final ImageView matchaHitRowCardMessageButton;

  /**
   * Player 1 has only a name and a tick with no enclosing layout field, so slot 1 can be changed
   * only through these two views, while slots 2 to 4 can also be changed through their containers.
   */
  @NonNull
  public final TextView matchaHitRowCardPlayer1Name;

  @NonNull
  public final ImageView matchaHitRowCardPlayer1Tick;

  /**
   * Holding the slot's LinearLayout lets code change the name and tick of player 2 together, for
   * example by setting visibility on this one view instead of on both children.
   */
  @NonNull
  public final LinearLayout matchaHitRowCardPlayer2Layout;

  @NonNull
  public final TextView matchaHitRowCardPlayer2Name;

  @NonNull
  public final ImageView matchaHitRowCardPlayer2Tick;

  @NonNull
  public final LinearLayout matchaHitRowCardPlayer3Layout;

  @NonNull
  public final TextView matchaHitRowCardPlayer3Name;

  @NonNull
  public final ImageView matchaHitRowCardPlayer3Tick;

  @NonNull
  public final LinearLayout matchaHitRowCardPlayer4Layout;

  @NonNull
  public final TextView matchaHitRowCardPlayer4Name;

  @NonNull
  public final ImageView matchaHitRowCardPlayer4Tick;

  @NonNull
  public final ImageView matchaHitRowCardTypeIcon;

  /**
   * Private, so a binding can be created only through bind, after every lookup has returned
   * non-null. It stores the references as given and does not validate them.
   */
  private MatchaHitRowCardBinding(@NonNull CardView rootView,
      @NonNull LinearLayout matchaHitRowCardAdditionalIconsLayout,
      @NonNull TextView matchaHitRowCardCourtName, @NonNull TextView matchaHitRowCardDateHeading,
      @NonNull TextView matchaHitRowCardHeading, @NonNull TextView matchaHitRowCardHitTime,
      @NonNull ImageView matchaHitRowCardLocationIcon,
      @NonNull TextView matchaHitRowCardLocationName,
      @NonNull ImageView matchaHitRowCardMessageButton,
      @NonNull TextView matchaHitRowCardPlayer1Name, @NonNull ImageView matchaHitRowCardPlayer1Tick,
      @NonNull LinearLayout matchaHitRowCardPlayer2Layout,
      @NonNull TextView matchaHitRowCardPlayer2Name, @NonNull ImageView matchaHitRowCardPlayer2Tick,
      @NonNull LinearLayout matchaHitRowCardPlayer3Layout,
      @NonNull TextView matchaHitRowCardPlayer3Name, @NonNull ImageView matchaHitRowCardPlayer3Tick,
      @NonNull LinearLayout matchaHitRowCardPlayer4Layout,
      @NonNull TextView matchaHitRowCardPlayer4Name, @NonNull ImageView matchaHitRowCardPlayer4Tick,
      @NonNull ImageView matchaHitRowCardTypeIcon) {
    this.rootView = rootView;
    this.matchaHitRowCardAdditionalIconsLayout = matchaHitRowCardAdditionalIconsLayout;
    this.matchaHitRowCardCourtName = matchaHitRowCardCourtName;
    this.matchaHitRowCardDateHeading = matchaHitRowCardDateHeading;
    this.matchaHitRowCardHeading = matchaHitRowCardHeading;
    this.matchaHitRowCardHitTime = matchaHitRowCardHitTime;
    this.matchaHitRowCardLocationIcon = matchaHitRowCardLocationIcon;
    this.matchaHitRowCardLocationName = matchaHitRowCardLocationName;
    this.matchaHitRowCardMessageButton = matchaHitRowCardMessageButton;
    this.matchaHitRowCardPlayer1Name = matchaHitRowCardPlayer1Name;
    this.matchaHitRowCardPlayer1Tick = matchaHitRowCardPlayer1Tick;
    this.matchaHitRowCardPlayer2Layout = matchaHitRowCardPlayer2Layout;
    this.matchaHitRowCardPlayer2Name = matchaHitRowCardPlayer2Name;
    this.matchaHitRowCardPlayer2Tick = matchaHitRowCardPlayer2Tick;
    this.matchaHitRowCardPlayer3Layout = matchaHitRowCardPlayer3Layout;
    this.matchaHitRowCardPlayer3Name = matchaHitRowCardPlayer3Name;
    this.matchaHitRowCardPlayer3Tick = matchaHitRowCardPlayer3Tick;
    this.matchaHitRowCardPlayer4Layout = matchaHitRowCardPlayer4Layout;
    this.matchaHitRowCardPlayer4Name = matchaHitRowCardPlayer4Name;
    this.matchaHitRowCardPlayer4Tick = matchaHitRowCardPlayer4Tick;
    this.matchaHitRowCardTypeIcon = matchaHitRowCardTypeIcon;
  }

  /**
   * Returns the CardView that bind was given. This is the view a caller adds to its container or
   * list row.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with a null parent and no attachment, so root layout
   * parameters in the XML are ignored until the card is later added to a container.
   */
  @NonNull
  public static MatchaHitRowCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchaHitRowCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the card itself and not the parent.
    // That keeps the bind call below working on the card's tree whether or not attaching was
    // requested.
    View root = inflater.inflate(R.layout.matcha_hit_row_card, parent, false);
    // Passing true with a null parent reaches addView on null and throws a NullPointerException.
    // Callers that attach must also supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree that has the expected ids, including one inflated without the inflate
   * methods above. The checks here are the only ones made before the fields are filled.
   */
  @NonNull
  public static MatchaHitRowCardBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labelled block ends in a return, so any path that leaves it normally must come from a
    // break. That leaves id pointing at the first view that was not found.
    missingId: {
      id = R.id.matchaHitRowCardAdditionalIconsLayout;
      LinearLayout matchaHitRowCardAdditionalIconsLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchaHitRowCardAdditionalIconsLayout == null) {
        break missingId;
      }

      id = R.id.matchaHitRowCardCourtName;
      TextView matchaHitRowCardCourtName = ViewBindings.findChildViewById(rootView, id);
      if (matchaHitRowCardCourtName == null) {
        break missingId;
      }

      id = R.id.matchaHitRowCardDateHeading;
      TextView matchaHitRowCardDateHeading = ViewBindings.findChildViewById(rootView, id);
      if (matchaHitRowCardDateHeading == null) {
        break missingId;
      }

      id = R.id.matchaHitRowCardHeading;
      TextView matchaHitRowCardHeading = ViewBindings.findChildViewById(rootView, id);
      if (matchaHitRowCardHeading == null) {
        break missingId;
      }

      id = R.id.matchaHitRowCardHitTime;
      TextView matchaHitRowCardHitTime = ViewBindings.findChildViewById(rootView, id);
      if (matchaHitRowCardHitTime == null) {
        break missingId;
      }

      id = R.id.matchaHitRowCardLocationIcon;
      ImageView matchaHitRowCardLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (matchaHitRowCardLocationIcon == null) {
        break missingId;
      }

      id = R.id.matchaHitRowCardLocationName;
      TextView matchaHitRowCardLocationName = ViewBindings.findChildViewById(rootView, id);
      if (matchaHitRowCardLocationName == null) {
        break missingId;
      }

      id = R.id.matchaHitRowCardMessageButton;
      ImageView matchaHitRowCardMessageButton = ViewBindings.findChildViewById(rootView, id);
      if (matchaHitRowCardMessageButton == null) {
        break missingId;
      }

      id = R.id.matchaHitRowCardPlayer1Name;
      TextView matchaHitRowCardPlayer1Name = ViewBindings.findChildViewById(rootView, id);
      if (matchaHitRowCardPlayer1Name == null) {
        break missingId;
      }

      id = R.id.matchaHitRowCardPlayer1Tick;
      ImageView matchaHitRowCardPlayer1Tick = ViewBindings.findChildViewById(rootView, id);
      if (matchaHitRowCardPlayer1Tick == null) {
        break missingId;
      }

      id = R.id.matchaHitRowCardPlayer2Layout;
      LinearLayout matchaHitRowCardPlayer2Layout = ViewBindings.findChildViewById(rootView, id);
      if (matchaHitRowCardPlayer2Layout == null) {
        break missingId;
      }

      id = R.id.matchaHitRowCardPlayer2Name;
      TextView matchaHitRowCardPlayer2Name = ViewBindings.findChildViewById(rootView, id);
      if (matchaHitRowCardPlayer2Name == null) {
        break missingId;
      }

      id = R.id.matchaHitRowCardPlayer2Tick;
      ImageView matchaHitRowCardPlayer2Tick = ViewBindings.findChildViewById(rootView, id);
      if (matchaHitRowCardPlayer2Tick == null) {
        break missingId;
      }

      id = R.id.matchaHitRowCardPlayer3Layout;
      LinearLayout matchaHitRowCardPlayer3Layout = ViewBindings.findChildViewById(rootView, id);
      if (matchaHitRowCardPlayer3Layout == null) {
        break missingId;
      }

      id = R.id.matchaHitRowCardPlayer3Name;
      TextView matchaHitRowCardPlayer3Name = ViewBindings.findChildViewById(rootView, id);
      if (matchaHitRowCardPlayer3Name == null) {
        break missingId;
      }

      id = R.id.matchaHitRowCardPlayer3Tick;
      ImageView matchaHitRowCardPlayer3Tick = ViewBindings.findChildViewById(rootView, id);
      if (matchaHitRowCardPlayer3Tick == null) {
        break missingId;
      }

      id = R.id.matchaHitRowCardPlayer4Layout;
      LinearLayout matchaHitRowCardPlayer4Layout = ViewBindings.findChildViewById(rootView, id);
      if (matchaHitRowCardPlayer4Layout == null) {
        break missingId;
      }

      id = R.id.matchaHitRowCardPlayer4Name;
      TextView matchaHitRowCardPlayer4Name = ViewBindings.findChildViewById(rootView, id);
      if (matchaHitRowCardPlayer4Name == null) {
        break missingId;
      }

      id = R.id.matchaHitRowCardPlayer4Tick;
      ImageView matchaHitRowCardPlayer4Tick = ViewBindings.findChildViewById(rootView, id);
      if (matchaHitRowCardPlayer4Tick == null) {
        break missingId;
      }

      // This is the last of the twenty lookups. Once it passes, every local is known to be
      // non-null and the constructor call below cannot receive a null.
      id = R.id.matchaHitRowCardTypeIcon;
      ImageView matchaHitRowCardTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (matchaHitRowCardTypeIcon == null) {
        break missingId;
      }

      // The cast to CardView comes only after all lookups, so a tree that has every id but the
      // wrong root type fails here and not in the missing-view path.
      return new MatchaHitRowCardBinding((CardView) rootView, matchaHitRowCardAdditionalIconsLayout,
          matchaHitRowCardCourtName, matchaHitRowCardDateHeading, matchaHitRowCardHeading,
          matchaHitRowCardHitTime, matchaHitRowCardLocationIcon, matchaHitRowCardLocationName,
          matchaHitRowCardMessageButton, matchaHitRowCardPlayer1Name, matchaHitRowCardPlayer1Tick,
          matchaHitRowCardPlayer2Layout, matchaHitRowCardPlayer2Name, matchaHitRowCardPlayer2Tick,
          matchaHitRowCardPlayer3Layout, matchaHitRowCardPlayer3Name, matchaHitRowCardPlayer3Tick,
          matchaHitRowCardPlayer4Layout, matchaHitRowCardPlayer4Name, matchaHitRowCardPlayer4Tick,
          matchaHitRowCardTypeIcon);
    }
    // Converts the int id into its full resource name, so the message says which view is missing.
    // For example, a tree without matchaHitRowCardPlayer3Tick passes fifteen lookups and then
    // fails here, naming that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
