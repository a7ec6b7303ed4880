/*
 * Empty common supertype that both API enums use to store and return client instances.
 */
package com.galberix.Str8SetsTennis.network;

public class ApiBase {
}
