/*
 * Sets up two vertical RecyclerViews whose adapters are held in final fields, so the menu handler
 * later reaches the very instances the lists display. A language choice writes the choice to the
 * languageSharedPref preferences and then calls notifyDataSetChanged on both adapters, which
 * rebinds the rows already on screen. A later launch builds new adapters that pick the stored
 * choice up again. ContactUs.show is called last in every onCreate, after both lists are attached.
 */
package com.fenronor.sgm.swamisamarth;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The launcher screen: the adhyay list above the stotra list. Each launch counts towards the
 * contact prompt. The options menu picks the language of the titles.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Fields rather than locals in onCreate, because onOptionsItemSelected must signal these same
     * adapter objects after the stored language changes.
     */
    private final RecyclerAdapterAdhay adhyayAdapter = new RecyclerAdapterAdhay();
    private final RecyclerAdapterStrotra stotraAdapter = new RecyclerAdapterStrotra();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        RecyclerView adhyayList = findViewById(R.id.adhyay_list);
        adhyayList.setLayoutManager(new LinearLayoutManager(this));
        adhyayList.setAdapter(adhyayAdapter);
        RecyclerView stotraList = findViewById(R.id.stotra_list);
        stotraList.setLayoutManager(new LinearLayoutManager(this));
        stotraList.setAdapter(stotraAdapter);

        new ContactUs(this).show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The inflated menu must carry the four item ids matched in onOptionsItemSelected, or
        // picking them falls through to the default branch.
        getMenuInflater().inflate(R.menu.language_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        String language;
        switch (item.getItemId()) {
            case R.id.language_marathi:
                language = IAppConstant.MARATHI;
                break;
            case R.id.language_hindi:
                language = IAppConstant.HINDI;
                break;
            case R.id.language_telugu:
                language = IAppConstant.TELUGU;
                break;
            case R.id.language_english:
                language = IAppConstant.ENGLISH;
                break;
            default:
                // Any other item goes to the superclass and skips both the preference write and
                // the refresh below.
                return super.onOptionsItemSelected(item);
        }
        // The adapters read this value on every bind.
        getSharedPreferences("languageSharedPref", MODE_PRIVATE).edit()
                .putString(IAppConstant.LANGUAGE, language).apply();
        // apply() updates the in-memory preferences at once and writes to disk later, so the
        // rebind triggered here already sees the new language.
        adhyayAdapter.notifyDataSetChanged();
        stotraAdapter.notifyDataSetChanged();
        return true;
    }
}
