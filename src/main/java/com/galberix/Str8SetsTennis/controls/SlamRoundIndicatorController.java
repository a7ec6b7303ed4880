/*
 * Drives one round marker that can appear as open for picks, completed or future, each a separate
 * layout in the binding, of which at most one is visible. Each setAs state method clears every
 * public flag through resetStatus before raising its own, so exactly one flag is true after any of
 * them. Selection is kept apart from state: setAsSelected and setAsDeselected toggle the selected
 * overlay in all three layouts together, so it follows whichever layout is showing.
 */
package com.galberix.Str8SetsTennis.controls;

import android.content.Context;
import android.view.View;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.databinding.SlamRoundIdentifierLayoutBinding;

public class SlamRoundIndicatorController {

    /**
     * These public flags are read from outside; initialise does not clear them, only the setAs
     * state methods do.
     */
    public boolean isOpenForPicks = false;
    public boolean isCompletedRound = false;
    public boolean isFutureRound = false;
    private final Context mContext;
    private final SlamRoundIdentifierLayoutBinding binding;

    public SlamRoundIndicatorController(Context context, String roundName, SlamRoundIdentifierLayoutBinding binding) {

        this.binding = binding;
        mContext = context;

        SetupView(roundName);

    }

    private void SetupView(String roundName) {

        // initialise blanks the three labels, so the round name has to be set after it, as the
        // next lines do.
        initialise();
        // Set the round text
        binding.slamRoundIdentifierCurrentRoundText.setText(roundName);
        binding.slamRoundIdentifierFutureRoundText.setText(roundName);
        binding.slamRoundIdentifierCompletedRoundText.setText(roundName);
    }

    // Sets the control to an initialised state
    public void initialise(){
        // Calling this after construction also wipes the round name, which only the constructor
        // sets, and hides every state layout until a setAs state method runs.
        setAsDeselected();

        binding.slamRoundIdentifierCurrentLayout.setVisibility(View.GONE);
        binding.slamRoundIdentifierCompletedLayout.setVisibility(View.GONE);
        binding.slamRoundIdentifierFutureLayout.setVisibility(View.GONE);

        binding.slamRoundIdentifierCurrentRoundText.setText(mContext.getString(R.string.EmptyString));
        binding.slamRoundIdentifierFutureRoundText.setText(mContext.getString(R.string.EmptyString));
        binding.slamRoundIdentifierCompletedRoundText.setText(mContext.getString(R.string.EmptyString));
    }

    public void setAsRoundOpenForPicks(){

        resetStatus();
        isOpenForPicks = true;

        // Each state method sets all three layouts explicitly, so switching between states in any
        // order leaves just one showing.
        binding.slamRoundIdentifierFutureLayout.setVisibility(View.GONE);

        binding.slamRoundIdentifierCurrentLayout.setVisibility(View.VISIBLE);
        binding.slamRoundIdentifierCompletedLayout.setVisibility(View.GONE);
    }

    public void setAsCompletedRound(){

        resetStatus();
        isCompletedRound = true;

        binding.slamRoundIdentifierFutureLayout.setVisibility(View.GONE);

        binding.slamRoundIdentifierCurrentLayout.setVisibility(View.GONE);
        binding.slamRoundIdentifierCompletedLayout.setVisibility(View.VISIBLE);
    }

    public void setAsFutureRound(){

        resetStatus();
        isFutureRound = true;

        binding.slamRoundIdentifierFutureLayout.setVisibility(View.VISIBLE);

        binding.slamRoundIdentifierCurrentLayout.setVisibility(View.GONE);
        binding.slamRoundIdentifierCompletedLayout.setVisibility(View.GONE);
    }

    // Clear out to a known default
    private void resetStatus() {
        isOpenForPicks = false;
        isCompletedRound = false;
        isFutureRound = false;
    }

    public void setAsSelected(){
        // The overlay is shown in all three layouts, so selection survives a later change of state
        // without being set again.
        binding.slamRoundIdentifierCurrentSelected.setVisibility(View.VISIBLE);
        binding.slamRoundIdentifierFutureSelected.setVisibility(View.VISIBLE);
        binding.slamRoundIdentifierCompletedSelected.setVisibility(View.VISIBLE);
    }

    public void setAsDeselected(){
        binding.slamRoundIdentifierCurrentSelected.setVisibility(View.GONE);
        binding.slamRoundIdentifierFutureSelected.setVisibility(View.GONE);
        binding.slamRoundIdentifierCompletedSelected.setVisibility(View.GONE);
    }
}
