/*
 * Stand-in for the outside push library's base activity, which no registry serves: a push text
 * in the starting intent, or in a new intent, goes to handlePushMessage.
 */
package com.elrara.libs.push;

import android.content.Intent;
import android.os.Bundle;

import com.elrara.libs.common.BaseActivity;

public abstract class PushJumpHandleActivity extends BaseActivity {

    public static final String EXTRA_PUSH_TEXT = "push_text";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handlePushIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handlePushIntent(intent);
    }

    private void handlePushIntent(Intent intent) {
        String pushText = intent == null ? null : intent.getStringExtra(EXTRA_PUSH_TEXT);
        if (pushText != null && pushText.length() > 0) {
            handlePushMessage(pushText);
        }
    }

    protected abstract void handlePushMessage(String pushText);
}
