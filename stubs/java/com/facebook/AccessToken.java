// Stand-in for the Facebook SDK (not served): the signed-in account, as read from the login result Intent (see CallbackManager).
package com.facebook;

public class AccessToken {
    static AccessToken current;

    final String userId, name, email;

    AccessToken(String userId, String name, String email) {
        this.userId = userId;
        this.name = name;
        this.email = email;
    }

    public static AccessToken getCurrentAccessToken() {
        return current;
    }
}
