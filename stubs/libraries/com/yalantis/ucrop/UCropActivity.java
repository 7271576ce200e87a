// Stand-in for uCrop's crop screen (com.yalantis.ucrop is not served for AndroidX): no crop UI. It
// cuts the largest centred part of the source with the requested aspect ratio (whole image when
// none is given), writes it to the output Uri in the requested format and returns that Uri as
// uCrop does (RESULT_OK with EXTRA_OUTPUT_URI; 96 when the image cannot be read or written).
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        Uri source = in.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri output = in.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try (InputStream is = getContentResolver().openInputStream(source)) {
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            float x = in.getFloatExtra("com.yalantis.ucrop.AspectRatioX", 0f);
            float y = in.getFloatExtra("com.yalantis.ucrop.AspectRatioY", 0f);
            int w = bitmap.getWidth(), h = bitmap.getHeight();
            if (x > 0 && y > 0) {
                if (w * y > h * x) w = Math.round(h * x / y);
                else h = Math.round(w * y / x);
            }
            Bitmap cropped = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - w) / 2, (bitmap.getHeight() - h) / 2, w, h);
            String format = in.getStringExtra("com.yalantis.ucrop.CompressionFormatName");
            try (OutputStream os = getContentResolver().openOutputStream(output)) {
                // Quality is fixed at 90 and any requested compression quality is ignored, whereas
                // uCrop reads it from its options.
                cropped.compress(format == null ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.valueOf(format), 90, os);
            }
            // Only the output Uri is returned; uCrop also adds the crop's aspect ratio, size and
            // offsets.
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        } catch (Exception e) {
            setResult(96, new Intent().putExtra("com.yalantis.ucrop.Error", e));
        }
        finish();
    }
}
