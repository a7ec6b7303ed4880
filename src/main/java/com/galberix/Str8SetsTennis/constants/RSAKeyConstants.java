/*
 * Header and footer lines that bracket a PEM-style RSA public key block.
 */
package com.galberix.Str8SetsTennis.constants;

public interface RSAKeyConstants {
    String RSA_KEY_BEGIN = "-----BEGIN RSA PUBLIC KEY-----";
    String RSA_KEY_END = "-----END RSA PUBLIC KEY-----";
}
