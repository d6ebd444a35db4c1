/*
 * Exposes the button bar and rationale view ids as public constants.
 */
package com.gartetec.common;

public final class Ids {
    public static final int button1 = R.id.button1;
    public static final int button2 = R.id.button2;
    public static final int button3 = R.id.button3;
    public static final int rationale = R.id.rationale;
}
