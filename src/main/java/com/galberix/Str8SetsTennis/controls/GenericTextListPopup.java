package com.galberix.Str8SetsTennis.controls;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.adapters.GenericTextListPopupAdapter;
import com.galberix.Str8SetsTennis.databinding.GenericTextlistPopupLayoutBinding;
import com.galberix.Str8SetsTennis.model.NewsReaction;
import com.galberix.Str8SetsTennis.network.api.NewsApi;
import com.galberix.Str8SetsTennis.network.response.ApiGenericResponse;
import com.galberix.Str8SetsTennis.utilities.CoreUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

//**********************************************************************************************
public class GenericTextListPopup extends PopupWindow {

    private final View mAnchorView;
    private final Context mContext;
    private final GenericTextlistPopupLayoutBinding binding;

    private final GenericTextListPopupAdapter mAdapter;

    private List<String> mListOfTextData;

    private String nextUrl;

    private final RecyclerView mRecyclerView;

    private final LinearLayoutManager mLayoutManager;

    //**********************************************************************************************
    public GenericTextListPopup(Context context, View anchorView, String headerTextString, Drawable headerImage, Drawable popupBackground, int recyclerViewBackgroundColor, int titleTextColor, int recyclerTextColor) {

        mAnchorView = anchorView;
        mContext = context;

        binding = GenericTextlistPopupLayoutBinding.inflate(LayoutInflater.from(mContext));

        // Create Recycler view and adapter
        mRecyclerView = binding.genericTextlistBaseRecyclerViewLayout.baseRecyclerViewLayout;

        // Setup RecyclerView, falling back to the main background colour
        if (recyclerViewBackgroundColor == 0 || recyclerViewBackgroundColor == -1) {
            recyclerViewBackgroundColor = mContext.getResources().getColor(R.color.appMainBackgroundColour);
        }
        mRecyclerView.setBackgroundColor(recyclerViewBackgroundColor);

        // Set header title
        binding.genericTextlistPopupHeaderText.setText(headerTextString);

        // Set heading text color
        if (titleTextColor != 0) {
            binding.genericTextlistPopupHeaderText.setTextColor(titleTextColor);
        }

        // Customise the Header Title text, image and layout colors
        if (headerImage != null) {
            binding.genericTextlistPopupHeaderImage.setImageDrawable(headerImage);
        }

        // Set popup background
        if (popupBackground != null) {
            binding.getRoot().setBackground(popupBackground);
        }

        if (recyclerViewBackgroundColor != 0) {
            binding.genericTextlistPopupHeaderLayout.setBackgroundColor(recyclerViewBackgroundColor);
        }

        // Disable swipe capabilities on the SwipeRefreshLayout
        binding.genericTextlistBaseRecyclerViewLayout.baseRecyclerViewSwipeContainer.setEnabled(false);

        // Set layout manager
        mLayoutManager = new LinearLayoutManager(context);
        mRecyclerView.setLayoutManager(mLayoutManager);

        // Set default item animator
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // Create adapter
        mAdapter = new GenericTextListPopupAdapter(mListOfTextData);

        // Customise list text and background colors
        mAdapter.CustomiseTextListColours(recyclerTextColor, recyclerViewBackgroundColor);

        //  Set adapter
        mRecyclerView.setAdapter(mAdapter);
    }

    //**********************************************************************************************
    //
    //  Show the PopupWindow with an initial 'Loading...' entry
    //
    //**********************************************************************************************
    private void showPopup() {

        // Get and calculate popup window sizes
        DisplayMetrics metrics = new DisplayMetrics();
        Objects.requireNonNull((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
        final int width = (int) (metrics.widthPixels * 0.42);
        final int height = (int) (metrics.heightPixels * 0.3);
        PopupWindow popWindow = new PopupWindow(binding.getRoot(), width, height, true);

        // Set the popup window background
        popWindow.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_rectangle_rounded_white_greenborder));

        // Allow taps outside of the popup window to be detected and dismiss the popup window.
        popWindow.setFocusable(true);
        popWindow.setOutsideTouchable(true);

        // Set initial 'Loading...' text
        mListOfTextData = new ArrayList<>();
        mListOfTextData.add(mContext.getString(R.string.LC_loadingWithElipses));
        mAdapter.setData(mListOfTextData);
        mAdapter.notifyDataSetChanged();

        // Show the popup window.
        popWindow.showAsDropDown(mAnchorView, 0, 0);
    }

    //**********************************************************************************************
    public void openAsReactionNamesList(long newsItemId, String checkedEmotion) {

        showPopup();

        final NewsApi newsApi = NewsApi.getAPI();

        // The following RecyclerView.OnScrollListener class implements the method onLoadMore
        // that is then called when the next scroll is detected on the RecyclerViews list
        final EndlessRecyclerOnScrollListener scrollListener =
                new EndlessRecyclerOnScrollListener(mLayoutManager) {
                    @Override
                    public void onLoadMore(int current_page) {
                        // Make sure there is a url string set for the next page, if not then exit
                        if (nextUrl == null) {
                            return;
                        }

                        // Get the next page of reactions
                        newsApi.getReactionForNewsItemNext(nextUrl)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new SingleObserver<ApiGenericResponse<NewsReaction>>() {

                                    @Override
                                    public void onSubscribe(Disposable d) {}

                                    @Override
                                    public void onSuccess(ApiGenericResponse<NewsReaction> response) {

                                        // Extract the next url
                                        nextUrl = response.getNext();

                                        // Stop if the response is empty
                                        if (response.getResults().isEmpty()) {
                                            return;
                                        }

                                        // Loop through and add the reactions to the list
                                        for (NewsReaction reaction : CoreUtils.castList(NewsReaction.class, response.getResults())) {

                                            if (reaction.getPlayer().getName().isEmpty()) {
                                                continue;
                                            }

                                            String c = reaction.getPlayer().getName();
                                            mListOfTextData.add(c);
                                        }

                                        // Notify the adapter with the data change
                                        mAdapter.setData(mListOfTextData);
                                        mAdapter.notifyDataSetChanged();
                                    }

                                    @Override
                                    public void onError(Throwable e) {}
                                });
                    }
                };

        // Add the above scroll listener to the RecyclerView
        mRecyclerView.addOnScrollListener(scrollListener);

        // Get first batch of reactions from server
        newsApi.getReactionForNewsItemByEmotion(newsItemId, checkedEmotion)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ApiGenericResponse<NewsReaction>>() {

                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onSuccess(ApiGenericResponse<NewsReaction> response) {

                        // Extract the next url so we can rapidly obtain the next page set
                        nextUrl = response.getNext();

                        // Replace the 'Loading...' entry with the results
                        mListOfTextData.clear();

                        // Loop through and add the reactions to the list
                        for (NewsReaction reaction : CoreUtils.castList(NewsReaction.class, response.getResults())) {

                            if (reaction.getPlayer().getName().isEmpty()) {
                                continue;
                            }

                            String c = reaction.getPlayer().getName();
                            mListOfTextData.add(c);
                        }

                        // Notify the adapter with the data change
                        mAdapter.setData(mListOfTextData);
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {}
                });
    }

    //**********************************************************************************************
    public void openAsListOfStrings(List<String> listOfText) {

        showPopup();

        // Add text items to popup
        mListOfTextData.clear();
        mListOfTextData.addAll(listOfText);
    }
}
