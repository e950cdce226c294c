package com.common.listener;

/** Same role as {@link com.common.callback.IndexSelectListener}. */
public interface IndexSelectListener extends com.common.callback.IndexSelectListener {
}
