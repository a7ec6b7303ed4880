/*
 * Builds a court availability grid as two side-by-side tables: a fixed column of group and court
 * names and a scrollable table of time slot cells. Rows are added to both tables in step, so each
 * name stays level with its slots. setupView stores the courts, duration and read-only flag, then
 * rebuilds both tables, tagging cells so the click handlers and scrollToHour can read them back.
 * Tapping a free cell walks forward through that court's consecutive free slots to check the
 * requested duration fits, then either hands the slot to the owning dialog or offers a shorter
 * booking through an alert. Other cells show a status toast or a list of booked names.
 */
package com.galberix.Str8SetsTennis.controls;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.callbacks.DialogResultCallback;
import com.galberix.Str8SetsTennis.databinding.CourtAvailabilityTableLayoutBinding;
import com.galberix.Str8SetsTennis.dialogs.CourtAvailabilityDialog;
import com.galberix.Str8SetsTennis.dialogs.CustomAlertDialogFragment;
import com.galberix.Str8SetsTennis.model.Club;
import com.galberix.Str8SetsTennis.model.CourtBookingAvailabilityCourt;
import com.galberix.Str8SetsTennis.model.CourtBookingAvailabilityTimeSlot;
import com.galberix.Str8SetsTennis.utilities.CourtBookingUtils;
import com.galberix.Str8SetsTennis.utilities.DateTimeUtils;
import com.galberix.Str8SetsTennis.utilities.UserInterfaceUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * The table views live in the binding; the controller keeps only the last list, duration and mode
 * given to setupView, which must run before any cell click or scrollToHour call because both read
 * that state.
 */
public class CourtAvailabilityTableController {

    //Feature Variables
    private final CourtAvailabilityDialog mDialog;
    private final Activity mActivity;
    private final Context mContext;
    /**
     * Used to show the shorter-duration alert; when null, tapping a free cell whose free run falls
     * short of the duration does nothing.
     */
    private final FragmentManager mFragManager;
    /**
     * When true, free and closed cells get no click listener at all; booked cells still open the
     * names popup.
     */
    private boolean mIsReadOnly;
    /**
     * Requested booking length; getTimeSlotByTag stops counting once the free run reaches it, and
     * a tap books directly only when the run equals it exactly.
     */
    private int mDurationMinutes;
    /**
     * Searched by court id in getTimeSlotByTag whenever a free cell is tapped.
     */
    private List<CourtBookingAvailabilityCourt> mCourtAvailabilityList;

    //Parameter Variables
    private int mColumnWidthFixed;
    /**
     * Pixel sizes computed once in setupParameters: the fixed width is for name cells, the
     * scrollable width for each slot cell, and the border width for the divider cell placed before
     * every slot.
     */
    private int mColumnWidthScrollable;
    private int mColumnWidthBorder;
    private int mRowHeightGroupHeader;
    private int mRowHeightGroupSpacer;
    private int mRowHeightHeader;
    private int mRowHeightData;
    private int mRowHeightBorder;
    /**
     * Shared by every row built here; border rows use their own instance.
     */
    private TableRow.LayoutParams mTableRowParams;
    private TableRow.LayoutParams mTableRowBorderParams;

    //Constants
    private final String mTagDelimiter = ",";

    //Binding
    private final CourtAvailabilityTableLayoutBinding binding;

    public CourtAvailabilityTableController(CourtAvailabilityDialog dialog, CourtAvailabilityTableLayoutBinding bindingParam, Context contextParam, Activity activity, FragmentManager fragManagerParam) {
        binding = bindingParam;
        mFragManager = fragManagerParam;
        mActivity = activity;
        mContext = contextParam;
        mDialog = dialog;

        // Empties both tables so views left in the inflated layout are gone before the first
        // setupView.
        clearTable();

        //Feature Variables
        mCourtAvailabilityList = null;

        // Converts each dp size to pixels through UserInterfaceUtils; the int casts drop any
        // fractional pixel.
        setupParameters();
    }

