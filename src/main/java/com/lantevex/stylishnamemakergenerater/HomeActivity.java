/*
 * Start screen: inflates the home layout and wires its album button to open AlbumActivity; AppTest
 * confirms it is the launcher entry.
 */
package com.lantevex.stylishnamemakergenerater;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class HomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        findViewById(R.id.btnAlbum).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // HomeActivity.this is needed because plain this is the anonymous listener, not a
                // Context.
                startActivity(new Intent(HomeActivity.this, AlbumActivity.class));
            }
        });
    }
}
