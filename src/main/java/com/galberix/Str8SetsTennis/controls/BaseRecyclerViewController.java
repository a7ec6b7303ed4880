/*
 * Coordinates one list screen in which the recycler view, a no-network message, an information
 * message and a full-screen activity indicator are shown one at a time, plus a small bottom
 * indicator that can overlay the list. Each show method except the bottom one first calls
 * hideAllViews, so at most one of the four main views is visible afterwards. The two spinner
 * animations are loaded in the constructor, before the first show call, because hideAllViews stops
 * both of them. An optional scroll listener hides the soft keyboard while the list scrolls.
 * Registering a returning view at the top pushes the other views down by that view's height plus
 * an offset.
 */
package com.galberix.Str8SetsTennis.controls;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.databinding.BaseRecyclerviewLayoutBinding;
import com.galberix.Str8SetsTennis.network.ApplicationManager;
import com.galberix.Str8SetsTennis.utilities.UserInterfaceUtils;

import eightbitlab.com.blurview.BlurView;

/**
 * The screen starts in the loading state, because the constructor ends by showing the full-screen
 * activity indicator.
 */
public class BaseRecyclerViewController {
    private final BaseRecyclerviewLayoutBinding binding;
    private final GenericInformationController  mInfoController;
    private final FABSpeedDialController        mFABController;

    /**
     * Stays null when dismissKeyboardConstant is zero or negative, and addOnScrollListener then
     * does nothing.
     */
    private RecyclerView.OnScrollListener onScrollListenerForBaseView;

