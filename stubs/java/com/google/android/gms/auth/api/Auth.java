// Stand-in for Google Sign-In (not served): the account comes back in the result Intent of the sign-in request.
//
// getSignInIntent gives a plain Intent with the action SIGN_IN_ACTION (no sign-in screen is rebuilt);
// whoever answers it hands back a data Intent with the String extras "id", "name", "email" and, optionally,
// "photo" (a URL). getSignInResultFromIntent reads them: no data gives null, data without "id" a failed result.
package com.google.android.gms.auth.api;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

public class Auth {
    public static final String SIGN_IN_ACTION = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    public static final Api<GoogleSignInOptions> GOOGLE_SIGN_IN_API = new Api<>();
    public static final SignInApi GoogleSignInApi = new SignInApi();

    public static class SignInApi {
        public Intent getSignInIntent(GoogleApiClient client) {
            return new Intent(SIGN_IN_ACTION);
        }

        public GoogleSignInResult getSignInResultFromIntent(Intent data) {
            if (data == null) return null;
            String id = data.getStringExtra("id");
            return new GoogleSignInResult(id == null ? null : new GoogleSignInAccount(id,
                    data.getStringExtra("name"), data.getStringExtra("email"), data.getStringExtra("photo")));
        }
    }
}
