/*
 * Fetches and updates users, sends email invitations and requests account deletion through the
 * Retrofit UserService, using the same lazily created shared instance as the other API classes.
 * Invitation and deletion return a Response with no decoded body, so their outcome has to be read
 * from the HTTP status.
 */
package com.galberix.Str8SetsTennis.network.api;

import com.galberix.Str8SetsTennis.model.User;
import com.galberix.Str8SetsTennis.network.ApiBase;
import com.galberix.Str8SetsTennis.network.ApiTypes;
import com.galberix.Str8SetsTennis.network.ApplicationManager;
import com.galberix.Str8SetsTennis.network.request.AccountDelete;
import com.galberix.Str8SetsTennis.network.request.InviteUser;
import com.galberix.Str8SetsTennis.network.response.ApiGenericResponse;
import com.galberix.Str8SetsTennis.network.services.UserService;

import io.reactivex.rxjava3.core.Single;

import retrofit2.Response;

public class UserApi extends ApiBase {
    private static UserApi instance;

    private final UserService service;

    /**
     * The instance is stored only after the check against the registered USER_API succeeds.
     */
    public static UserApi getAPI() {
        if(UserApi.instance == null) {
            UserApi newInstance = new UserApi();
            // fails fast if the registered API is missing or of another type
            ApplicationManager.getInstance().getApiOfType(ApiTypes.USER_API).getClass().cast(newInstance);
            UserApi.instance = newInstance;
        }
        return UserApi.instance;
    }

    public UserApi(){ this.service = ApplicationManager.getRestAdapter().create(UserService.class); }

    /**
     * No id is passed; the service call alone decides which user comes back, wrapped in
     * ApiGenericResponse.
     */
    public Single<ApiGenericResponse<User>> getUser()
    {
        return this.service.getUser();
    }

    /**
     * The user's id addresses the record, and the whole object is sent as the body.
     */
    public Single<User> updateUser(User userToUpdate) {
        return this.service.updateUser(userToUpdate.getId(), userToUpdate);
    }

    /**
     * Only the email is set on the invite request.
     */
    public Single<Response<Void>> inviteUserByEmail(String email) {
        InviteUser theInvitee = new InviteUser();
        theInvitee.setEmail(email);
        return this.service.inviteUserByEmail(theInvitee);
    }

    /**
     * The id addresses the account, and deleteMessageText travels in the body as the reason.
     */
    public Single<Response<Void>> deleteAccount(long id, String deleteMessageText) {
        AccountDelete acctDel = new AccountDelete();
        acctDel.setReason(deleteMessageText);
        return this.service.deleteAccount(id, acctDel);
    }
}
