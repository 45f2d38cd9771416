// Stand-in for SQLScout (com.idescout.sql:sqlscout-server): create() starts no inspection server
// here; it only notes in the log that one was asked for.
package com.idescout.sql;

import android.content.Context;
import android.util.Log;

public final class SqlScoutServer {

    private SqlScoutServer() {
    }

    public static SqlScoutServer create(Context context, String packageName) {
        Log.i("SqlScoutServer", "database inspection server not available for " + packageName);
        return new SqlScoutServer();
    }
}
