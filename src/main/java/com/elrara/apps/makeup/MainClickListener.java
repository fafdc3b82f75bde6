/*
 * Handles taps on the main screen by view id. Six labels open the theme screen with the label's
 * text and a fixed id from "1" to "6". The menu button shows the activity's dialog, and ten frames
 * open the class screen with a fixed class id. Taps on views with any other id are ignored.
 */
package com.elrara.apps.makeup;

import android.view.View;

import com.elrara.apps.makeup.clazz.MakeupClassActivity;
import com.elrara.apps.makeup.theme.MakeupThemeActivity;

class MainClickListener implements View.OnClickListener {

    final MainActivity activity;

    MainClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.label_text1:
                // The label text is read at tap time, so the title passed on is whatever the label
                // shows at that moment.
                MakeupThemeActivity.start(activity, activity.labelText1.getText().toString(), "1");
                break;
            case R.id.label_text2:
                MakeupThemeActivity.start(activity, activity.labelText2.getText().toString(), "2");
                break;
            case R.id.label_text3:
                MakeupThemeActivity.start(activity, activity.labelText3.getText().toString(), "3");
                break;
            case R.id.label_text4:
                MakeupThemeActivity.start(activity, activity.labelText4.getText().toString(), "4");
                break;
            case R.id.label_text5:
                MakeupThemeActivity.start(activity, activity.labelText5.getText().toString(), "5");
                break;
            case R.id.label_text6:
                MakeupThemeActivity.start(activity, activity.labelText6.getText().toString(), "6");
                break;
            case R.id.menu_button:
                activity.showDialog();
                break;
            // Class ids do not follow frame order: item_frame3 passes "11" and item_frame5 passes
            // "10". Keep each pair together when editing.
            case R.id.item_frame1:
                // Across the ten frames the class ids 7 to 16 are each used exactly once. A layout
                // change that adds or moves a frame must keep this table in step.
                MakeupClassActivity.start(activity, "8");
                break;
            case R.id.item_frame2:
                MakeupClassActivity.start(activity, "9");
                break;
            case R.id.item_frame3:
                MakeupClassActivity.start(activity, "11");
                break;
            case R.id.item_frame4:
                MakeupClassActivity.start(activity, "12");
                break;
            case R.id.item_frame5:
                MakeupClassActivity.start(activity, "10");
                break;
            case R.id.item_frame6:
                MakeupClassActivity.start(activity, "7");
                break;
            case R.id.item_frame7:
                MakeupClassActivity.start(activity, "15");
                break;
            case R.id.item_frame8:
                MakeupClassActivity.start(activity, "13");
                break;
            case R.id.item_frame9:
                MakeupClassActivity.start(activity, "16");
                break;
            case R.id.item_frame10:
                MakeupClassActivity.start(activity, "14");
                break;

        }
    }
}
