package com.elrara.apps.makeup.home;

import android.view.View;
import android.widget.AdapterView;

/**
 * Marks the dot of the item that the gallery moved to.
 */
class IndicatorSelectedListener implements AdapterView.OnItemSelectedListener {

    final ProgressIndicator indicator;

    IndicatorSelectedListener(ProgressIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        indicator.markCurrent(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
