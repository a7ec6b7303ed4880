/*
 * Fills a generic information panel from its view binding: a heading, a small heading, body text
 * and an image. The constructor caches the four views and the app's EmptyString resource.
 * setInformationText writes all four at once, replacing a null string with that resource and a
 * null image with a question-mark picture, so no view keeps content from an earlier call.
 */
package com.galberix.Str8SetsTennis.controls;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.databinding.GenericMessageInformationBinding;

class GenericInformationController {

    private final String mEmptyString;

    private final TextView mHeading;
    private final TextView mBodyText;
    private final TextView mSmallHeading;
    private final ImageView mImage;

    //**********************************************************************************************
    GenericInformationController(GenericMessageInformationBinding binding) {

        // Read once here, so later null strings need no resource lookup.
        mEmptyString = binding.getRoot().getContext().getResources().getString(R.string.EmptyString);

        mHeading = binding.genericMessageInformationHeading;

        mBodyText = binding.genericMessageInformationBodyText;

        mSmallHeading = binding.genericMessageInformationSmallHeading;

        mImage = binding.genericMessageInformationImage;
    }


    //**********************************************************************************************
    void setInformationText(Context context, String heading, String smallHeading, String text, Drawable image) {

        // Handle Strings
        if (text == null) {
            text = mEmptyString;
        }
        mBodyText.setText(text);

        if (heading == null) {
            heading = mEmptyString;
        }
        mHeading.setText(heading);

        if (smallHeading == null) {
            smallHeading = mEmptyString;
        }
        mSmallHeading.setText(smallHeading);

        // Handle Image
        if (image == null) {
            // The context parameter is used only for this fallback drawable.
            image = ContextCompat.getDrawable(context, R.drawable.pic_questionmark_50x50);
        }
        mImage.setImageDrawable(image);
    }

    //**********************************************************************************************
    void setMainHeadingTextColour(int colour) {
        // Takes a resolved colour value, not a resource id.
        mHeading.setTextColor(colour);
    }
}
