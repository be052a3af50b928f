/*
 * STAND-IN for Google sign-in options (com.google.android.gms.auth.api.signin.GoogleSignInOptions),
 * which is not served. Only the members the app calls: what the sign-in asks for.
 */
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.List;

public class GoogleSignInOptions {

    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(new ArrayList<Scope>(), false, false);

    final List<Scope> scopes;
    final boolean email;
    final boolean profile;

    private GoogleSignInOptions(List<Scope> scopes, boolean email, boolean profile) {
        this.scopes = scopes;
        this.email = email;
        this.profile = profile;
    }

    public static final class Builder {

        private final List<Scope> scopes;
        private boolean email;
        private boolean profile;

        public Builder(GoogleSignInOptions options) {
            scopes = new ArrayList<Scope>(options.scopes);
            email = options.email;
            profile = options.profile;
        }

        public Builder requestEmail() {
            email = true;
            return this;
        }

        public Builder requestProfile() {
            profile = true;
            return this;
        }

        public Builder requestScopes(Scope scope, Scope... scopes) {
            this.scopes.add(scope);
            for (Scope s : scopes) {
                this.scopes.add(s);
            }
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(scopes, email, profile);
        }
    }
}
