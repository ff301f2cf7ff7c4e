/*
 * Shows the wallpaper pages built by ViewPageAdapter in a ViewPager, with previous, next and set
 * buttons, a banner ad and an interstitial ad. onCreate first writes the slide2 drawable to a PNG
 * file on external storage, then wires the views and listeners. The page listener copies each
 * selected position into mCurrentPage. The arrow buttons step from that value, and the set button
 * switches on it to pick one of four setWallpaper methods for pages 0 to 3. Every button click
 * first calls showInterstitialAd, and closing an interstitial requests the next one.
 */
package com.zentetro.peisrianorunaloy.pro2019;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class SliderActivity extends AppCompatActivity {

    ViewPager viewPager;
    LinearLayout sliderDotspanel;
    private int dotscount,slide;
    private Button btnNext, btnPrev,btnSet;
    private TextView[] dots;
    private InterstitialAd interstitialAd;
    AdView mAdView;
    /**
     * Zero-based index of the shown page, written only by the page listener (including the posted
     * call at the end of onCreate) and read by all three click handlers.
     */
    private int mCurrentPage;
    Toolbar toolbar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slider);
        toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);

        // Decoded only to be written out below; the wallpaper methods decode their own copies.
        Bitmap slide2 = BitmapFactory.decodeResource(getResources(), R.drawable.slide2);

        // Saves slide2 as a PNG file under /save/ on external storage
        OutputStream fOutputStream = null;
        File mntDirectory = Environment.getExternalStorageDirectory();
        // Appends "/save/" to the storage root path, so the PNG lands at save/slide2.png under it;
        // mkdirs creates missing parents, and its false result, as when the folder already exists,
        // is ignored.
        File saveDirectory = new File(mntDirectory + "/save/");
        saveDirectory.mkdirs();
        File file = new File(saveDirectory, "slide2.png");
        try {
            // Opening the stream truncates an existing slide2.png, so each onCreate rewrites the
            // same file.
            fOutputStream = new FileOutputStream(file);
            // PNG is lossless, so the encoder ignores the quality value 100.
            slide2.compress(Bitmap.CompressFormat.PNG, 100, fOutputStream);
            fOutputStream.flush();
            fOutputStream.close();
            Toast.makeText(this, "Wallpaper saved Successfully!!", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            // Only an IOException from opening, flushing or closing the file reaches this toast,
            // and the success toast is then skipped.
            Toast.makeText(this, "error" , Toast.LENGTH_SHORT).show();
        }


        btnNext = findViewById(R.id.btnnext);
        btnPrev = findViewById(R.id.btnprev);
        btnSet = findViewById(R.id.download);

        viewPager = findViewById(R.id.viewPager);

        // The adapter gets this activity as its Context, so its own wallpaper calls and toasts run
        // against this screen.
        ViewPageAdapter adapter = new ViewPageAdapter(this);
        viewPager.setAdapter(adapter);

        // Initializes the Mobile Ads SDK before the banner and interstitial requests below.
        MobileAds.initialize(this,"ca-app-pub-0000000000000000/1111111111");
        mAdView = findViewById(R.id.adView2);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // This interstitial belongs to the activity, apart from the adapter's own; it is loaded
        // once here and reloaded after each close by the listener below.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/2222222222");

        AdRequest intAdRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(intAdRequest);

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showInterstitialAd();
                // There is no bound check here: ViewPager.setCurrentItem clamps the index to the
                // adapter's range, so on the last page (20) the pager stays put.
                viewPager.setCurrentItem(mCurrentPage + 1);
            }
        });

        btnSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only pages 0 to 3 are handled, so on pages 4 to 20 the click does nothing. Each
                // branch decodes the drawable the adapter shows at that index; for example, page 2
                // calls setWallpaper2, which uses slide19.
                if (mCurrentPage == 0) {
                    showInterstitialAd();
                    setWallpaper();
                } else if (mCurrentPage == 1) {
                    showInterstitialAd();
                    setWallpaper1();
                } else if (mCurrentPage == 2) {
                    showInterstitialAd();
                    setWallpaper2();
                } else if (mCurrentPage == 3) {
                    showInterstitialAd();
                    setWallpaper3();
                }
            }

        });


        btnPrev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showInterstitialAd();
                // On page 0 this asks for -1, which the pager clamps to 0.
                viewPager.setCurrentItem(mCurrentPage - 1);
            }
        });

        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // Requesting a new ad on close lets a later click find a loaded ad once the
                // request completes.
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });



        ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {
                // mCurrentPage drives both the arrow buttons and the Set button, so it must
                // track every page change.
                mCurrentPage = position;


            }
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        viewPager.addOnPageChangeListener(pageChangeListener);

        // Posted so it runs after the pager's first layout. It seeds mCurrentPage from
        // getCurrentItem, which matters when the pager does not start on page 0, for example after
        // restored state.
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                pageChangeListener.onPageSelected(viewPager.getCurrentItem());
            }
        });
    }

    /**
     * Shows the ad only when a load has finished; otherwise the caller's page change or wallpaper
     * change goes ahead without an ad.
     */
    public void showInterstitialAd(){
        if (interstitialAd.isLoaded()){
            interstitialAd.show();
        }
    }

    /**
     * Decodes slide2 again on each call and passes it to WallpaperManager; an IOException from
     * setBitmap turns into the "error" toast.
     */
    public void setWallpaper() {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.slide2);
        WallpaperManager myWallPaper = WallpaperManager.getInstance(getApplicationContext());
        try {
            myWallPaper.setBitmap(bitmap);
            Toast.makeText(SliderActivity.this, "Wallpaper set Successfully!!", Toast.LENGTH_SHORT).show();

        } catch (IOException e) {
            Toast.makeText(SliderActivity.this, "error" , Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Same steps as setWallpaper, for slide4 on page 1.
     */
    public void setWallpaper1() {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.slide4);
        WallpaperManager myWallPaper = WallpaperManager.getInstance(getApplicationContext());
        try {
            myWallPaper.setBitmap(bitmap);
            Toast.makeText(SliderActivity.this, "Wallpaper set Successfully!!", Toast.LENGTH_SHORT).show();

        } catch (IOException e) {
            Toast.makeText(SliderActivity.this, "error" , Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Same steps, for slide19 on page 2.
     */
    public void setWallpaper2() {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.slide19);
        WallpaperManager myWallPaper = WallpaperManager.getInstance(getApplicationContext());
        try {
            myWallPaper.setBitmap(bitmap);
            Toast.makeText(SliderActivity.this, "Wallpaper set Successfully!!", Toast.LENGTH_SHORT).show();

        } catch (IOException e) {
            Toast.makeText(SliderActivity.this, "error" , Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Same steps, for slide6 on page 3.
     */
    public void setWallpaper3() {

        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.slide6);
        WallpaperManager myWallPaper = WallpaperManager.getInstance(getApplicationContext());
        try {
            myWallPaper.setBitmap(bitmap);
            Toast.makeText(SliderActivity.this, "Wallpaper set Successfully!!", Toast.LENGTH_SHORT).show();

        } catch (IOException e) {
            Toast.makeText(SliderActivity.this, "error" , Toast.LENGTH_SHORT).show();
        }

    }

}
