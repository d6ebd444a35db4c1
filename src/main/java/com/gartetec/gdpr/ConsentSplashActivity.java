package com.gartetec.gdpr;

import android.os.Bundle;

/**
 * The first-run prompt: completes at once when a choice is already stored.
 */
public abstract class ConsentSplashActivity extends ConsentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (consent().contains(PERSONALIZED)) {
            onConsentComplete();
        }
    }

    @Override
    protected abstract void onConsentComplete();
}
