/* Stand-in for an outside library that no registry serves. */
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
