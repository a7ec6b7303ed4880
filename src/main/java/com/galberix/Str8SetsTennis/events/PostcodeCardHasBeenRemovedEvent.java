/*
 * Holds the PostCode passed to its constructor and returns that same reference through
 * getRemovedPostcode, with no null check.
 */
package com.galberix.Str8SetsTennis.events;

import com.galberix.Str8SetsTennis.model.reference.PostCode;

public class PostcodeCardHasBeenRemovedEvent {

    private final PostCode mPostcodeRemoved;

    public PostcodeCardHasBeenRemovedEvent(PostCode postCode){

        mPostcodeRemoved = postCode;

    }

    public PostCode getRemovedPostcode(){

        return mPostcodeRemoved;

    }
}
