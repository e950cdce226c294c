package com.common.callback;

/** Same role as {@link LoadMoreListener}. */
public interface LoadMoreListener3 extends LoadMoreListener {
}
