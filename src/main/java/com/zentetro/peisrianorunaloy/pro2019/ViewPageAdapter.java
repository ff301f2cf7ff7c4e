/*
 * Supplies the 21 wallpaper pages of a ViewPager: each page inflates custom_layout and shows one
 * drawable from images, center-cropped. instantiateItem attaches a click listener that captures
 * the page position and calls the matching setWallpaperN. That method decodes the same drawable,
 * sets it as the system wallpaper and toasts success or "error". The interstitialAd field is
 * shared by all pages, and some positions show it before setting the wallpaper. The returned page
 * view is also the key that isViewFromObject and destroyItem use.
 */
package com.zentetro.peisrianorunaloy.pro2019;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;

public class ViewPageAdapter extends PagerAdapter {

    /**
     * Used for inflation, resources, the wallpaper manager and toasts; SliderActivity passes
     * itself.
     */
    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * Null until the first instantiateItem call, so anything that reads it needs a page to have
     * been built first.
     */
    private InterstitialAd interstitialAd;
    AdView mAdView;
    private Button btnSet;

    /**
     * Index i is page i and is also the drawable that setWallpaperi decodes; for example, index 9
     * is slide0. The array has 21 entries, indices 0 to 20. slide19 sits at both 2 and 19, so
     * those two pages show and set the same image.
     */
    private Integer[] images = {R.drawable.slide2, R.drawable.slide4, R.drawable.slide19, R.drawable.slide6, R.drawable.slide8,
            R.drawable.slide9, R.drawable.slide3, R.drawable.slide7, R.drawable.slide1, R.drawable.slide0, R.drawable.slide10,
            R.drawable.slide11, R.drawable.slide12, R.drawable.slide13, R.drawable.slide14,R.drawable.slide15,
            R.drawable.slide16, R.drawable.slide17, R.drawable.slide18, R.drawable.slide19, R.drawable.slide20};

