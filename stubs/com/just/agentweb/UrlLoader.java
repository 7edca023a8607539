// Stand-in for AgentWeb's UrlLoader: reloads the page of AgentWeb's web view.
package com.just.agentweb;

public interface UrlLoader {
    void reload();
}
