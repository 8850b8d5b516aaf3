/*
 * Shows the logs screen through its view binding and keeps itself registered with MService from
 * creation until destruction.
 */
package com.evdera.wms.ui.logs;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.evdera.wms.R;
import com.evdera.wms.databinding.ActivityLogsBinding;
import com.evdera.wms.global.UtilsConnect.MService;

public class LogsActivity extends AppCompatActivity {

    private ActivityLogsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout set here is replaced at once by the binding root set just below.
        setContentView(R.layout.activity_logs);

        binding = ActivityLogsBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        // Registered only once the content view is in place; onDestroy undoes it.
        MService.register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MService.unregister(this);
    }
}
