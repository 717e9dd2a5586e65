// Stand-in for Google Fit (play-services-fitness is not served): only the members the app calls.
// HistoryClient keeps every DataUpdateRequest it is sent (HistoryClient.SENT); nothing leaves the process.
package com.google.android.gms.fitness;

import android.content.Context;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class Fitness {
    private Fitness() {}

    public static HistoryClient getHistoryClient(Context context, GoogleSignInAccount account) {
        return new HistoryClient(account);
    }
}
