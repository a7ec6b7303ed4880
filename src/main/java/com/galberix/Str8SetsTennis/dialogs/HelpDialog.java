/*
 * A dialog fragment with a blurred background that lists the help entries for one named view in a
 * recycler list. newInstance sets a static active flag and stores the view name. onCreate restores
 * the name from saved state if needed and builds an adapter from HelpController's entry for that
 * view, and onActivityCreated sets up the recycler with that adapter. The static helpDialogActive
 * flag is shared by all instances: it is set when one is created and cleared when one closes or is
 * dismissed. Taps on the close button, header, divider and both footers all close the dialog.
 */
package com.galberix.Str8SetsTennis.dialogs;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.adapters.HelpListAdapter;
import com.galberix.Str8SetsTennis.constants.BlurDialogConfigConstants;
import com.galberix.Str8SetsTennis.controls.BaseRecyclerViewController;
import com.galberix.Str8SetsTennis.databinding.HelpDialogLayoutBinding;
import com.galberix.Str8SetsTennis.help.HelpController;
import com.galberix.Str8SetsTennis.thirdparty.controls.blur.BlurConfig;
import com.galberix.Str8SetsTennis.thirdparty.controls.blur.BlurDialogFragment;
import com.galberix.Str8SetsTennis.thirdparty.controls.blur.SmartAsyncPolicyHolder;

import java.util.Objects;

public class HelpDialog extends BlurDialogFragment
{
    /*
     * -------------------- framework controls references   -------------------- *
     */
    private HelpDialogLayoutBinding binding;

    /**
     * Selects which view's help is shown; it survives recreation under the "ViewName" key in the
     * saved state.
     */
    private String viewName;

    /*
     * -------------------- local controls references   -------------------- *
     */
    private HelpListAdapter helpListAdapter;

    /*
     * --------------------  data elements  -------------------- *
     */
    public static final String HELP = "Help";

    /**
     * Process-wide flag shared by every instance: newInstance sets it true, and closeDlg and
     * onDismiss set it false.
     */
    public static boolean helpDialogActive = false;

    public static HelpDialog newInstance(String viewName)
    {
        HelpDialog frag;

        // Set at creation time, before the dialog is even shown.
        HelpDialog.helpDialogActive = true;

        frag = new HelpDialog();

        frag.viewName = viewName;

        frag.setStyle(0, R.style.BlurDialogTheme);

        return frag;
    }

    /*
     * -------------------- overrides    -------------------- *
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The name must be restored before the adapter is built, so a recreated dialog looks up
        // the same view's help.
        if (savedInstanceState != null)
            restoreFromSavedInstance(savedInstanceState);

        // An adapter is made only if the name is non-empty and HelpController has help for it;
        // otherwise helpListAdapter stays null and the list is given no adapter.
        if (viewName != null
            && !viewName.isEmpty()
            && HelpController.help != null
            && HelpController.help.getViewByName(viewName) != null)
        {
            helpListAdapter = new HelpListAdapter(
                    HelpController.help.getViewByName(viewName).getField());
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        // save data
        super.onSaveInstanceState(outState);
        // serialize data changes
        outState.putString("ViewName", viewName);
    }

    /**
     * called to restore a saved instance
     */
    private void restoreFromSavedInstance(Bundle savedState)
    {
        viewName = savedState.getString("ViewName");
    }

    @Override
    public void onStart()
    {
        super.onStart();
    }

    @Override
    public void onDismiss(DialogInterface dialog)
    {
        // Cleared here as well as in closeDlg, so the flag also drops when the dialog is dismissed
        // by any other route.
        helpDialogActive = false;

        super.onDismiss(dialog);
    }

    /**
     * called to close the dialog and help display
     */
    public void closeDlg()
    {
        // Clears the flag first, then dismisses, which triggers onDismiss as well.
        helpDialogActive = false;

        dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        RelativeLayout localView;

        // Inflated with the fragment's own inflater; the root is returned unattached.
        binding = HelpDialogLayoutBinding.inflate(getLayoutInflater());
        localView = binding.getRoot();

        /*
         * tap event to close the window
         */
        binding.helpDialogCloseButton.setOnClickListener(view ->
                                                         {
                                                             closeDlg();
                                                         });

        // Header, divider and both footers close the dialog too, in the same way as the close
        // button.
        binding.helpDialogHeader.setOnClickListener(view ->
                                                    {
                                                        closeDlg();
                                                    });

        binding.helpDialogDividerLine.setOnClickListener(view ->
                                                         {
                                                             closeDlg();
                                                         });

        binding.helpDialogFooter1.setOnClickListener(view ->
                                                     {
                                                         closeDlg();
                                                     });

        binding.helpDialogFooter2.setOnClickListener(view ->
                                                     {
                                                         closeDlg();
                                                     });

        return (localView);
    }

    /**
     * called to do initial creation details, after the view is created
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        BaseRecyclerViewController baseController;

        super.onActivityCreated(savedInstanceState);

        // requireNonNull throws if the fragment has no dialog; panning keeps the window in place
        // when the soft keyboard opens instead of resizing it.
        if (Objects.requireNonNull(getDialog()).getWindow() != null)
        {
            Objects.requireNonNull(getDialog().getWindow())
                       .setSoftInputMode(
                               WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }

        /*
         * turn off refreshing (swiping) in the recycler view
         */
        SwipeRefreshLayout refreshLayout =
                binding.helpDialogRecyclerLayout.baseRecyclerViewSwipeContainer;

        // The help list is static, so swipe-to-refresh is turned off and any refresh spinner is
        // stopped.
        refreshLayout.setEnabled(false);
        refreshLayout.setRefreshing(false);

        /*
         * use a base controller to handle the recycler view layout
         */
        baseController = new BaseRecyclerViewController(
                binding.helpDialogRecyclerLayout,
                0);

        /*
         * Set the adapter for the recycler view
         */
        binding.helpDialogRecyclerLayout.baseRecyclerViewLayout.setAdapter(
                helpListAdapter);

        /*
         * prevent the list from overscrolling
         */
        binding.helpDialogRecyclerLayout.baseRecyclerViewLayout.setOverScrollMode(
                View.OVER_SCROLL_NEVER);

        // A vertical linear layout lays the help entries out in a single scrolling column.
        final LinearLayoutManager layoutManager =
                new LinearLayoutManager(getActivity());

        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.helpDialogRecyclerLayout.baseRecyclerViewLayout.setLayoutManager(
                layoutManager);
        // Adapter, layout manager and animator are all set before the controller's
        // showRecyclerView call, so it works on the finished setup.
        binding.helpDialogRecyclerLayout.baseRecyclerViewLayout.setItemAnimator(
                new DefaultItemAnimator());

        /*
         * refresh the view with any new data / layout changes
         */
        baseController.showRecyclerView();
    }

    @Override
    protected BlurConfig blurConfig()
    {
        // Same blur settings as GenericMessageCenteredDialog: radius 15, downscale factor 4 and
        // the shared overlay colour.
        return new BlurConfig.Builder()
                .radius(15)
                .overlayColor(BlurDialogConfigConstants.overlayColor)
                .downScaleFactor(4)
                .asyncPolicy(SmartAsyncPolicyHolder.INSTANCE
                                     .smartAsyncPolicy())
                .allowFallback(true)
                .debug(false)
                .build();
    }

}
