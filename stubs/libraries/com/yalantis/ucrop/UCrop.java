// Stand-in for uCrop (com.yalantis.ucrop; the registry serves only a pre-AndroidX build). Only what
// the app calls: a crop request holding the source and destination in its extras, for UCropActivity.
package com.yalantis.ucrop;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class UCrop {
    public static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";

    private final Intent intent = new Intent();
    private final Bundle extras = new Bundle();

    public UCrop(Uri source, Uri destination) {
        extras.putParcelable(EXTRA_INPUT_URI, source);
        extras.putParcelable(EXTRA_OUTPUT_URI, destination);
    }

    public Intent getIntent() {
        // Returns the intent with no target class or extras, while uCrop's getIntent(Context) sets
        // both.
        return intent;
    }

    public Bundle getExtras() {
        return extras;
    }
}
