/*
 * Holds typed references to the views of the home_layout resource, a ScrollView-rooted screen with
 * ten menu tiles, two ranking chips, a message chip and player details. Both inflate methods end
 * in bind. bind finds each required id under the root, wraps included tile and badge layouts in
 * their own bindings, and only then calls the private constructor. The first id that is not found
 * stops bind with a NullPointerException naming it, so any instance it returns has every field
 * set. Fields are final and public, so callers read views directly instead of calling findViewById
 * again.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

public final class HomeLayoutBinding implements ViewBinding {
  /**
   * Private and returned through getRoot, which narrows the ViewBinding return type to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The ten homeButton fields are HomeMenuButtonBinding objects, not views. A tile's heading,
   * image, blur and notification are reached through them, e.g.
   * homeButtonNews.homeMenuButtonHeading, and the tile's own FrameLayout through getRoot().
   */
  @NonNull
  public final HomeMenuButtonBinding homeButtonCircle;

  @NonNull
  public final HomeMenuButtonBinding homeButtonClinics;

  @NonNull
  public final HomeMenuButtonBinding homeButtonClubs;

  @NonNull
  public final HomeMenuButtonBinding homeButtonCompetitions;

  @NonNull
  public final HomeMenuButtonBinding homeButtonCourtBookings;

  @NonNull
  public final HomeMenuButtonBinding homeButtonMatcha;

  @NonNull
  public final HomeMenuButtonBinding homeButtonMatches;

  @NonNull
  public final HomeMenuButtonBinding homeButtonMessages;

  @NonNull
  public final HomeMenuButtonBinding homeButtonNews;

  @NonNull
  public final HomeMenuButtonBinding homeButtonSlamFan;

  /**
   * The plain widgets below are looked up by id and stored as their widget type, with no nested
   * binding.
   */
  @NonNull
  public final ImageView homeMainLogoImage;

  @NonNull
  public final LinearLayout homeMainView;

  @NonNull
  public final ImageView homeMatchaDoublesImage;

  /**
   * Nested binding for an included badge layout; its inner views are resolved by
   * MatchaLevelsBadgeLayoutBinding.bind on the view found under the chip id.
   */
  @NonNull
  public final MatchaLevelsBadgeLayoutBinding homeMatchaDoublesRankingChip;

  @NonNull
  public final ImageView homeMatchaSinglesImage;

  @NonNull
  public final MatchaLevelsBadgeLayoutBinding homeMatchaSinglesRankingChip;

  @NonNull
  public final RelativeLayout homeMoreMenu;

  @NonNull
  public final LinearLayout homePlayerMatchaLayout;

  @NonNull
  public final TextView homePlayerName;

  @NonNull
  public final RelativeLayout homePlayerStatusLayout;

  @NonNull
  public final TextView homePlayerYourStatusTextLine;

  /**
   * Same pattern with GenericBadgeLayoutBinding for the message chip.
   */
  @NonNull
  public final GenericBadgeLayoutBinding homeSingleMessageChip;

  @NonNull
  public final LinearLayout homeSingleMessageLayout;

  /**
   * Only bind calls this, after all 23 lookups succeed; the arguments are stored as given, without
   * checks.
   */
  private HomeLayoutBinding(@NonNull ScrollView rootView,
      @NonNull HomeMenuButtonBinding homeButtonCircle,
      @NonNull HomeMenuButtonBinding homeButtonClinics,
      @NonNull HomeMenuButtonBinding homeButtonClubs,
      @NonNull HomeMenuButtonBinding homeButtonCompetitions,
      @NonNull HomeMenuButtonBinding homeButtonCourtBookings,
      @NonNull HomeMenuButtonBinding homeButtonMatcha,
      @NonNull HomeMenuButtonBinding homeButtonMatches,
      @NonNull HomeMenuButtonBinding homeButtonMessages,
      @NonNull HomeMenuButtonBinding homeButtonNews,
      @NonNull HomeMenuButtonBinding homeButtonSlamFan, @NonNull ImageView homeMainLogoImage,
      @NonNull LinearLayout homeMainView, @NonNull ImageView homeMatchaDoublesImage,
      @NonNull MatchaLevelsBadgeLayoutBinding homeMatchaDoublesRankingChip,
      @NonNull ImageView homeMatchaSinglesImage,
      @NonNull MatchaLevelsBadgeLayoutBinding homeMatchaSinglesRankingChip,
      @NonNull RelativeLayout homeMoreMenu, @NonNull LinearLayout homePlayerMatchaLayout,
      @NonNull TextView homePlayerName, @NonNull RelativeLayout homePlayerStatusLayout,
      @NonNull TextView homePlayerYourStatusTextLine,
      @NonNull GenericBadgeLayoutBinding homeSingleMessageChip,
      @NonNull LinearLayout homeSingleMessageLayout) {
    this.rootView = rootView;
    this.homeButtonCircle = homeButtonCircle;
    this.homeButtonClinics = homeButtonClinics;
    this.homeButtonClubs = homeButtonClubs;
    this.homeButtonCompetitions = homeButtonCompetitions;
    this.homeButtonCourtBookings = homeButtonCourtBookings;
    this.homeButtonMatcha = homeButtonMatcha;
    this.homeButtonMatches = homeButtonMatches;
    this.homeButtonMessages = homeButtonMessages;
    this.homeButtonNews = homeButtonNews;
    this.homeButtonSlamFan = homeButtonSlamFan;
    this.homeMainLogoImage = homeMainLogoImage;
    this.homeMainView = homeMainView;
    this.homeMatchaDoublesImage = homeMatchaDoublesImage;
    this.homeMatchaDoublesRankingChip = homeMatchaDoublesRankingChip;
    this.homeMatchaSinglesImage = homeMatchaSinglesImage;
    this.homeMatchaSinglesRankingChip = homeMatchaSinglesRankingChip;
    this.homeMoreMenu = homeMoreMenu;
    this.homePlayerMatchaLayout = homePlayerMatchaLayout;
    this.homePlayerName = homePlayerName;
    this.homePlayerStatusLayout = homePlayerStatusLayout;
    this.homePlayerYourStatusTextLine = homePlayerYourStatusTextLine;
    this.homeSingleMessageChip = homeSingleMessageChip;
    this.homeSingleMessageLayout = homeSingleMessageLayout;
  }

  /**
   * Returns the same ScrollView that bind received, whether it came from inflate or from an
   * existing hierarchy.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from XML are dropped and the caller
   * must add getRoot() to a container itself.
   */
  @NonNull
  public static HomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so this overload never touches a
    // parent.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since parent.addView is then called on it.
   */
  @NonNull
  public static HomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, because true would make LayoutInflater
    // return the parent instead of the ScrollView that bind needs.
    View root = inflater.inflate(R.layout.home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception is thrown with the root
    // already attached to parent.
    return bind(root);
  }

  /**
   * Resolves 23 ids with ViewBindings.findChildViewById, which searches the root's descendants.
   * Views of included layouts are fetched as plain View and wrapped; the rest are assigned to
   * their widget type directly.
   */
  @NonNull
  public static HomeLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in a fixed order and the first absent one is reported: if both homeMainView and
    // homePlayerName are missing, only homeMainView is named.
    missingId: {
      id = R.id.homeButtonCircle;
      View homeButtonCircle = ViewBindings.findChildViewById(rootView, id);
      if (homeButtonCircle == null) {
        break missingId;
      }
      // HomeMenuButtonBinding.bind runs its own five lookups on this tile; a missing inner view
      // throws from that call with the inner id, not from this block.
      HomeMenuButtonBinding binding_homeButtonCircle = HomeMenuButtonBinding.bind(homeButtonCircle);

      id = R.id.homeButtonClinics;
      View homeButtonClinics = ViewBindings.findChildViewById(rootView, id);
      if (homeButtonClinics == null) {
        break missingId;
      }
      HomeMenuButtonBinding binding_homeButtonClinics = HomeMenuButtonBinding.bind(homeButtonClinics);

      id = R.id.homeButtonClubs;
      View homeButtonClubs = ViewBindings.findChildViewById(rootView, id);
      if (homeButtonClubs == null) {
        break missingId;
      }
      HomeMenuButtonBinding binding_homeButtonClubs = HomeMenuButtonBinding.bind(homeButtonClubs);

      id = R.id.homeButtonCompetitions;
      View homeButtonCompetitions = ViewBindings.findChildViewById(rootView, id);
      if (homeButtonCompetitions == null) {
        break missingId;
      }
      HomeMenuButtonBinding binding_homeButtonCompetitions = HomeMenuButtonBinding.bind(homeButtonCompetitions);

      id = R.id.homeButtonCourtBookings;
      View homeButtonCourtBookings = ViewBindings.findChildViewById(rootView, id);
      if (homeButtonCourtBookings == null) {
        break missingId;
      }
      HomeMenuButtonBinding binding_homeButtonCourtBookings = HomeMenuButtonBinding.bind(homeButtonCourtBookings);

      id = R.id.homeButtonMatcha;
      View homeButtonMatcha = ViewBindings.findChildViewById(rootView, id);
      if (homeButtonMatcha == null) {
        break missingId;
      }
      HomeMenuButtonBinding binding_homeButtonMatcha = HomeMenuButtonBinding.bind(homeButtonMatcha);

      id = R.id.homeButtonMatches;
      View homeButtonMatches = ViewBindings.findChildViewById(rootView, id);
      if (homeButtonMatches == null) {
        break missingId;
      }
      HomeMenuButtonBinding binding_homeButtonMatches = HomeMenuButtonBinding.bind(homeButtonMatches);

      id = R.id.homeButtonMessages;
      View homeButtonMessages = ViewBindings.findChildViewById(rootView, id);
      if (homeButtonMessages == null) {
        break missingId;
      }
      HomeMenuButtonBinding binding_homeButtonMessages = HomeMenuButtonBinding.bind(homeButtonMessages);

      id = R.id.homeButtonNews;
      View homeButtonNews = ViewBindings.findChildViewById(rootView, id);
      if (homeButtonNews == null) {
        break missingId;
      }
      HomeMenuButtonBinding binding_homeButtonNews = HomeMenuButtonBinding.bind(homeButtonNews);

      id = R.id.homeButtonSlamFan;
      View homeButtonSlamFan = ViewBindings.findChildViewById(rootView, id);
      if (homeButtonSlamFan == null) {
        break missingId;
      }
      HomeMenuButtonBinding binding_homeButtonSlamFan = HomeMenuButtonBinding.bind(homeButtonSlamFan);

      id = R.id.homeMainLogoImage;
      // The generic return type is cast on assignment, so a view with this id but another class
      // fails here with ClassCastException instead of the missing-view error.
      ImageView homeMainLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (homeMainLogoImage == null) {
        break missingId;
      }

      id = R.id.homeMainView;
      LinearLayout homeMainView = ViewBindings.findChildViewById(rootView, id);
      if (homeMainView == null) {
        break missingId;
      }

      id = R.id.homeMatchaDoublesImage;
      ImageView homeMatchaDoublesImage = ViewBindings.findChildViewById(rootView, id);
      if (homeMatchaDoublesImage == null) {
        break missingId;
      }

      id = R.id.homeMatchaDoublesRankingChip;
      View homeMatchaDoublesRankingChip = ViewBindings.findChildViewById(rootView, id);
      if (homeMatchaDoublesRankingChip == null) {
        break missingId;
      }
      // Badge chips follow the tile pattern: the view is found by id first, so a missing chip is
      // reported here, then its inner views are resolved by the nested bind.
      MatchaLevelsBadgeLayoutBinding binding_homeMatchaDoublesRankingChip = MatchaLevelsBadgeLayoutBinding.bind(homeMatchaDoublesRankingChip);

      id = R.id.homeMatchaSinglesImage;
      ImageView homeMatchaSinglesImage = ViewBindings.findChildViewById(rootView, id);
      if (homeMatchaSinglesImage == null) {
        break missingId;
      }

      id = R.id.homeMatchaSinglesRankingChip;
      View homeMatchaSinglesRankingChip = ViewBindings.findChildViewById(rootView, id);
      if (homeMatchaSinglesRankingChip == null) {
        break missingId;
      }
      MatchaLevelsBadgeLayoutBinding binding_homeMatchaSinglesRankingChip = MatchaLevelsBadgeLayoutBinding.bind(homeMatchaSinglesRankingChip);

      id = R.id.homeMoreMenu;
      RelativeLayout homeMoreMenu = ViewBindings.findChildViewById(rootView, id);
      if (homeMoreMenu == null) {
        break missingId;
      }

      id = R.id.homePlayerMatchaLayout;
      LinearLayout homePlayerMatchaLayout = ViewBindings.findChildViewById(rootView, id);
      if (homePlayerMatchaLayout == null) {
        break missingId;
      }

      id = R.id.homePlayerName;
      TextView homePlayerName = ViewBindings.findChildViewById(rootView, id);
      if (homePlayerName == null) {
        break missingId;
      }

      id = R.id.homePlayerStatusLayout;
      RelativeLayout homePlayerStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (homePlayerStatusLayout == null) {
        break missingId;
      }

      id = R.id.homePlayerYourStatusTextLine;
      TextView homePlayerYourStatusTextLine = ViewBindings.findChildViewById(rootView, id);
      if (homePlayerYourStatusTextLine == null) {
        break missingId;
      }

      id = R.id.homeSingleMessageChip;
      View homeSingleMessageChip = ViewBindings.findChildViewById(rootView, id);
      if (homeSingleMessageChip == null) {
        break missingId;
      }
      GenericBadgeLayoutBinding binding_homeSingleMessageChip = GenericBadgeLayoutBinding.bind(homeSingleMessageChip);

      id = R.id.homeSingleMessageLayout;
      LinearLayout homeSingleMessageLayout = ViewBindings.findChildViewById(rootView, id);
      // Last lookup; reaching the return below means all 23 views exist.
      if (homeSingleMessageLayout == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all lookups pass, so a root of another type fails with
      // ClassCastException at this point.
      return new HomeLayoutBinding((ScrollView) rootView, binding_homeButtonCircle,
          binding_homeButtonClinics, binding_homeButtonClubs, binding_homeButtonCompetitions,
          binding_homeButtonCourtBookings, binding_homeButtonMatcha, binding_homeButtonMatches,
          binding_homeButtonMessages, binding_homeButtonNews, binding_homeButtonSlamFan,
          homeMainLogoImage, homeMainView, homeMatchaDoublesImage,
          binding_homeMatchaDoublesRankingChip, homeMatchaSinglesImage,
          binding_homeMatchaSinglesRankingChip, homeMoreMenu, homePlayerMatchaLayout, homePlayerName,
          homePlayerStatusLayout, homePlayerYourStatusTextLine, binding_homeSingleMessageChip,
          homeSingleMessageLayout);
    }
    // getResourceName turns the numeric id into a package:id/name string for the message; an id
    // these resources do not know throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns a partly filled binding: each failure path ends in this throw.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
