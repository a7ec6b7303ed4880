package com.galberix.Str8SetsTennis.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

// An administrator of a club; ClubAdmin is its stored form
public abstract class ClubAdministrator extends BaseModel {
}
