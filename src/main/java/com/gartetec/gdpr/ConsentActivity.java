/*
 * Shows a rationale and three buttons: two store whether ads may be personalized in the "gdpr"
 * preferences and then complete, and the third runs the subclass's pro-version action without
 * storing anything.
 */
package com.gartetec.gdpr;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import com.gartetec.common.Ids;
import com.gartetec.common.Layouts;

/**
 * Asks for consent to personalized ads, offering the ad-free pro version instead.
 */
public abstract class ConsentActivity extends Activity {
    /**
     * The key is absent until a choice is made, which is what the splash subclass checks to skip
     * the prompt.
     */
    static final String PERSONALIZED = "personalized";

    protected abstract String getRationale();

    protected abstract void openProVersion();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layouts.consent);
        ((TextView) findViewById(Ids.rationale)).setText(getRationale());
        findViewById(Ids.button1).setOnClickListener(v -> choose(true));
        findViewById(Ids.button2).setOnClickListener(v -> choose(false));
        findViewById(Ids.button3).setOnClickListener(v -> openProVersion());
    }

    SharedPreferences consent() {
        return getSharedPreferences("gdpr", MODE_PRIVATE);
    }

    private void choose(boolean personalized) {
        // apply() writes to disk asynchronously, but readers of consent() see the new value at
        // once.
        consent().edit().putBoolean(PERSONALIZED, personalized).apply();
        onConsentComplete();
    }

    /**
     * By default this only closes the screen; subclasses override it to move on elsewhere.
     */
    protected void onConsentComplete() {
        finish();
    }
}
