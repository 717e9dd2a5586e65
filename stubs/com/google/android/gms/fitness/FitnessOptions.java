// Stand-in for Google Fit (play-services-fitness is not served): only the members the app calls.
// HistoryClient keeps every DataUpdateRequest it is sent (HistoryClient.SENT); nothing leaves the process.
package com.google.android.gms.fitness;

import android.os.Bundle;
import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.data.DataType;
import java.util.ArrayList;
import java.util.List;

public final class FitnessOptions implements GoogleSignInOptionsExtension {
    public static final int ACCESS_READ = 0;
    public static final int ACCESS_WRITE = 1;
    private final List<Scope> scopes;

    private FitnessOptions(List<Scope> scopes) {
        this.scopes = scopes;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override public int getExtensionType() { return FITNESS; }

    @Override public List<Scope> getImpliedScopes() { return new ArrayList<>(scopes); }

    @Override public Bundle toBundle() { return new Bundle(); }

    public static final class Builder {
        private final List<Scope> scopes = new ArrayList<>();

        /** One scope per data type and access, named after them. */
        public Builder addDataType(DataType type, int access) {
            scopes.add(new Scope("fitness." + type.getName() + (access == ACCESS_WRITE ? ".write" : ".read")));
            return this;
        }

        public FitnessOptions build() {
            return new FitnessOptions(scopes);
        }
    }
}
