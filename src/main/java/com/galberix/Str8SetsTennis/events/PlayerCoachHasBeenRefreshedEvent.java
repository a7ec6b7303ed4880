package com.galberix.Str8SetsTennis.events;

public class PlayerCoachHasBeenRefreshedEvent {
    //Is fired following the refreshing of a PlayerCoach

}
