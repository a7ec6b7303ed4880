/*
 * Holds six notification toggles, push and email for each of fillin, message and matcha, exposed
 * to JSON under snake_case keys. updateSetting changes one toggle, chosen by a constant key.
 */
package com.galberix.Str8SetsTennis.model;

import com.galberix.Str8SetsTennis.constants.PlayerSettingsConstants;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlayerSettings {
    @Expose private long id;
    @Expose @SerializedName("fillin_push") private boolean fillinPush;
    @Expose @SerializedName("message_push") private boolean messagePush;
    @Expose @SerializedName("matcha_push") private boolean matchaPush;
    @Expose @SerializedName("fillin_email") private boolean fillinEmail;
    @Expose @SerializedName("message_email") private boolean messageEmail;
    @Expose @SerializedName("matcha_email") private boolean matchaEmail;

    public long getId() {
        return id;
    }

    public boolean isFillinPush() {
        return fillinPush;
    }

    public boolean isMessagePush() {
        return messagePush;
    }

    public boolean isMatchaPush() {
        return matchaPush;
    }

    // key: FILLIN_PUSH, MESSAGE_PUSH, MATCHA_PUSH, FILLIN_EMAIL, MESSAGE_EMAIL or MATCHA_EMAIL
    public void updateSetting(String key, Boolean value) {
        // A null value turns the setting off, because only Boolean.TRUE counts as on.
        boolean on = Boolean.TRUE.equals(value);
        // A switch on a String throws NullPointerException for a null key; an unknown key matches
        // no case and changes nothing.
        switch (key) {
            case PlayerSettingsConstants.FillinPush: fillinPush = on; break;
            case PlayerSettingsConstants.MessagePush: messagePush = on; break;
            case PlayerSettingsConstants.MatchaPush: matchaPush = on; break;
            case PlayerSettingsConstants.FillinEmail: fillinEmail = on; break;
            case PlayerSettingsConstants.MessageEmail: messageEmail = on; break;
            case PlayerSettingsConstants.MatchaEmail: matchaEmail = on; break;
        }
    }
}
