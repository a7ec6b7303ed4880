/*
 * Shows the prize details for one slam tournament: the championship logo, the names, a date range
 * and a text block of prizes. The data comes from the sticky PassSlamFanDataEvent read in
 * onCreate; without a tournament, the screen closes before setup runs. When the event also carries
 * a player's tournament entry, only that player's won prize is listed and the heading names the
 * player. Otherwise the tournament's whole prize set is listed.
 */
package com.galberix.Str8SetsTennis.activities;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.databinding.SlamPrizeDetailLayoutBinding;
import com.galberix.Str8SetsTennis.events.PassSlamFanDataEvent;
import com.galberix.Str8SetsTennis.model.SlamPlayerTournament;
import com.galberix.Str8SetsTennis.model.SlamTournament;
import com.galberix.Str8SetsTennis.model.SlamTournamentPrize;
import com.galberix.Str8SetsTennis.utilities.DateTimeUtils;
import com.galberix.Str8SetsTennis.utilities.SlamUtils;
import com.galberix.Str8SetsTennis.utilities.UserInterfaceUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class SlamPrizeDetailActivity extends AppCompatActivity {

    private SlamPrizeDetailLayoutBinding binding;

    private SlamTournament mSlamTournament;
    /**
     * Optional; when set, the screen narrows to this entry's won prize.
     */
    private SlamPlayerTournament mSlamPlayerTournament;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = SlamPrizeDetailLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.mainToolbarInclude.mainToolbar.setTitle(getResources().getString(R.string.EmptyString));

        UserInterfaceUtils.setToolbarColour(
                binding.mainToolbarInclude.mainToolbar, R.color.str8Green1000, R.color.textWhite, R.color.textWhite,
                getBaseContext(), this, false);
        setSupportActionBar(binding.mainToolbarInclude.mainToolbar);

        Objects.requireNonNull(SlamPrizeDetailActivity.this.getSupportActionBar()).setDisplayShowTitleEnabled(false);

        ActionBar ab = SlamPrizeDetailActivity.this.getSupportActionBar();

        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
        }

        final PassSlamFanDataEvent passSlamFanDataEvent =
                EventBus.getDefault().getStickyEvent(PassSlamFanDataEvent.class);

        if (passSlamFanDataEvent != null) {
            mSlamTournament = passSlamFanDataEvent.getSlamTournament();
            mSlamPlayerTournament = passSlamFanDataEvent.getSlamPlayerTournament();

            // Removed after reading so a later opening of a screen that reads this event does not
            // pick up these values.
            EventBus.getDefault().removeStickyEvent(PassSlamFanDataEvent.class);
        }
        // setup dereferences the tournament, so without one the activity closes here instead.
        if (mSlamTournament == null) {
            finish();
            return;
        }

        setup();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void setup() {
        // The X view closes the screen the same way the back button does.
        binding.slamPrizeDetailLayoutX.setOnClickListener(view ->
                onBackPressed());

        // The logo resource id comes from SlamUtils and is keyed on the championship's name.
        int logo = SlamUtils.getLogoForChampionship(
                mSlamTournament.getSlamChampionship().getName(), true);
        binding.slamPrizeDetailLayoutChampionshipIcon.setBackgroundResource(logo);

        binding.slamPrizeDetailLayoutChampionshipName.setText(
                mSlamTournament.getSlamChampionship().getDescription());
        binding.slamPrizeDetailLayoutTournamentName.setText(
                mSlamTournament.getDescription());

        final SlamTournament st = mSlamTournament;
        // The range runs from the draw publish date to the end date and includes the year.
        final String displayDates = DateTimeUtils.getFormattedDateRangeWithYear(
                this, st.getDrawPublishDate(), st.getEndDate());

        binding.slamPrizeDetailLayoutChampionshipDates.setText(displayDates);

        List<SlamTournamentPrize> prizeList = mSlamTournament.getPrizeSet();

        if (mSlamPlayerTournament != null) {
            // A fresh one-item list replaces the prize set so only this player's prize is shown.
            // If getWonPrize returns null, the formatter skips it and the text ends up empty.
            prizeList = new ArrayList<>();

            SlamTournamentPrize slamTournamentPrize = mSlamPlayerTournament.getWonPrize();
            prizeList.add(slamTournamentPrize);

            // The heading is the player's first name followed by the localised "won" string.
            String heading = mSlamPlayerTournament.getPlayer().getFirstName() + " " + getString(R.string.won);
            binding.slamPrizeDetailLayoutHeading.setText(heading);
        }

        SpannableStringBuilder ssb = getSpannableStringBuilderForPrize(prizeList);
        binding.slamPrizeDetailLayoutPrizeText.setText(ssb);
    }

    /**
     * Builds one styled text from the prizes in list order: each prize name in bold, then " - ",
     * its description and a blank line. Entries that are null or have no name are skipped, so an
     * empty or fully skipped list gives empty text. Example: prizes A and B give "A - descA", a
     * blank line, "B - descB", and a blank line.
     */
    private static SpannableStringBuilder getSpannableStringBuilderForPrize(
            List<SlamTournamentPrize> prizeList) {

        SpannableStringBuilder outerBuilder = new SpannableStringBuilder("");

        for (SlamTournamentPrize prize : prizeList) {
            if (prize != null && prize.getName() != null) {
                // A span object can only be attached once, so each prize name needs its own
                final StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                SpannableStringBuilder builder = new SpannableStringBuilder(prize.getName());
                // The bold span is set over the name's full length before the separator and
                // description are appended.
                builder.setSpan(boldSpan, 0, builder.length(), 0);
                builder.append(" - ");
                builder.append(prize.getDescription());
                builder.append("\n\n");

                outerBuilder.append(builder);
            }
        }

        return outerBuilder;
    }
}
