package com.galberix.Str8SetsTennis.model;

// An entry of one day in the {"0".."6": [...]} days_of_week map (see DaysOfWeek); the app reads no member of it
public class DayOfWeek {
}
