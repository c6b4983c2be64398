/*
 * Lists the files of a fixed folder on external storage in a grid and passes the tapped file's
 * path to SaveActivity. getImage rebuilds the list and adapter from disk in onCreate and again in
 * every onResume, so files added or removed elsewhere show up when the user returns. The click
 * listener and getImage share the listImageView field. Back press shows an ad through Global, then
 * starts HomeActivity with clear-top and clear-task flags.
 */
package com.lantevex.stylishnamemakergenerater;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.lantevex.stylishnamemakergenerater.adapter.ImageAdapter;
import com.lantevex.stylishnamemakergenerater.gettersetter.MyCreationImageList;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows every file in the stylishnamemaker folder on external storage as a grid. Tapping an item
 * opens SaveActivity with that file's absolute path.
 */
public class AlbumActivity extends AppCompatActivity {

    private GridView gridviewimage;
    private Typeface type;
    private MyCreationImageList myCreationImageList;
    List<MyCreationImageList> listImageView;
    ImageAdapter imageAdapter;
    TextView txt_no_list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album);

        txt_no_list=findViewById(R.id.txt_no_list);

        // The asset font is applied only to the empty-folder message.
        type = Typeface.createFromAsset(getAssets(), "1.ttf");
        txt_no_list.setTypeface(type);

        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("")
                .build();
        adView.loadAd(adRequest);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        gridviewimage = findViewById(R.id.gridviewimage);
        // onResume follows onCreate on launch, so the folder is scanned twice at start.
        getImage();

            gridviewimage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {

                    Intent i = new Intent(AlbumActivity.this,
                            SaveActivity.class);
                    // The listener reads listImageView when the tap happens. getImage replaces
                    // that list, so the position always indexes the latest listing. The
                    // "IMAGE_PATH" extra carries a path, not an index.
                    i.putExtra("IMAGE_PATH", listImageView.get(position)
                            .getPath());
                    startActivity(i);
                }
            });
    }

    @Override
    protected void onResume() {
        super.onResume();
        getImage();
    }

    private void getImage() {

        listImageView = new ArrayList<>();
        File sdcardPath = new File(Environment.getExternalStorageDirectory()
                .getPath() + "/stylishnamemaker");

        Log.e("PATH", sdcardPath.getPath());
        // The result of mkdirs is not checked; if the folder still doesn't exist, listFiles below
        // returns null.
        if (!sdcardPath.exists()) {
            sdcardPath.mkdirs();
        }
        File[] files = sdcardPath.listFiles();
        // listFiles returns null when the path isn't a readable directory, which is treated as
        // zero files.
        int imgCount = files == null ? 0 : files.length;
       Log.e("IMGCOUNT",String.valueOf(imgCount));
        if (imgCount > 0) {
            // Every entry is added, subdirectories included, in whatever order listFiles returns
            // them.
            for (int j = 0; j < imgCount; j++) {

                String imagepath = files[j].getAbsolutePath();
                myCreationImageList = new MyCreationImageList();
                myCreationImageList.setPath(imagepath);

                listImageView.add(myCreationImageList);
            }

            // A new adapter is built on each non-empty scan rather than refreshing the old one.
            imageAdapter = new ImageAdapter(getApplicationContext(),
                    listImageView);
            gridviewimage.setAdapter(imageAdapter);
            txt_no_list.setVisibility(View.GONE);
            gridviewimage.setVisibility(View.VISIBLE);
        }
        else {
            // An adapter exists only after an earlier non-empty scan, so in that case the grid is
            // cleared but the empty message stays hidden. For example, opening with 2 files,
            // deleting both and resuming leaves an empty visible grid.
            if (imageAdapter != null) {
                imageAdapter.clear();
            } else {
                txt_no_list.setVisibility(View.VISIBLE);
                gridviewimage.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The ad call comes before the HomeActivity start, so the ad is requested while this
        // screen is still showing.
        Global.showAdd(AlbumActivity.this);
        Intent i=new Intent(AlbumActivity.this,HomeActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);

    }
}
