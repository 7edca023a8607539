// Stand-in for AgentWeb's WebLifeCycle: passes the activity's pause/resume to the web view and on
// destroy takes it out of its parent and destroys it.
package com.just.agentweb;

public interface WebLifeCycle {
    void onPause();

    void onResume();

    void onDestroy();
}
