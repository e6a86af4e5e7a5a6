package app.callbacks;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

/**
 * The server environment picked on the secret settings screen (0 production, 1 test, 2
 * pre-release); saved where AlbeMexConfig reads it at the next start.
 */
public final class EnvItemSelectedListener implements AdapterView.OnItemSelectedListener {
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        parent.getContext().getSharedPreferences("albemex_config", Context.MODE_PRIVATE)
                .edit().putInt("env", position).apply();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
