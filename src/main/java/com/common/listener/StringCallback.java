package com.common.listener;

/** Same role as {@link com.common.callback.StringCallback}. */
public interface StringCallback extends com.common.callback.StringCallback {
}