    /**
     * dismissKeyboardConstant picks when the keyboard is hidden while scrolling; any value other
     * than 1, 2 or 3 that is above zero still adds a listener, but that listener never hides the
     * keyboard.
     */
    public BaseRecyclerViewController(BaseRecyclerviewLayoutBinding ui, final int dismissKeyboardConstant) {
        binding = ui;

        final View view = binding.getRoot();
        mInfoController = new GenericInformationController(binding.baseRecyclerViewInformationMessage);
        mFABController = new FABSpeedDialController(binding.getRoot().getContext(), binding.baseRecyclerViewFAB);

        binding.baseRecyclerViewSwipeContainer.setSize(SwipeRefreshLayout.LARGE);

        // 1 = hide keyboard on any scroll, 2 = only when scrolling down, 3 = only when scrolling up
        if(dismissKeyboardConstant > 0) {
            onScrollListenerForBaseView = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    // RecyclerView can report onScrolled with both deltas zero after a layout pass
                    // without any real scroll, so such calls must not dismiss the keyboard.
                    if (dx == 0 && dy == 0) {
                        return;
                    }

                    if(dismissKeyboardConstant == 1) {
                        UserInterfaceUtils.hideKeyboard(view);
                    } else if(dismissKeyboardConstant == 2 && dy > 0) {
                        UserInterfaceUtils.hideKeyboard(view);
                    } else if(dismissKeyboardConstant == 3 && dy < 0) {
                        UserInterfaceUtils.hideKeyboard(view);
                    }
                }
            };
            addOnScrollListener();
        }

        // Both animations must be assigned before showActivityIndicator runs, since hideAllViews
        // calls stop() on each.
        setupActivityIndicator();
        setupActivityIndicatorSmall();

        showActivityIndicator();
    }

    /**
     * Resets every view to GONE and stops both spinners, so a show method only has to make its own
     * view visible.
     */
    private void hideAllViews() {
        binding.baseRecyclerViewLayout.setVisibility(View.GONE);
        binding.baseRecyclerViewNoNetworkMessage.getRoot().setVisibility(View.GONE);
        binding.baseRecyclerViewInformationMessage.getRoot().setVisibility(View.GONE);
        binding.baseRecyclerViewActivityIndicator.getRoot().setVisibility(View.GONE);
        animation.stop();
        binding.baseRecyclerViewActivityIndicatorBottom.getRoot().setVisibility(View.GONE);
        animationSmall.stop();
    }

    public FABSpeedDialController getFABController() {
        return mFABController;
    }

    public void showRecyclerView() {
        // Returning early when the list is already visible avoids hiding a bottom indicator that
        // is overlaying it.
        if (binding.baseRecyclerViewLayout.getVisibility() == View.VISIBLE) {
            return;
        }

        hideAllViews();
        binding.baseRecyclerViewLayout.setVisibility(View.VISIBLE);  //make this view visible
    }

    public void showNoNetworkMessage() {
        if (binding.baseRecyclerViewNoNetworkMessage.getRoot().getVisibility() == View.VISIBLE) {
            return;
        }

        hideAllViews();
        binding.baseRecyclerViewNoNetworkMessage.getRoot().setVisibility(View.VISIBLE);  //make this view visible
    }

    /**
     * There is no visibility check here, so the text and drawable are rebound every time, even if
     * the message is already showing.
     */
    public void showInformationMessage(String singleLine1Text, String mainText, String singleLine2Text, Drawable drawable) {
        hideAllViews();
        mInfoController.setInformationText(ApplicationManager.getContext(), singleLine1Text, mainText, singleLine2Text, drawable);
        binding.baseRecyclerViewInformationMessage.getRoot().setVisibility(View.VISIBLE);
    }

    public void setInformationMessageColours(int textColour) {
        mInfoController.setMainHeadingTextColour(textColour);
    }

    public void showActivityIndicator() {
        if (binding.baseRecyclerViewActivityIndicator.getRoot().getVisibility() == View.VISIBLE) {
            return;
        }

        hideAllViews();
        animation.start();
        binding.baseRecyclerViewActivityIndicator.getRoot().setVisibility(View.VISIBLE);  //make this view visible
    }

    /**
     * Unlike the other show methods this one does not call hideAllViews, so the small spinner
     * appears over whatever is currently visible, normally the list while more items load.
     */
    public void showActivityIndicatorBottom() {
        if (binding.baseRecyclerViewActivityIndicatorBottom.getRoot().getVisibility() == View.VISIBLE) {
            return;
        }

        animationSmall.start();
        binding.baseRecyclerViewActivityIndicatorBottom.getRoot().setVisibility(View.VISIBLE);  //make this view visible
    }

    public void hideActivityIndicatorBottom() {
        binding.baseRecyclerViewActivityIndicatorBottom.getRoot().setVisibility(View.GONE);
        animationSmall.stop();
    }

    /**
     * Assigned by setupActivityIndicator and shared by the full-screen show method and
     * hideAllViews.
     */
    private AnimationDrawable animation;

    private void setupActivityIndicator() {
        // Get the background, which has been compiled to an AnimationDrawable object.
        ImageView activityIndicatorImageView = binding.baseRecyclerViewActivityIndicator.activityIndicatorImageView;
        activityIndicatorImageView.setBackgroundResource(R.drawable.activity_indicator_animation);
        // The cast holds because the background resource set just above is an animation list;
        // calling getBackground() returns that inflated drawable.
        animation = (AnimationDrawable) activityIndicatorImageView.getBackground();
    }

    private AnimationDrawable animationSmall;

    private void setupActivityIndicatorSmall() {
        // Get the background, which has been compiled to an AnimationDrawable object.
        ImageView activityIndicatorSmallBottomImageView = binding.baseRecyclerViewActivityIndicatorBottom.activityIndicatorSmallBottomImageView;
        activityIndicatorSmallBottomImageView.setBackgroundResource(R.drawable.activity_indicator_animation);
        animationSmall = (AnimationDrawable) activityIndicatorSmallBottomImageView.getBackground();
    }

    /**
     * The recycler view places the returning view and returns its height, which then offsets the
     * other views. A null view leaves every layout unchanged.
     */
    public void setReturningViewTop(View returningView, int offset, BlurView blurView) {
        if(returningView == null) {
            return;
        }

        final int finalHeight = binding.baseRecyclerViewLayout.setReturningView(returningView, Gravity.TOP, offset, binding.baseRecyclerViewSwipeContainer, blurView);
        setReturningViewTop(finalHeight, offset);
    }

    /**
     * Same as the overload above, except that horizontalMargin is also passed through to the
     * recycler view.
     */
    public void setReturningViewTop(View returningView, int offset, int horizontalMargin, BlurView blurView) {
        if(returningView == null) {
            return;
        }

        final int finalHeight = binding.baseRecyclerViewLayout.setReturningView(returningView, horizontalMargin, Gravity.TOP, offset, binding.baseRecyclerViewSwipeContainer, blurView);
        setReturningViewTop(finalHeight, offset);
    }

    /**
     * For example, with a returned height of 120 and an offset of 16, the top margins of both
     * messages grow by 136 and the indicator's top padding becomes 136. The margins are added to
     * the current values, so each further call shifts the messages down again, while the padding
     * is replaced.
     */
    private void setReturningViewTop(int finalHeight, int offset) {
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) binding.baseRecyclerViewNoNetworkMessage.getRoot().getLayoutParams();
        layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin + finalHeight + offset, layoutParams.rightMargin, layoutParams.bottomMargin);
        binding.baseRecyclerViewNoNetworkMessage.getRoot().setLayoutParams(layoutParams);

        layoutParams = (CoordinatorLayout.LayoutParams) binding.baseRecyclerViewInformationMessage.getRoot().getLayoutParams();
        layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin + finalHeight + offset, layoutParams.rightMargin, layoutParams.bottomMargin);
        binding.baseRecyclerViewInformationMessage.getRoot().setLayoutParams(layoutParams);

        binding.baseRecyclerViewActivityIndicator.getRoot().setPadding(0, finalHeight + offset, 0, 0);
    }

    private void addOnScrollListener() {
        if(onScrollListenerForBaseView == null) {
            return;
        }

        // Clearing first leaves this listener as the only one registered on the list.
        binding.baseRecyclerViewLayout.clearOnScrollListeners();
        binding.baseRecyclerViewLayout.addOnScrollListener(onScrollListenerForBaseView);
    }
}
