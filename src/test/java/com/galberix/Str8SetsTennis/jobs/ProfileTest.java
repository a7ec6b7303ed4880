package com.galberix.Str8SetsTennis.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;
import android.widget.TextView;

import com.galberix.Str8SetsTennis.AppTest;
import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.activities.BaseActivity;
import com.galberix.Str8SetsTennis.activities.MainActivity;
import com.google.gson.JsonObject;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ProfileTest extends AppTest {

    private static BaseActivity openProfile(MainActivity main) {
        main.findViewById(R.id.homeMoreMenu).performClick();
        tapMenuItem(R.id.homeMenuProfile);
        return next(BaseActivity.class);
    }

    private static void type(BaseActivity screen, int fieldId, String text) {
        ((TextView) screen.findViewById(fieldId)).setText(text);
    }

    @Test
    public void editMyProfile() {
        BaseActivity profile = openProfile(logIn());
        type(profile, R.id.myProfileFirstNameTextField, "Rafael");
        type(profile, R.id.myProfilePasswordTextField, "new-clay-court");
        profile.findViewById(R.id.myProfileGenderFemaleButton).performClick();
        profile.findViewById(R.id.myProfileSurfaceGrassButton).performClick();
        profile.findViewById(R.id.myProfileFormatDoublesButton).performClick();
        profile.findViewById(R.id.myProfileDOBButton).performClick();
        settle();
        DatePickerDialog picker = (DatePickerDialog) profile.getSupportFragmentManager().findFragmentByTag("fragment_date_picker_name");
        picker.onDayOfMonthSelected(1990, 4, 12);
        picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        ((CheckBox) profile.findViewById(R.id.myProfileImCoachCheck)).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.alertDialogButtonYes).performClick();
        String screen = screenText(profile);
        assertTrue(screen, screen.contains("Clay, Grass") && screen.contains("Singles") && !screen.contains("Doubles"));
        shadowOf(profile).clickMenuItem(R.id.menuSaveMyProfile);
        awaitToast(profile.getString(R.string.ProfileUpdatedWithPassword));
        await("the coach to be removed", () -> server.get("coach", 1) == null);

        JsonObject rafa = server.get("player", 1);
        assertEquals("Rafael", rafa.get("first_name").getAsString());
        assertEquals("F", rafa.get("gender").getAsString());
        assertEquals("1990-05-12", rafa.get("date_of_birth").getAsString());
        assertEquals("[2,3]", rafa.get("preferred_surface_set").toString());
        assertEquals("[1]", rafa.get("preferred_format_set").toString());
        assertFalse(rafa.get("player_is_coach").getAsBoolean());
        await("the new password", () -> server.get("user", 1).get("_password").getAsString().equals("new-clay-court"));
    }

    @Test
    public void profileNeedsAFirstName() {
        BaseActivity profile = openProfile(logIn());
        type(profile, R.id.myProfileFirstNameTextField, "");
        shadowOf(profile).clickMenuItem(R.id.menuSaveMyProfile);
        awaitToast(profile.getString(R.string.PleaseFillInFirstName));
        assertEquals("Rafa", server.get("player", 1).get("first_name").getAsString());
    }
}
