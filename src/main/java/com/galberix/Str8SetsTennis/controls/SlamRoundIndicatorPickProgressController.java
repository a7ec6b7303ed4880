/*
 * Drives one round marker that shows pick progress, switching between a completed and an
 * incomplete layout, each with its own round name, speech bubble and selected overlay. Every text
 * setter writes to both layouts, so the visible one is current whatever the state. The Elite16
 * rounds controller creates one of these for each round from 4 to 7.
 */
package com.galberix.Str8SetsTennis.controls;

import android.content.Context;
import android.view.View;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.databinding.SlamRoundIdentifierPickProgressLayoutBinding;

public class SlamRoundIndicatorPickProgressController {

    private final SlamRoundIdentifierPickProgressLayoutBinding binding;
    private final Context mContext;

    public SlamRoundIndicatorPickProgressController(Context context, String roundName, SlamRoundIdentifierPickProgressLayoutBinding binding) {

        this.binding = binding;
        mContext = context;
        // SetupView calls initialise first, which blanks both labels, then sets the round name, so
        // the order inside it matters.
        SetupView(roundName);
    }

    private void SetupView(String roundName) {

        initialise();
        // Set the round text
        binding.slamRoundIdentifierPickProgressCompletedRoundText.setText(roundName);
        binding.slamRoundIdentifierPickProgressIncompleteRoundText.setText(roundName);
    }

    // Sets the control to an initialised state
    public void initialise(){
        setAsDeselected();
        // Starts on the completed layout; callers switch with setAsPicksCompleted or
        // setAsPicksIncomplete once pick counts are known.
        binding.slamRoundIdentifierPickProgressCompletedLayout.setVisibility(View.VISIBLE);
        binding.slamRoundIdentifierPickProgressIncompleteLayout.setVisibility(View.GONE);
        binding.slamRoundIdentifierPickProgressCompletedSelected.setVisibility(View.GONE);
        binding.slamRoundIdentifierPickProgressIncompleteSelected.setVisibility(View.GONE);
        binding.slamRoundIdentifierPickProgressCompletedRoundText.setText(mContext.getString(R.string.EmptyString));
        binding.slamRoundIdentifierPickProgressIncompleteRoundText.setText(mContext.getString(R.string.EmptyString));
    }

    public void setAsPicksCompleted(){
        binding.slamRoundIdentifierPickProgressCompletedLayout.setVisibility(View.VISIBLE);
        binding.slamRoundIdentifierPickProgressIncompleteLayout.setVisibility(View.GONE);
    }

    public void setAsPicksIncomplete(){
        binding.slamRoundIdentifierPickProgressCompletedLayout.setVisibility(View.GONE);
        binding.slamRoundIdentifierPickProgressIncompleteLayout.setVisibility(View.VISIBLE);
    }
    /**
     * Both bubbles get the same text, so switching layouts later needs no rewrite; for example
     * ("3", "8") puts 3/8 in each.
     */
    public void setBubbleData(String picksMade, String totalPicks) {

        String textToTarget = picksMade + "/" + totalPicks;

        binding.slamRoundIdentifierPickProgressCompletedSpeechBubbleText.setText(textToTarget);
        binding.slamRoundIdentifierPickProgressIncompleteSpeechBubbleText.setText(textToTarget);

    }

    /**
     * Shows the overlay in both layouts, so selection holds whichever layout is visible.
     */
    public void setAsSelected(){
        binding.slamRoundIdentifierPickProgressCompletedSelected.setVisibility(View.VISIBLE);
        binding.slamRoundIdentifierPickProgressIncompleteSelected.setVisibility(View.VISIBLE);
    }

    public void setAsDeselected(){

        binding.slamRoundIdentifierPickProgressCompletedSelected.setVisibility(View.GONE);
        binding.slamRoundIdentifierPickProgressIncompleteSelected.setVisibility(View.GONE);
    }
}