    private void setupParameters() {
        mColumnWidthFixed = (int) UserInterfaceUtils.convertDpToPixel(85.0f, mContext);
        mColumnWidthScrollable = (int) UserInterfaceUtils.convertDpToPixel(50.0f, mContext);
        mColumnWidthBorder = (int) UserInterfaceUtils.convertDpToPixel(1.0f, mContext);
        mRowHeightGroupHeader = (int) UserInterfaceUtils.convertDpToPixel(50.0f, mContext);
        mRowHeightGroupSpacer = (int) UserInterfaceUtils.convertDpToPixel(10.0f, mContext);
        mRowHeightHeader = (int) UserInterfaceUtils.convertDpToPixel(35.0f, mContext);
        mRowHeightData = (int) UserInterfaceUtils.convertDpToPixel(50.0f, mContext);
        mRowHeightBorder = (int) UserInterfaceUtils.convertDpToPixel(1.0f, mContext);
        mTableRowParams = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.MATCH_PARENT);
        mTableRowBorderParams = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.MATCH_PARENT);
    }

    /**
     * Removes every row from both tables; setupView calls it first so repeated calls rebuild
     * rather than append.
     */
    private void clearTable() {
        binding.courtAvailabilityTableDataColumns.removeAllViews();

        //Fixed column table layout
        binding.courtAvailabilityTableFixedColumn.removeAllViews();
    }

    /**
     * The header row takes its columns from the first court only, so every court is expected to
     * list the same slots in the same order; a court with a different slot count gives a data row
     * of a different length. club must be non-null once the list has entries.
     */
    public void setupView(Club club, List<CourtBookingAvailabilityCourt> courtAvailabilityList, final int durationMinutes, final boolean readOnly) {
        mIsReadOnly = readOnly;
        mDurationMinutes = durationMinutes;
        mCourtAvailabilityList = courtAvailabilityList;

        clearTable();

        // A null or empty list leaves both tables empty, though the stored fields are still
        // replaced.
        if (courtAvailabilityList == null || courtAvailabilityList.isEmpty()) {
            return;
        }

        //Use the first court availability to establish time slot row
        CourtBookingAvailabilityCourt firstCourt = courtAvailabilityList.get(0);
        if (firstCourt == null) {
            return;
        }

        //Build fixed column table header row - this first row will contain blank cells
        TableRow row = new TableRow(mContext);
        row.setLayoutParams(mTableRowParams);
        row.addView(makeTableCellWithText("", "", mColumnWidthFixed, mRowHeightHeader, 0, null, false, false));
        binding.courtAvailabilityTableFixedColumn.addView(row);

        //Build data table header row
        row = new TableRow(mContext);
        row.setLayoutParams(mTableRowParams);
        row.setBackgroundColor(ContextCompat.getColor(mContext, R.color.appMainBackgroundColour));
        // Each slot adds a border cell and then a label cell, matching the border-then-data
        // pattern of the court rows so columns align.
        for (CourtBookingAvailabilityTimeSlot timeSlot : firstCourt.getTimeSlots()) {
            row.addView(makeTableCellBorder(mColumnWidthBorder, mRowHeightHeader, ContextCompat.getColor(mContext, R.color.appMainBackgroundColour)));
            // Only on-the-hour slots get a label and an hour tag such as "14"; half-hour slots get
            // a blank label and an empty tag. scrollToHour finds header cells by these tags.
            Pair<Integer, String> hourTimestamp = getHourFromDateTimeStamp(timeSlot.getTimeSlot());
            String tag = "";
            String timeSlotDescription = "";
            if (hourTimestamp != null) {
                timeSlotDescription = hourTimestamp.second;
                tag = Integer.toString(hourTimestamp.first);
            }
            row.addView(makeTableCellWithText(timeSlotDescription, tag, mColumnWidthScrollable, mRowHeightHeader, 0, ContextCompat.getColor(mContext, R.color.appMainBackgroundColour), false, false));
        }
        binding.courtAvailabilityTableDataColumns.addView(row);

        // Border rows are always added to both tables together; adding one to only one table would
        // shift every later court row away from its name.
        binding.courtAvailabilityTableFixedColumn.addView(getHorizontalBorder());
        binding.courtAvailabilityTableDataColumns.addView(getHorizontalBorder());

        //Now all headings added, populate the courts
        String currentCourtGroup = "";
        boolean showCourtGroupNames = club.showCourtGroupNames();
        boolean firstCourtGroup = true;
        // This colour shows through the transparent data rows, so divider cells and the gaps of
        // border rows appear as grid lines.
        binding.courtAvailabilityTableDataColumns.setBackgroundColor(ContextCompat.getColor(mContext, R.color.courtBookingTimeSlotBorder));
        for (CourtBookingAvailabilityCourt court : courtAvailabilityList) {

            // A group header is inserted whenever the group name differs from the previous
            // court's, so courts must arrive grouped; a group that reappears later gets a second
            // header.
            if (showCourtGroupNames && !currentCourtGroup.equals(court.getCourtGroupName())) {
                //Add empty row here to the fixed and data tables with the background colour for spacing
                if (!firstCourtGroup) {
                    TableRow spacerFixedRow = createEmptyRow(mRowHeightGroupSpacer, mColumnWidthFixed, 1, ContextCompat.getColor(mContext, R.color.appMainBackgroundColour), false);
                    binding.courtAvailabilityTableFixedColumn.addView(spacerFixedRow);
                    // Uses this court's slot count with borders so the spacer spans the same
                    // columns as the data rows.
                    TableRow spacerDataRow = createEmptyRow(mRowHeightGroupSpacer, mColumnWidthScrollable, court.getTimeSlots().size(), ContextCompat.getColor(mContext, R.color.appMainBackgroundColour), true);
                    binding.courtAvailabilityTableDataColumns.addView(spacerDataRow);
                } else {
                    firstCourtGroup = false;
                }

                //New court group - add court group name into fixed table and blank row into data table
                row = new TableRow(mContext);
                row.setLayoutParams(mTableRowParams);
                row.setBackgroundColor(ContextCompat.getColor(mContext, R.color.appMainBackgroundColour));
                TextView cell = makeTableCellWithText(court.getCourtGroupName(), "", mColumnWidthFixed, mRowHeightGroupHeader, 2, null, true, true);
                row.addView(cell);
                binding.courtAvailabilityTableFixedColumn.addView(row);

                // The data table gets a blank row of the group header's height to stay level with
                // the group name cell.
                TableRow spacerDataRow = createEmptyRow(mRowHeightGroupHeader, mColumnWidthScrollable, court.getTimeSlots().size(), ContextCompat.getColor(mContext, R.color.appMainBackgroundColour), true);
                binding.courtAvailabilityTableDataColumns.addView(spacerDataRow);

                binding.courtAvailabilityTableFixedColumn.addView(getHorizontalBorder());
                binding.courtAvailabilityTableDataColumns.addView(getHorizontalBorder());

                //Update court group name
                currentCourtGroup = court.getCourtGroupName();
            }

            //Add next court into fixed column table
            row = new TableRow(mContext);
            row.setLayoutParams(mTableRowParams);
            row.setBackgroundColor(Color.TRANSPARENT);
            TextView cell = makeTableCellWithText(court.getCourtName(), "", mColumnWidthFixed, mRowHeightData, 2, null, false, false);
            row.addView(cell);
            binding.courtAvailabilityTableFixedColumn.addView(row);

            //Add row of statuses into data table for the court
            row = new TableRow(mContext);
            row.setLayoutParams(mTableRowParams);
            row.setBackgroundColor(Color.TRANSPARENT);

            // Each slot again adds a border cell first, giving 2N views in a row of N slots.
            for (CourtBookingAvailabilityTimeSlot timeSlot : court.getTimeSlots()) {
                row.addView(this.makeTableCellBorder(mColumnWidthBorder, mRowHeightData, null));

                //Set time slot tag
                String dataCellTag;
                // Free cells are tagged "courtId,timeSlot" for the booking lookup, e.g. "7,<slot>"
                // for court 7; all others get their status number, e.g. "3", which the click
                // handler parses back as an int.
                if (timeSlot.getTimeSlotStatus() == 1) {
                    dataCellTag = getDataCellTag(court.getCourtId(), timeSlot.getTimeSlot());
                } else {
                    dataCellTag = Integer.toString(timeSlot.getTimeSlotStatus());
                }
                row.addView(makeTableCellData(timeSlot, timeSlot.getTimeSlotStatus(), dataCellTag, mColumnWidthScrollable, mRowHeightData));
            }
            binding.courtAvailabilityTableDataColumns.addView(row);

            binding.courtAvailabilityTableFixedColumn.addView(getHorizontalBorder());
            binding.courtAvailabilityTableDataColumns.addView(getHorizontalBorder());
        }
    }

    /**
     * Builds a row of count blank cells, each preceded by a border cell when showBorder is set so
     * it matches the data row layout; the fixed column passes count 1 with no border. The row
     * background is always the main background colour, while color fills the cells.
     */
    private TableRow createEmptyRow(final int height, final int width, final int count, final int color, final boolean showBorder) {
        TableRow row = new TableRow(mContext);
        row.setLayoutParams(mTableRowParams);
        row.setBackgroundColor(ContextCompat.getColor(mContext, R.color.appMainBackgroundColour));
        for (int index = 0; index < count; index++) {
            if (showBorder) {
                row.addView(makeTableCellBorder(mColumnWidthBorder, height, color));
            }
            row.addView(makeTableCellWithText("", "", width, height, 0, color, false, false));
        }
        return row;
    }

    /**
     * The row has no cells; its only height is the top padding of mRowHeightBorder, so it shows as
     * a thin line in the background colour of the table it is added to.
     */
    private TableRow getHorizontalBorder() {
        TableRow row = new TableRow(mContext);
        row.setLayoutParams(mTableRowBorderParams);
        row.setBackgroundColor(Color.TRANSPARENT);
        row.setPadding(0, mRowHeightBorder, 0, 0);
        return row;
    }

    /**
     * For court 12 and slot s the tag is "12,s".
     */
    private String getDataCellTag(final long courtId, final String timeSlot) {
        return courtId + mTagDelimiter + timeSlot;
    }

    /**
     * groupNameText selects the lighter typeface and secondary text colour; accessIcon anchors
     * text to the bottom with extra bottom padding instead of centring it vertically. A null
     * background gives a transparent cell, and the tag is set exactly as passed, even when empty.
     */
    private TextView makeTableCellWithText(final String text, final String tag, final int width, final int height, final int paddingLeft, final Integer backgroundColor, final boolean groupNameText, boolean accessIcon) {
        TextView cell = new TextView(mContext);
        cell.setWidth(width);
        cell.setHeight(height);
        cell.setTextSize(14.0f);
        cell.setText(text);
        // Any failure creating the font is swallowed, leaving the cell's default typeface.
        try {
            Typeface typeface;
            if (groupNameText) {
                typeface = Typeface.create("sans-serif-light", Typeface.NORMAL);
            } else {
                typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL);
            }
            cell.setTypeface(typeface);
        } catch (Exception ignored) { }

        if (groupNameText) {
            cell.setTextColor(ContextCompat.getColor(mContext, R.color.textSecondary));
        } else {
            cell.setTextColor(ContextCompat.getColor(mContext, R.color.textPrimary));
        }

        if (!accessIcon) {
            cell.setGravity(Gravity.START|Gravity.CENTER_VERTICAL);
            cell.setPadding(paddingLeft, 2, 2, 2);
        } else {
            cell.setGravity(Gravity.START|Gravity.BOTTOM);
            cell.setPadding(paddingLeft, 2, 2, 4);
        }
        int backgroundColorToShow = Color.TRANSPARENT;
        if (backgroundColor != null) {
            backgroundColorToShow = backgroundColor;
        }
        cell.setBackgroundColor(backgroundColorToShow);
        cell.setTag(tag);

        return cell;
    }

    /**
     * Colours the cell by status: 1 free, 2 booked, 3 closed, 4 and 5 not available; any other
     * value stays transparent and is treated as non-free on click. The status argument, not the
     * slot, decides both colour and click behaviour.
     */
    private TextView makeTableCellData(CourtBookingAvailabilityTimeSlot timeSlotDetails, final int timeSlotStatus, final String tag, final int width, final int height) {
        TextView cell = new TextView(mContext);
        cell.setWidth(width);
        cell.setHeight(height);
        cell.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.MATCH_PARENT));
        int colour = ContextCompat.getColor(mContext, R.color.transparent);
        boolean isFree = false;
        switch (timeSlotStatus) {
            case 1:
                isFree = true;
                colour = ContextCompat.getColor(mContext, R.color.courtBookingTimeSlotFree);
                break;
            case 2:
                colour = ContextCompat.getColor(mContext, R.color.courtBookingTimeSlotBooked);
                break;
            case 3:
                colour = ContextCompat.getColor(mContext, R.color.courtBookingTimeSlotClosed);
                break;
            case 4:
            case 5:
                colour = ContextCompat.getColor(mContext, R.color.courtBookingTimeSlotNotAvailable);
                break;
        }
        cell.setBackgroundColor(colour);
        cell.setTag(tag);

        //Show booked persons name if available
        if (timeSlotStatus == 2 && !timeSlotDetails.getBookedNames().isEmpty()) {
            String bookedPersonCellText = getBookedPersonCellText(timeSlotDetails, timeSlotDetails.getBookedNames());
            setupCellForNameText(cell, bookedPersonCellText, timeSlotDetails.getBookedNames().size());
        }

        // In read-only mode only booked cells respond, and only by opening the names popup.
        if (!mIsReadOnly) {
            boolean finalIsFree = isFree;
            cell.setOnClickListener(v -> {
                // The tag is read from the view at click time: "courtId,timeSlot" for free cells,
                // the status number for all others.
                String tag1 = v.getTag().toString();
                if (finalIsFree) {
                    // Measures the free run from the tapped slot. With a 90 minute duration, if
                    // the tapped slot and the next are free and the third is booked, the run is
                    // 60, so the alert path is taken instead of booking directly.
                    Pair<String, Integer> timeSlotDetails1 = getTimeSlotByTag(tag1);
                    if (timeSlotDetails1 != null && timeSlotDetails1.first != null) {
                        String[] timeSlotSplit = timeSlotDetails1.first.split(",");
                        long courtId = Long.parseLong(timeSlotSplit[0]);
                        String timeSlot = timeSlotSplit[1];
                        // Unboxes the run for a numeric comparison. A duration that is not a
                        // multiple of 30 never matches: 45 counts 30, then 60, then stops, so the
                        // alert offers 60.
                        if (timeSlotDetails1.second == mDurationMinutes) {
                            if (mDialog != null) {
                                mDialog.closeDialogWithTimeSlot(timeSlot, courtId, mDurationMinutes);
                            }
                        } else {
                            // Skips showing another alert while one is already active, so repeated
                            // taps do not stack dialogs.
                            if (!CustomAlertDialogFragment.customAlertDialogActive) {
                                if (mFragManager != null) {
                                    //Either duration not found before a booked or closed time slot or reached end of day
                                    CustomAlertDialogFragment alertDialog = CustomAlertDialogFragment.newInstance(mContext.getResources().getString(R.string.DurationNotFound), mContext.getResources().getString(R.string.Alert_BookingDurationLess01) + " " + timeSlotDetails1.second + " " + mContext.getResources().getString(R.string.Alert_BookingDurationLess02) + " " + mDurationMinutes + " " + mContext.getResources().getString(R.string.Alert_BookingDurationLess03), true, mActivity, new DialogResultCallback() {
                                        @Override
                                        public void clickedYesOrOk() {
                                            if (mDialog != null) {
                                                // Confirming books the run that was found, not the
                                                // requested duration.
                                                mDialog.closeDialogWithTimeSlot(timeSlot, courtId, timeSlotDetails1.second);
                                            }
                                        }

                                        @Override
                                        public void clickedNo() {

                                        }
                                    });
                                    alertDialog.show(mFragManager, "ALERT");
                                    // Runs the show transaction immediately instead of leaving it
                                    // queued on the main thread.
                                    mFragManager.executePendingTransactions();
                                }
                            }
                        }
                    }
                } else {
                    // Non-free cells were tagged with a plain status number in setupView, so this
                    // parse matches that tagging.
                    int status = Integer.parseInt(tag1);
                    String toast = getTimeSlotStatusMessage(status);
                    // Non-booked statuses show their message when one exists; status 5 and unknown
                    // values have none, so tapping them does nothing.
                    if (timeSlotStatus != 2 && !toast.isEmpty()) {
                        UserInterfaceUtils.showToast(toast);
                    } else if (timeSlotStatus == 2) {
                        // A booked slot without names falls back to the toast; otherwise the popup
                        // lists the names.
                        if (!timeSlotDetails.hasBookedPersonNames() && !toast.isEmpty()) {
                            UserInterfaceUtils.showToast(toast);
                        } else {
                            displayBookedPersonPopup(v, timeSlotDetails);
                        }
                    }
                }
            });
        } else if (timeSlotStatus == 2) {
            cell.setOnClickListener(v -> displayBookedPersonPopup(v, timeSlotDetails));
        }

        return cell;
    }

    /**
     * Creates a divider cell; a null colour uses the border colour, which is what court rows pass.
     */
    private TextView makeTableCellBorder(final int width, final int height, final Integer backgroundColor) {
        TextView cell = new TextView(mContext);
        cell.setWidth(width);
        cell.setHeight(height);
        int backgroundColorToShow = ContextCompat.getColor(mContext, R.color.courtBookingTimeSlotBorder);
        if (backgroundColor != null) {
            backgroundColorToShow = backgroundColor;
        }
        cell.setBackgroundColor(backgroundColorToShow);
        return cell;
    }

    /**
     * Restyles a booked cell to show names in small white text. Middle truncation for several
     * names keeps the trailing " +N" count visible while shortening the first name.
     */
    private void setupCellForNameText(final TextView namesCell, final String nameText, final int nameCount) {
        if (namesCell == null) {
            return;
        }
        namesCell.setText(nameText);
        namesCell.setTextSize(10.0f);
        namesCell.setTextColor(ContextCompat.getColor(mContext, R.color.textWhite));
        namesCell.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        namesCell.setPadding(4, 2, 2, 2);

        //Cell is either small (only one name is shown) or large (more names are available)
        if (nameCount > 1) {
            //Cell will be large so ellipsize in the middle
            namesCell.setEllipsize(TextUtils.TruncateAt.MIDDLE);
        } else {
            //Cell will be small so ellipsize at the end
            namesCell.setEllipsize(TextUtils.TruncateAt.END);
        }
    }

    /**
     * Opens a popup anchored to the tapped cell listing every booked name under a booking-type
     * heading; returns early when the slot has no names.
     */
    private void displayBookedPersonPopup(final View view, final CourtBookingAvailabilityTimeSlot timeSlotDetails) {
        if (!timeSlotDetails.hasBookedPersonNames()) {
            return;
        }

        final String dialogHeading = getBookedPersonHeading(timeSlotDetails);
        GenericTextListPopup bookedPersonsPopup = new GenericTextListPopup(mContext,
                view,
                dialogHeading,
                null,
                ContextCompat.getDrawable(mContext, R.drawable.shape_background_generic_text_popup),
                ContextCompat.getColor(mContext, R.color.genericTextListPopupBackground),
                ContextCompat.getColor(mContext, R.color.genericTextListPopupHeadingTextColour),
                ContextCompat.getColor(mContext, R.color.genericTextListPopupListTextColour));
        bookedPersonsPopup.openAsListOfStrings(timeSlotDetails.getBookedNames());
    }

    /**
     * Gives an empty heading when the slot has no booking type, otherwise the localised label and
     * type description on two lines.
     */
    private String getBookedPersonHeading(CourtBookingAvailabilityTimeSlot timeSlotDetails) {
        if (timeSlotDetails.getBookingType() == null || Objects.equals(timeSlotDetails.getBookingType(), "")) {
            return "";
        }
        String bookingTypeDescription = CourtBookingUtils.getDescriptionForBookingType(timeSlotDetails.getBookingType(), mContext);
        String bookingType = mContext.getString(R.string.BookingType);
        return bookingType + "\n" + bookingTypeDescription;
    }

    /**
     * Shows the first name alone, or the first name plus a count of the rest, e.g. three names
     * give "<first> +2".
     */
    private String getBookedPersonCellText(CourtBookingAvailabilityTimeSlot timeSlotDetails, List<String> bookedNames) {
        if (!timeSlotDetails.hasBookedPersonNames()) {
            return "";
        }
        if (bookedNames.size() == 1) {
            return bookedNames.get(0);
        } else {
            return bookedNames.get(0) + " +" + (bookedNames.size() - 1);
        }
    }

    /**
     * Parses a "yyyy-MM-dd'T'HH:mm" stamp and returns its hour of day with a display label, or
     * null when minutes are not zero or parsing fails. The label follows the device's 12/24-hour
     * setting, and one leading zero is dropped: "09:00" becomes "9:00" and "09AM" becomes "9AM",
     * while "10:00" is kept.
     */
    private Pair<Integer, String> getHourFromDateTimeStamp(final String timeStamp) {
        String timeDescription = null;
        SimpleDateFormat dateFormat = DateTimeUtils.getSimpleDateFormat("yyyy-MM-dd'T'HH:mm");
        try {
            Date d = dateFormat.parse(timeStamp);
            Calendar cal = Calendar.getInstance();
            cal.setTime(Objects.requireNonNull(d));

            //Only show if minutes are zero
            if (cal.get(Calendar.MINUTE) == 0) {
                CharSequence s;
                if (DateFormat.is24HourFormat(mContext)) {
                    s = DateFormat.format("HH:mm", cal);
                } else {
                    s = DateFormat.format("hha", cal);
                }

                String timeFormatted = s.toString();

                //Does time start with a zero?
                String firstTwoChars = timeFormatted.substring(0, 1);
                if (firstTwoChars.equalsIgnoreCase("0")) {
                    timeDescription = timeFormatted.substring(1, timeFormatted.length());
                } else {
                    timeDescription = timeFormatted;
                }
                // The hour is always the 0-23 value, even in 12-hour display, so scrollToHour
                // expects an hour in that range.
                return new Pair<>(cal.get(Calendar.HOUR_OF_DAY), timeDescription);
            } else {
                return null;
            }
        } catch ( Exception ex ) {
            return null;
        }
    }

    /**
     * Finds the header cell tagged with the hour and scrolls the horizontal view to it; an hour
     * with no on-the-hour header cell, or a call before setupView, does nothing.
     */
    public void scrollToHour(final int hour) {
        String tag = Integer.toString(hour);

        TextView hourCell = binding.courtAvailabilityTableDataColumns.findViewWithTag(tag);
        if (hourCell == null) {
            return;
        }

        // Posting defers the scroll until pending layout has run, so the cell's measured position
        // is used.
        binding.courtAvailabilityHorizontalScroll.post(() -> binding.courtAvailabilityHorizontalScroll.scrollTo((int) hourCell.getX(), (int) hourCell.getY()));
    }

    /**
     * Returns the tapped tag and the minutes of free time from it on the same court, at 30 minutes
     * per consecutive free slot. Counting starts at the slot whose time matches,
     * case-insensitively, and stops when the total reaches mDurationMinutes, at a non-free slot,
     * or at the end of the court's slots. If no slot matches, the first element is null and the
     * click handler does nothing.
     */
    private Pair<String, Integer> getTimeSlotByTag(final String dataCellTag) {
        if (dataCellTag == null || dataCellTag.isEmpty()) {
            return null;
        }
        String[] timeSlotSplit = dataCellTag.split(",");
        long courtId = Long.parseLong(timeSlotSplit[0]);
        String timeSlot = timeSlotSplit[1];
        String startTimeSlotTag = null;
        int durationMinutesReached = 0;
        boolean finished = false;
        for (CourtBookingAvailabilityCourt court : mCourtAvailabilityList) {
            if (court.getCourtId() != courtId) {
                continue;
            }

            //Does this court have any time slots?
            if (court.getTimeSlots() == null || court.getTimeSlots().isEmpty()) {
                continue;
            }

            //Court found
            for (final CourtBookingAvailabilityTimeSlot timeSlotDetails : court.getTimeSlots()) {
                // Checked before each slot, so the run stops at the first total at or above the
                // duration.
                if (durationMinutesReached >= mDurationMinutes) {
                    finished = true;
                    break;
                }

                //Check if this time slot is the one clicked
                if (timeSlotDetails.getTimeSlot().equalsIgnoreCase(timeSlot)) {
                    startTimeSlotTag = dataCellTag;
                }

                if (startTimeSlotTag == null) {
                    continue;
                }

                //Time slot is the start, or following time slots can be found
                if (timeSlotDetails.getTimeSlotStatus() != 1) {
                    //Reached a non-free time slot
                    finished = true;
                    break;
                } else {
                    // Each slot counts as 30 minutes regardless of its timestamps.
                    durationMinutesReached += 30;
                }
            }

            // Ends the search once a stop condition was hit inside this court's slots.
            if (finished) {
                break;
            }
        }
        return new Pair<>(startTimeSlotTag, durationMinutesReached);
    }

    /**
     * Maps statuses 2, 3 and 4 to rejection messages; every other status, including free, yields
     * an empty string, which callers treat as no toast.
     */
    private String getTimeSlotStatusMessage(final int timeSlotStatus) {
        switch (timeSlotStatus) {
            case 2:
                return mContext.getString(R.string.CourtBookingTimeSlotRejectionBooked);
            case 3:
                return mContext.getString(R.string.CourtBookingTimeSlotRejectionClosed);
            case 4:
                return mContext.getString(R.string.CourtBookingTimeSlotRejectionAdvanceDays);
        }
        return "";
    }
}
