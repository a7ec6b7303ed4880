package com.galberix.Str8SetsTennis;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.galberix.Str8SetsTennis.activities.SplashOnBoardingActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void splashStarts() throws Exception {
        SplashOnBoardingActivity a = Robolectric.buildActivity(SplashOnBoardingActivity.class).setup().get();
        for (int i = 0; i < 30; i++) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle(); }
        System.out.println("VIEW: " + dump(a.getWindow().getDecorView(), 0));
    }
    static String dump(android.view.View v, int d) {
        StringBuilder sb = new StringBuilder();
        if (v.getVisibility() != android.view.View.VISIBLE) return "";
        if (v instanceof android.widget.TextView) sb.append(" [").append(((android.widget.TextView) v).getText()).append("]");
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) sb.append(dump(((android.view.ViewGroup) v).getChildAt(i), d + 1));
        return sb.toString();
    }
}
