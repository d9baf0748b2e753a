package com.fenronor.sgm.swamisamarth;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The launcher screen: the adhyay list above the stotra list. Each launch counts towards the
 * contact prompt.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        RecyclerView adhyayList = findViewById(R.id.adhyay_list);
        adhyayList.setLayoutManager(new LinearLayoutManager(this));
        adhyayList.setAdapter(new RecyclerAdapterAdhay());
        RecyclerView stotraList = findViewById(R.id.stotra_list);
        stotraList.setLayoutManager(new LinearLayoutManager(this));
        stotraList.setAdapter(new RecyclerAdapterStrotra());

        new ContactUs(this).show();
    }
}