    public ViewPageAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // Returns 21, so positions 0 to 20 each reach exactly one branch of the click listener.
        return images.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page View itself as the key, so an identity comparison is
        // enough.
        return view == object;
    }


    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // The shared interstitialAd field gets a new ad and request only while it holds no loaded
        // ad, so building a neighbour page keeps a loaded ad. The click listeners read this field
        // at click time, so every page uses the same ad.
        if (interstitialAd == null || !interstitialAd.isLoaded()) {
            interstitialAd = new InterstitialAd(context);
            interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/2222222222");

            AdRequest intAdRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(intAdRequest);
        }

        // Fetched on each call. Inflating with a null root leaves the view without layout params
        // until addView gives it the pager's defaults.
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.custom_layout, null);
        ImageView imageView = view.findViewById(R.id.imageView);

        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // position indexes images directly; the pager asks only for positions 0 to getCount()-1.
        imageView.setImageResource(images[position]);

        // position is final and captured, so each page's listener keeps the index it was built
        // for, whatever page the pager shows later.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The branches follow the order of images. Positions 1, 4, 5, 6, 11, 12, 13 and 19
                // show the interstitial before setting the wallpaper.
                if (position == 0) {
                    setWallpaper();
                } else if (position == 1) {
                    interstitialAd.show();
                    setWallpaper1();
                } else if (position == 2) {
                    setWallpaper2();
                } else if (position == 3) {
                    setWallpaper3();
                } else if (position == 4) {
                    interstitialAd.show();
                    setWallpaper4();
                }else if (position == 5) {
                    interstitialAd.show();
                    setWallpaper5();
                }else if (position == 6) {
                    interstitialAd.show();
                    setWallpaper6();
                }else if (position == 7) {
                    setWallpaper7();
                }else if (position == 8) {
                    setWallpaper8();
                }else if (position == 9) {
                    setWallpaper9();
                }else if (position == 10) {
                    setWallpaper10();
                }else if (position == 11) {
                    interstitialAd.show();
                    setWallpaper11();
                }else if (position == 12) {
                    interstitialAd.show();
                    setWallpaper12();
                }else if (position == 13) {
                    interstitialAd.show();
                    setWallpaper13();
                }else if (position == 14) {
                    setWallpaper14();
                }else if (position == 15) {
                    setWallpaper15();
                }else if (position == 16) {
                    setWallpaper16();
                }else if (position == 17) {
                    setWallpaper17();
                }else if (position == 18) {
                    setWallpaper18();
                }else if (position == 19) {
                    interstitialAd.show();
                    setWallpaper19();
                }else if (position == 20) {
                    setWallpaper20();
                }

            }
        });


        // The page must be in the container before it is returned; the same View is then returned
        // as its key.
        container.addView(view,0);

        return view;

    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Casts the key back to View, which holds because instantiateItem returns the View it
        // added.
        container.removeView((View) object);
    }

    /**
     * Shows the shared ad only when loaded; needs instantiateItem to have run first, because
     * interstitialAd starts null.
     */
    public void showInterstitialAd() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }

    }

    /**
     * Page 0 action: decodes slide2, the same drawable SliderActivity writes to its PNG, and
     * passes it to WallpaperManager.setBitmap. An IOException there shows the "error" toast
     * instead of the success one.
     */
    public void setWallpaper() {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.slide2);
        WallpaperManager myWallPaper = WallpaperManager.getInstance(context);
        try {
            myWallPaper.setBitmap(bitmap);
            Toast.makeText(context, "Wallpaper set Successfully!!", Toast.LENGTH_SHORT).show();

        } catch (IOException e) {
            Toast.makeText(context, "error" , Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Page 1: slide4, images[1]. The listener shows the interstitial before calling this.
     */
    public void setWallpaper1() {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.slide4);
        WallpaperManager myWallPaper = WallpaperManager.getInstance(context);
        try {
            myWallPaper.setBitmap(bitmap);
            Toast.makeText(context, "Wallpaper set Successfully!!", Toast.LENGTH_SHORT).show();

        } catch (IOException e) {
            Toast.makeText(context, "error" , Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Page 2: slide19, the same drawable setWallpaper19 uses, so pages 2 and 19 set identical
     * wallpapers.
     */
    public void setWallpaper2() {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.slide19);
        WallpaperManager myWallPaper = WallpaperManager.getInstance(context);
        try {
            myWallPaper.setBitmap(bitmap);
            Toast.makeText(context, "Wallpaper set Successfully!!", Toast.LENGTH_SHORT).show();

        } catch (IOException e) {
            Toast.makeText(context, "error" , Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Page 3: slide6. The bitmap is decoded on each click on the main thread, with no caching
     * between calls.
     */
    public void setWallpaper3() {

        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.slide6);
        WallpaperManager myWallPaper = WallpaperManager.getInstance(context);
        try {
            myWallPaper.setBitmap(bitmap);
            Toast.makeText(context, "Wallpaper set Successfully!!", Toast.LENGTH_SHORT).show();

        } catch (IOException e) {
            Toast.makeText(context, "error" , Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Page 4: slide8. Up to page 9 the drawable number does not follow the method number, so go by
     * images[4], not by the name.
     */
    public void setWallpaper4() {

        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.slide8);
        WallpaperManager myWallPaper = WallpaperManager.getInstance(context);
        try {
            myWallPaper.setBitmap(bitmap);
            Toast.makeText(context, "Wallpaper set Successfully!!", Toast.LENGTH_SHORT).show();

        } catch (IOException e) {
            Toast.makeText(context, "error" , Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Page 5: slide9, images[5]; the listener shows the interstitial first.
     */
    public void setWallpaper5() {

        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.slide9);
        WallpaperManager myWallPaper = WallpaperManager.getInstance(context);
        try {
            myWallPaper.setBitmap(bitmap);
            Toast.makeText(context, "Wallpaper set Successfully!!", Toast.LENGTH_SHORT).show();

        } catch (IOException e) {
            Toast.makeText(context, "error" , Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Page 6: slide3, images[6]; also preceded by the interstitial.
     */
    public void setWallpaper6() {

        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.slide3);
        WallpaperManager myWallPaper = WallpaperManager.getInstance(context);
        try {
            myWallPaper.setBitmap(bitmap);
            Toast.makeText(context, "Wallpaper set Successfully!!", Toast.LENGTH_SHORT).show();

        } catch (IOException e) {
            Toast.makeText(context, "error" , Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * Page 7: slide7, the only method below 10 whose number matches its drawable's.
     */
    public void setWallpaper7() {

        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.slide7);
        WallpaperManager myWallPaper = WallpaperManager.getInstance(context);
        try {
            myWallPaper.setBitmap(bitmap);
            Toast.makeText(context, "Wallpaper set Successfully!!", Toast.LENGTH_SHORT).show();

        } catch (IOException e) {
            Toast.makeText(context, "error" , Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Page 8: slide1, images[8].
     */
    public void setWallpaper8() {

        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.slide1);
        WallpaperManager myWallPaper = WallpaperManager.getInstance(context);
        try {
            myWallPaper.setBitmap(bitmap);
            Toast.makeText(context, "Wallpaper set Successfully!!", Toast.LENGTH_SHORT).show();

        } catch (IOException e) {
            Toast.makeText(context, "error" , Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Page 9: slide0, images[9]. From setWallpaper10 on, each method uses the drawable with its
     * own number.
     */
    public void setWallpaper9() {

        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.slide0);
        WallpaperManager myWallPaper = WallpaperManager.getInstance(context);
        try {
            myWallPaper.setBitmap(bitmap);
            Toast.makeText(context, "Wallpaper set Successfully!!", Toast.LENGTH_SHORT).show();

        } catch (IOException e) {
            Toast.makeText(context, "error" , Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Page 10: slide10.
     */
    public void setWallpaper10() {

        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.slide10);
        WallpaperManager myWallPaper = WallpaperManager.getInstance(context);
        try {
            myWallPaper.setBitmap(bitmap);
            Toast.makeText(context, "Wallpaper set Successfully!!", Toast.LENGTH_SHORT).show();

        } catch (IOException e) {
            Toast.makeText(context, "error" , Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Page 11: slide11, first of the run 11 to 13 that the listener precedes with the
     * interstitial.
     */
    public void setWallpaper11() {

        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.slide11);
        WallpaperManager myWallPaper = WallpaperManager.getInstance(context);
        try {
            myWallPaper.setBitmap(bitmap);
            Toast.makeText(context, "Wallpaper set Successfully!!", Toast.LENGTH_SHORT).show();

        } catch (IOException e) {
            Toast.makeText(context, "error" , Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Page 12: slide12, also preceded by the interstitial.
     */
    public void setWallpaper12() {

        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.slide12);
        WallpaperManager myWallPaper = WallpaperManager.getInstance(context);
        try {
            myWallPaper.setBitmap(bitmap);
            Toast.makeText(context, "Wallpaper set Successfully!!", Toast.LENGTH_SHORT).show();

        } catch (IOException e) {
            Toast.makeText(context, "error" , Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Page 13: slide13, last of that run of pages with an ad.
     */
    public void setWallpaper13() {

        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.slide13);
        WallpaperManager myWallPaper = WallpaperManager.getInstance(context);
        try {
            myWallPaper.setBitmap(bitmap);
            Toast.makeText(context, "Wallpaper set Successfully!!", Toast.LENGTH_SHORT).show();

        } catch (IOException e) {
            Toast.makeText(context, "error" , Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Page 14: slide14; pages 14 to 18 set the wallpaper without showing an ad.
     */
    public void setWallpaper14() {

        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.slide14);
        WallpaperManager myWallPaper = WallpaperManager.getInstance(context);
        try {
            myWallPaper.setBitmap(bitmap);
            Toast.makeText(context, "Wallpaper set Successfully!!", Toast.LENGTH_SHORT).show();

        } catch (IOException e) {
            Toast.makeText(context, "error" , Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Page 15: slide15.
     */
    public void setWallpaper15() {

        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.slide15);
        WallpaperManager myWallPaper = WallpaperManager.getInstance(context);
        try {
            myWallPaper.setBitmap(bitmap);
            Toast.makeText(context, "Wallpaper set Successfully!!", Toast.LENGTH_SHORT).show();

        } catch (IOException e) {
            Toast.makeText(context, "error" , Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Page 16: slide16.
     */
    public void setWallpaper16() {

        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.slide16);
        WallpaperManager myWallPaper = WallpaperManager.getInstance(context);
        try {
            myWallPaper.setBitmap(bitmap);
            Toast.makeText(context, "Wallpaper set Successfully!!", Toast.LENGTH_SHORT).show();

        } catch (IOException e) {
            Toast.makeText(context, "error" , Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Page 17: slide17.
     */
    public void setWallpaper17() {

        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.slide17);
        WallpaperManager myWallPaper = WallpaperManager.getInstance(context);
        try {
            myWallPaper.setBitmap(bitmap);
            Toast.makeText(context, "Wallpaper set Successfully!!", Toast.LENGTH_SHORT).show();

        } catch (IOException e) {
            Toast.makeText(context, "error" , Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Page 18: slide18.
     */
    public void setWallpaper18() {

        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.slide18);
        WallpaperManager myWallPaper = WallpaperManager.getInstance(context);
        try {
            myWallPaper.setBitmap(bitmap);
            Toast.makeText(context, "Wallpaper set Successfully!!", Toast.LENGTH_SHORT).show();

        } catch (IOException e) {
            Toast.makeText(context, "error" , Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Page 19: slide19, the same image as page 2, but this page shows the interstitial first and
     * page 2 does not.
     */
    public void setWallpaper19() {

        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.slide19);
        WallpaperManager myWallPaper = WallpaperManager.getInstance(context);
        try {
            myWallPaper.setBitmap(bitmap);
            Toast.makeText(context, "Wallpaper set Successfully!!", Toast.LENGTH_SHORT).show();

        } catch (IOException e) {
            Toast.makeText(context, "error" , Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Sets page 20's image (slide20).
     */
    public void setWallpaper20() {

        // Last page, images[20]. Decoding, setting and toasting follow the same pattern as every
        // other setWallpaper method, and IOException is the only failure caught.
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.slide20);
        WallpaperManager myWallPaper = WallpaperManager.getInstance(context);
        try {
            myWallPaper.setBitmap(bitmap);
            Toast.makeText(context, "Wallpaper set Successfully!!", Toast.LENGTH_SHORT).show();

        } catch (IOException e) {
            Toast.makeText(context, "error" , Toast.LENGTH_SHORT).show();
        }

    }


}
