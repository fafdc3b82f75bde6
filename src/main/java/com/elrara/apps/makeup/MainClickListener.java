package com.elrara.apps.makeup;

import android.view.View;

import com.elrara.apps.makeup.clazz.MakeupClassActivity;
import com.elrara.apps.makeup.theme.MakeupThemeActivity;

/**
 * The six label views open themes "1" to "6", titled with their label text. The other views open
 * class pages.
 */
class MainClickListener implements View.OnClickListener {

    final MainActivity activity;

    MainClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case 2131361802:
                MakeupThemeActivity.start(activity, activity.labelText1.getText().toString(), "1");
                break;
            case 2131361803:
                MakeupThemeActivity.start(activity, activity.labelText2.getText().toString(), "2");
                break;
            case 2131361804:
                MakeupThemeActivity.start(activity, activity.labelText3.getText().toString(), "3");
                break;
            case 2131361805:
                MakeupThemeActivity.start(activity, activity.labelText4.getText().toString(), "4");
                break;
            case 2131361806:
                MakeupThemeActivity.start(activity, activity.labelText5.getText().toString(), "5");
                break;
            case 2131361807:
                MakeupThemeActivity.start(activity, activity.labelText6.getText().toString(), "6");
                break;
            case 2131361800:
                activity.showDialog();
                break;
            // Class ids do not follow view id order: 2131361810 passes "11" and 2131361812 passes
            // "10". Keep each pair together when editing.
            case 2131361808:
                MakeupClassActivity.start(activity, "8");
                break;
            case 2131361809:
                MakeupClassActivity.start(activity, "9");
                break;
            case 2131361810:
                MakeupClassActivity.start(activity, "11");
                break;
            case 2131361811:
                MakeupClassActivity.start(activity, "12");
                break;
            case 2131361812:
                MakeupClassActivity.start(activity, "10");
                break;
            case 2131361813:
                MakeupClassActivity.start(activity, "7");
                break;
            case 2131361814:
                MakeupClassActivity.start(activity, "15");
                break;
            case 2131361815:
                MakeupClassActivity.start(activity, "13");
                break;
            case 2131361816:
                MakeupClassActivity.start(activity, "16");
                break;
            case 2131361817:
                MakeupClassActivity.start(activity, "14");
                // Clicks on other ids do nothing.
                break;

        }
    }
}
