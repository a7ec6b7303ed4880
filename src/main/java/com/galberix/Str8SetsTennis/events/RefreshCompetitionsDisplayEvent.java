/*
 * Carries a list of Competition objects read back through getTournaments; the reference is stored
 * as passed, so the sender and readers share one list.
 */
package com.galberix.Str8SetsTennis.events;

import com.galberix.Str8SetsTennis.model.Competition;

import java.util.List;

public class RefreshCompetitionsDisplayEvent {

    private final List<Competition> mCompetitions;

    public RefreshCompetitionsDisplayEvent(List<Competition> competitions){

        mCompetitions = competitions;
    }

    public List<Competition> getTournaments(){

        return mCompetitions;

    }
}
