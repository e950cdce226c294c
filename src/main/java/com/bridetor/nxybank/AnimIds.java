package com.bridetor.nxybank;

/**
 * 动画常量类. Values run from 2130968576, one per name in alphabetical order.
 */
public final class AnimIds {
    public static final int fading_in = 2130968576;
    public static final int fading_out = 2130968577;
    public static final int loading_animation = 2130968578;
}
