package com.galberix.Str8SetsTennis.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.galberix.Str8SetsTennis.AppTest;
import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.activities.BaseActivity;
import com.galberix.Str8SetsTennis.activities.CourtBookingDetailActivity;
import com.galberix.Str8SetsTennis.activities.CourtBookingEditActivity;
import com.galberix.Str8SetsTennis.activities.CourtBookingAddActivity;
import com.galberix.Str8SetsTennis.dialogs.CourtAvailabilityDialog;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;

public class CourtBookingsTest extends AppTest {

    private BaseActivity openBookings() {
        BaseActivity bookings = open(logIn(), R.id.homeButtonCourtBookings);
        await("my bookings", () -> screenText(bookings).contains("Court 1"));
        return bookings;
    }

    @Test
    public void xmyBookings() {
        BaseActivity bookings = openBookings();
        System.out.println(screenText(bookings));
        bookings.findViewById(R.id.courtBookingRowCardLayout).performClick();
        CourtBookingDetailActivity detail = next(CourtBookingDetailActivity.class);
        System.out.println("DETAIL\n" + screenText(detail));
    }

    @Test
    public void bookACourt() {
        BaseActivity bookings = openBookings();
        shadowOf(bookings).clickMenuItem(R.id.menuCourtBookingsAddNewBooking);
        CourtBookingAddActivity add = next(CourtBookingAddActivity.class);
        System.out.println("ADD\n" + screenText(add));
        add.findViewById(R.id.courtBookingAddViewAvailabilityButton).performClick();
        settle();
        server.requests().forEach(r -> System.out.println("REQ " + r));
        CourtAvailabilityDialog dialog = (CourtAvailabilityDialog) add.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof CourtAvailabilityDialog).findFirst().get();
        System.out.println("DLG\n" + screenText(dialog.getDialog().getWindow().getDecorView()));
        dialog.getDialog().findViewById(R.id.courtAvailabilityDateForward).performClick();
        settle();
        View cell = find(dialog.getDialog().getWindow().getDecorView(), "2,");
        System.out.println("CELL " + cell.getTag());
        cell.performClick();
        await("the booking checked", () -> ((android.widget.TextView) add.findViewById(R.id.courtBookingAddCourtInfoText)).getText().length() > 0);
        System.out.println("ADD3\n" + screenText(add));
        add.findViewById(R.id.courtBookingAddSubmitButton).performClick();
        settle();
        server.requests().forEach(r -> System.out.println("REQ " + r));
        System.out.println("ADD4\n" + screenText(add));
    }

    private static View find(View v, String tagStart) {
        if (v.getTag() != null && v.getTag().toString().startsWith(tagStart)) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), tagStart);
            if (f != null) return f;
        }
        return null;
    }

    @Test
    public void xeditSeries() {
        BaseActivity bookings = openBookings();
        bookings.findViewById(R.id.courtBookingRowCardEdit).performClick();
        CourtBookingEditActivity edit = next(CourtBookingEditActivity.class);
        System.out.println("EDIT\n" + screenText(edit));
    }
}
