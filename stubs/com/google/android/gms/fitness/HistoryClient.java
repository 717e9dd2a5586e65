// Stand-in for Google Fit (play-services-fitness is not served): only the members the app calls.
// HistoryClient keeps every DataUpdateRequest it is sent (HistoryClient.SENT); nothing leaves the process.
package com.google.android.gms.fitness;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.request.DataUpdateRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class HistoryClient {
    /** Every update request sent through any client, in order. */
    public static final List<DataUpdateRequest> SENT = new CopyOnWriteArrayList<>();
    private final GoogleSignInAccount account;

    HistoryClient(GoogleSignInAccount account) {
        this.account = account;
    }

    public Task<Void> updateData(DataUpdateRequest request) {
        SENT.add(request);
        return Tasks.forResult(null);
    }
}
