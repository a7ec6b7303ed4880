/*
 * Lower-case keys for six skill ratings; SERVE_RETURN's value is only "serve".
 */
package com.galberix.Str8SetsTennis.constants;

public interface SkillRatingConstants {
    String SERVE_RETURN = "serve";
    String FOREHAND = "forehand";
    String CONSISTENCY = "consistency";
    String VOLLEY = "volley";
    String BACKHAND = "backhand";
    String MOVEMENT = "movement";
}
