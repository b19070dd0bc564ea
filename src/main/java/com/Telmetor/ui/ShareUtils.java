package com.Telmetor.ui;

import android.content.Context;
import android.content.Intent;

public class ShareUtils {

    public static void shareText(Context context, String text, String chooserTitle) {
        context.startActivity(createChooser(text, chooserTitle));
    }

    /**
     * Wraps a text/plain ACTION_SEND in a chooser, so the user picks the receiving app every time.
     */
    public static Intent createChooser(String text, String chooserTitle) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
        sendIntent.setType("text/plain");
        return Intent.createChooser(sendIntent, chooserTitle);
    }
}
