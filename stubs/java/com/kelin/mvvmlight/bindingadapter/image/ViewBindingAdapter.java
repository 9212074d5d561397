/*
 * Stand-in for the unserved com.kelin.mvvmlight library: loads an image address into an
 * ImageView through Glide, with the placeholder shown while loading or when there is no address;
 * the circle variants crop the image round.
 */
package com.kelin.mvvmlight.bindingadapter.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class ViewBindingAdapter {
    public static void setCircleImageUrlWithsVagueHolders(ImageView imageView, String url, boolean circle, Drawable placeholder) {
        load(imageView, url, placeholder, circle);
    }

    public static void setCircleImageUrlWithHolders(ImageView imageView, String url, Drawable placeholder, boolean circle) {
        load(imageView, url, placeholder, circle);
    }

    public static void setImageUrlWithHolders(ImageView imageView, int resId) {
        if (resId != 0) {
            imageView.setImageResource(resId);
        }
    }

    private static void load(ImageView imageView, String url, Drawable placeholder, boolean circle) {
        if (TextUtils.isEmpty(url)) {
            imageView.setImageDrawable(placeholder);
            return;
        }
        Context context = imageView.getContext();
        if (circle) {
            Glide.with(context).load(url).placeholder(placeholder).error(placeholder)
                    .transform(new CircleTransform(context)).into(imageView);
        } else {
            Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView);
        }
    }

    private static class CircleTransform extends BitmapTransformation {
        CircleTransform(Context context) {
            super(context);
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
            int size = Math.min(source.getWidth(), source.getHeight());
            Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(new BitmapShader(Bitmap.createBitmap(source, (source.getWidth() - size) / 2,
                    (source.getHeight() - size) / 2, size, size), Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            new Canvas(result).drawCircle(size / 2f, size / 2f, size / 2f, paint);
            return result;
        }

        @Override
        public String getId() {
            return "circle";
        }
    }
}
