/*
 * Empty request type with no fields, so Gson writes it as {}.
 */
package com.galberix.Str8SetsTennis.network.request;

public class SocialLoginUserRequest {
}
