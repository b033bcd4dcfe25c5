// Stand-in for SmartRefreshLayout 1.x com.scwang.smartrefresh.layout.api.RefreshLayout: a small
// interface written for this build, with only what the app and the stand-in layout use.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishLoadMore();
}
