/*
 * Empty response type with no fields; Gson ignores any body content.
 */
package com.galberix.Str8SetsTennis.network.response;

public class SocialLoginResponse {
}
