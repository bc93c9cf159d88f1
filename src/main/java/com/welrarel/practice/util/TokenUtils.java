package com.welrarel.practice.util;

import com.auth0.jwt.JWT;
import com.auth0.jwt.algorithms.Algorithm;

import java.util.Date;

/**
 * Signs and checks the login token: an HS256 JWT whose subject is "userId|userTypeId".
 */
public class TokenUtils {
    private static final long EXPIRE_MILLIS = 12 * 60 * 60 * 1000L;

    private static final Algorithm ALGORITHM = Algorithm.HMAC256(
            System.getProperty("practice.token.secret", System.getenv().getOrDefault("PRACTICE_TOKEN_SECRET", "practice-token-secret")));

    public static String sign(String subject) {
        return JWT.create()
                .withSubject(subject)
                .withExpiresAt(new Date(System.currentTimeMillis() + EXPIRE_MILLIS))
                .sign(ALGORITHM);
    }

    /**
     * @return the subject of a valid, unexpired token, otherwise null
     */
    public static String verify(String token) {
        try {
            return JWT.require(ALGORITHM).build().verify(token).getSubject();
        } catch (Exception ex) {
            return null;
        }
    }
}
