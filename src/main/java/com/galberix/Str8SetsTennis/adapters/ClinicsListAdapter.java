/*
 * Binds a list of clinic events into RecyclerView rows that show the name, club, participant chip,
 * date range, age, gender and level summary, and either member or non-member prices. The club
 * dictionary is fetched once at construction and then decides, per row, which price set applies.
 * Tapping a row posts the tapped clinic as a sticky EventBus event and then starts
 * ClinicDetailActivity, which can pick that event up. setClinics only swaps the list reference, so
 * the caller must tell the adapter when the data changes.
 */
package com.galberix.Str8SetsTennis.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.activities.ClinicDetailActivity;
import com.galberix.Str8SetsTennis.databinding.ClinicRowCardBinding;
import com.galberix.Str8SetsTennis.events.PassClinicDetailsEvent;
import com.galberix.Str8SetsTennis.model.Club;
import com.galberix.Str8SetsTennis.model.Event;
import com.galberix.Str8SetsTennis.model.User;
import com.galberix.Str8SetsTennis.utilities.DateTimeUtils;
import com.galberix.Str8SetsTennis.utilities.FormattingUtils;

import java.util.Hashtable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ClinicsListAdapter extends RecyclerView.Adapter<ClinicsListAdapter.ViewHolderClinic>
{
    /**
     * Used both to start the detail activity on click and to resolve colours and strings during
     * binding.
     */
    private final Context mContext;
    /**
     * Keyed by club id, so each row finds its club with a single lookup on the clinic's club id.
     */
    private final Hashtable<Long, Club> mClubsAssociated;

    /**
     * May be null; getItemCount and onBindViewHolder then behave as if the list were empty.
     */
    private List<Event> mClinics;

    public ClinicsListAdapter(Context context, List<Event> clinics)
    {
        // Runs before the club dictionary is read; it touches only the list field, so this order
        // is harmless.
        setClinics(clinics);

        // Get the dictionary of clubs the player is associated with. We need to know, for example, if they are a member of the associated club. Check if that data is already hanging around somewhere, otherwise pull it.
        mClubsAssociated = User.getAppPlayer().clubsAssociatedToPlayerDictionary == null || User.getAppPlayer().clubsAssociatedToPlayerDictionary.isEmpty() ? User.getAppPlayer().getClubsAssociatedToPlayerDictionary() : User.getAppPlayer().clubsAssociatedToPlayerDictionary;

        mContext = context;
    }

    public void setClinics(List<Event> clinics)
    {
        this.mClinics = clinics;
    }

    /**
     * Non-static so the click handler can read the adapter's context and current clinic list.
     */
    public class ViewHolderClinic extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        private final ClinicRowCardBinding binding;

            ViewHolderClinic(ClinicRowCardBinding binding)
        {
            super(binding.getRoot());
            this.binding = binding;
            // The whole card is the click target, so a tap anywhere on the row opens the details.
            binding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View view)
        {
            //user click event
            Intent mIntent = new Intent(mContext, ClinicDetailActivity.class);

            //send the clinic we are showing details for to the detail screen
            int index = getAdapterPosition();

            // The position is read at click time, so the lookup uses whatever list the adapter
            // holds at that moment.
            Event clinicClicked = mClinics.get(index);

            // Posting sticky before startActivity keeps the event stored, so the detail screen
            // still receives it when it registers after being created.
            EventBus.getDefault().postSticky(new PassClinicDetailsEvent(clinicClicked));
            mContext.startActivity(mIntent);
        }
    }

    @NonNull
    @Override
    public ViewHolderClinic onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only for layout params.
        return new ViewHolderClinic(ClinicRowCardBinding.inflate(layoutInflater, parent, false));
    }

    @Override
    public int getItemCount()
    {
        return mClinics == null ? 0 : mClinics.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderClinic holder, int position)
    {
        if (mClinics == null)
            return;

        Event clinic = mClinics.get(position);

        if (clinic != null)
        {
            // The chip and backing-block backgrounds are cast to GradientDrawable and recoloured
            // on every bind, so each row gets these fixed colours.
            GradientDrawable drawable = (GradientDrawable) holder.binding.clinicRowCardParticipantChip.getRoot().getBackground();
            drawable.setColor(ContextCompat.getColor(mContext, R.color.str8Green));

            GradientDrawable drawablePrice = (GradientDrawable) holder.binding.clinicRowCardAnyClinicLayout.clinicAnyClinicSummaryPriceLayout.clinicPriceSummaryBackingBlock.getBackground();
            drawablePrice.setColor(ContextCompat.getColor(mContext, R.color.backingBlockLightGreen));

            GradientDrawable drawableDate = (GradientDrawable) holder.binding.clinicRowCardAnyClinicLayout.clinicAnyClinicDateBackingBlock.getBackground();
            drawableDate.setColor(ContextCompat.getColor(mContext, R.color.backingBlockLightGrey));

            holder.binding.clinicRowCardName.setText(clinic.getName());
            holder.binding.clinicRowCardClubName.setText(clinic.getClub().getName());
            holder.binding.clinicRowCardParticipantChip.getRoot().setText(clinic.getEventParticipantText(mContext));

            //date display
            String sessionDates = DateTimeUtils.getFormattedDateRange(mContext, clinic.getStartDate(), clinic.getEventLastDate(), false);

            // Visibility is set on every bind because rows are recycled; the my-clinic parts are
            // always hidden and the any-clinic layout is always shown.
            holder.binding.clinicRowCardMyClinicSlot.setVisibility(View.GONE);
            holder.binding.clinicRowCardMyClinicDateBlockLayout.setVisibility(View.GONE);

            holder.binding.clinicRowCardAnyClinicLayout.getRoot().setVisibility(View.VISIBLE);
            holder.binding.clinicRowCardAnyClinicLayout.clinicAnyClinicDateText.setText(sessionDates);
            holder.binding.clinicRowCardAnyClinicLayout.clinicAnyClinicSummaryBlockLayout.clinicDetailPlayersSummaryAgeText.setText(clinic.getEventAgeRange());
            holder.binding.clinicRowCardAnyClinicLayout.clinicAnyClinicSummaryBlockLayout.clinicDetailPlayersSummaryGenderText.setText(clinic.getEventGender(mContext));
            holder.binding.clinicRowCardAnyClinicLayout.clinicAnyClinicSummaryBlockLayout.clinicDetailPlayersSummaryLevelText.setText(clinic.getLevelsText(mContext));

            //Payment display: figure out if the player is a club member, and if so, display member price. If not, display non-member price.
            Club clubAssociated = mClubsAssociated.get(clinic.getClub().getId());
            // A club missing from the dictionary counts as non-member, so such rows show the
            // non-member heading and prices.
            boolean isActiveMember = clubAssociated != null && clubAssociated.getPlayerIsActiveMember();
            String allSessionPriceStr;
            String singleSessionPriceStr;
            if (isActiveMember)
            {
                holder.binding.clinicRowCardAnyClinicLayout.clinicAnyClinicSummaryPriceLayout.clinicPriceSummaryHeading.setText(mContext.getString(R.string.ClinicMemberPrice));
                allSessionPriceStr = FormattingUtils.getPriceFormattedByCode(clinic.getCurrencyCode(), clinic.getMemberClinicPrice(), true);
                holder.binding.clinicRowCardAnyClinicLayout.clinicAnyClinicSummaryPriceLayout.clinicPriceSummaryAllSessionPrice.setText(allSessionPriceStr);

                singleSessionPriceStr = FormattingUtils.getPriceFormattedByCode(clinic.getCurrencyCode(), clinic.getMemberSinglePrice(), true);
                holder.binding.clinicRowCardAnyClinicLayout.clinicAnyClinicSummaryPriceLayout.clinicPriceSummarySingleSessionPrice.setText(singleSessionPriceStr);
            }
            else
            {
                holder.binding.clinicRowCardAnyClinicLayout.clinicAnyClinicSummaryPriceLayout.clinicPriceSummaryHeading.setText(mContext.getString(R.string.ClinicNonMemberPrice));
                allSessionPriceStr = FormattingUtils.getPriceFormattedByCode(clinic.getCurrencyCode(), clinic.getNonMemberClinicPrice(), true);
                singleSessionPriceStr = FormattingUtils.getPriceFormattedByCode(clinic.getCurrencyCode(), clinic.getNonMemberSinglePrice(), true);

                // When non-members are not allowed, both prices become the not-applicable text,
                // whatever the formatter returned.
                if (!clinic.isAllowNonMember())
                {
                    allSessionPriceStr = mContext.getString(R.string.NotApplicableAbbreviation);
                    singleSessionPriceStr = mContext.getString(R.string.NotApplicableAbbreviation);
                }

                // A formatter result of "-" is also shown as the not-applicable abbreviation; the
                // member branch has no such step.
                if (allSessionPriceStr.equals("-"))
                {
                    //NA
                    allSessionPriceStr = mContext.getString(R.string.NotApplicableAbbreviation);
                }

                if (singleSessionPriceStr.equals("-"))
                {
                    //NA
                    singleSessionPriceStr = mContext.getString(R.string.NotApplicableAbbreviation);
                }

                holder.binding.clinicRowCardAnyClinicLayout.clinicAnyClinicSummaryPriceLayout.clinicPriceSummaryAllSessionPrice.setText(allSessionPriceStr);
                holder.binding.clinicRowCardAnyClinicLayout.clinicAnyClinicSummaryPriceLayout.clinicPriceSummarySingleSessionPrice.setText(singleSessionPriceStr);
            }

            // An explicit session count wins; only when it is null is the size of the session set
            // used. For example, a null count with 3 sessions in the set gives "(3 " plus the
            // plural sessions string plus ")".
            int numberOfSessions = clinic.getNumSessions() != null ? clinic.getNumSessions() : clinic.getSessionSet().size();
            String sessionsPluralText = "(" + numberOfSessions + " " + mContext.getString(R.string.ClinicSessions) + ")";

            // A count of exactly 1 switches to the singular string, giving "(1 " plus the session
            // string plus ")"; 0 keeps the plural form.
            if (numberOfSessions == 1)
            {
                sessionsPluralText = "(" + numberOfSessions + " " + mContext.getString(R.string.ClinicSession) + ")";
            }

            holder.binding.clinicRowCardAnyClinicLayout.clinicAnyClinicSummaryPriceLayout.clinicPriceSummaryAllSessionSubText.setText(sessionsPluralText);
            // The single-session subtext is always for one session, whatever the clinic's total
            // count.
            String singleSessionSubText = "(1 " + mContext.getString(R.string.ClinicSession) + ")";
            holder.binding.clinicRowCardAnyClinicLayout.clinicAnyClinicSummaryPriceLayout.clinicPriceSummarySingleSessionSubText.setText(singleSessionSubText);
            // Both branches set visibility so that a recycled row never keeps the single-session
            // block from a clinic that allowed it.
            if (!clinic.isCanJoinSingleSession())
            {
                holder.binding.clinicRowCardAnyClinicLayout.clinicAnyClinicSummaryPriceLayout.clinicPriceSummarySpacer.setVisibility(View.GONE);
                holder.binding.clinicRowCardAnyClinicLayout.clinicAnyClinicSummaryPriceLayout.clinicPriceSummarySingleSessionLayout.setVisibility(View.GONE);
            }
            else
            {
                holder.binding.clinicRowCardAnyClinicLayout.clinicAnyClinicSummaryPriceLayout.clinicPriceSummarySpacer.setVisibility(View.VISIBLE);
                holder.binding.clinicRowCardAnyClinicLayout.clinicAnyClinicSummaryPriceLayout.clinicPriceSummarySingleSessionLayout.setVisibility(View.VISIBLE);
            }
        }

    }
}
