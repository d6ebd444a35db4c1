/*
 * Exposes the button bar and consent layout ids as public constants.
 */
package com.gartetec.common;

public final class Layouts {
    public static final int materialButtonBar = R.layout.material_button_bar;
    public static final int consent = R.layout.consent;
}
