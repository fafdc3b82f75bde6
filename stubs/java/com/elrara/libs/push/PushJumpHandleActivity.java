/* Stand-in for the outside push library's base activity, which no registry serves. */
package com.elrara.libs.push;

import android.content.Intent;
import android.os.Bundle;

import com.elrara.libs.common.BaseActivity;

public abstract class PushJumpHandleActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onNewIntent(getIntent());
    }

    /** A push text in the starting or a new intent goes to handlePushMessage. */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String pushText = intent.getStringExtra("push_text");
        if (pushText != null) {
            handlePushMessage(pushText);
        }
    }

    protected abstract void handlePushMessage(String pushText);
}
