/*
 * Shows the image whose path arrives in the "IMAGE_PATH" extra and shares that file through a
 * system chooser as a file Uri. Back press finishes this screen, shows an ad through Global, then
 * starts HomeActivity with clear-top and clear-task flags.
 */
package com.lantevex.stylishnamemakergenerater;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;

public class SaveActivity extends AppCompatActivity {

    private ImageView ivshare;
    private String image_path;
    private ImageView iv_Show_Image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save);


        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("")
                .build();
        adView.loadAd(adRequest);

        ivshare=findViewById(R.id.ivShare);
        iv_Show_Image=findViewById(R.id.iv_Show_Image);

        image_path=getIntent().getStringExtra("IMAGE_PATH");

        // decodeFile returns null for an unreadable or non-image file, which leaves the view
        // empty.
        if(image_path!=null)
        {
            iv_Show_Image.setImageBitmap(BitmapFactory.decodeFile(image_path));
        }

        ivshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                File file=new File(image_path);
                Uri img_uri=Uri.fromFile(file);

                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                // The MIME type is always image/jpeg, whatever the file's real format.
                shareIntent.setType("image/jpeg");
                shareIntent.putExtra(Intent.EXTRA_STREAM, img_uri);

                startActivity(Intent.createChooser(shareIntent, "Share Image via"));

            }
        });

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity first, so the ad and HomeActivity start run
        // while it is finishing.
        super.onBackPressed();

        Global.showAdd(SaveActivity.this);
        Intent i=new Intent(SaveActivity.this,HomeActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
    }

}
