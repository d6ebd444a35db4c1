/*
 * Exposes the MaterialStyleButtonBar styleable array and its per-button text and id indexes as
 * public constants.
 */
package com.gartetec.common;

public final class Styleables {
    /**
     * Attribute set to pass when obtaining styled attributes; each index constant below selects
     * one entry of the resulting TypedArray.
     */
    public static final int[] MaterialStyleButtonBar = R.styleable.MaterialStyleButtonBar;
    public static final int MaterialStyleButtonBar_button1Text = R.styleable.MaterialStyleButtonBar_button1Text;
    public static final int MaterialStyleButtonBar_button1Id = R.styleable.MaterialStyleButtonBar_button1Id;
    public static final int MaterialStyleButtonBar_button2Text = R.styleable.MaterialStyleButtonBar_button2Text;
    public static final int MaterialStyleButtonBar_button2Id = R.styleable.MaterialStyleButtonBar_button2Id;
    public static final int MaterialStyleButtonBar_button3Text = R.styleable.MaterialStyleButtonBar_button3Text;
    public static final int MaterialStyleButtonBar_button3Id = R.styleable.MaterialStyleButtonBar_button3Id;
}
